package hype;

import java.lang.reflect.Constructor;

/**
 * Reflection helpers of the JSON adapters.
 */
public final class ReflectionUtils {
    /** Whether reflective access is checked before use (it is not, below Java 9). */
    public static final boolean accessGuard = false;

    private ReflectionUtils() {
    }

    /** E.g. "com.example.Item(java.lang.String, int)". */
    public static String describeConstructor(Constructor<?> constructor) {
        StringBuilder description = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            if (i > 0) {
                description.append(", ");
            }
            description.append(parameters[i].getName());
        }
        return description.append(')').toString();
    }
}
