package hype;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Makes instances of types without calling a constructor, for types that have no usable one.
 */
public final class ObjectFactories {
    public static final Allocator allocator = new Allocator();

    private ObjectFactories() {
    }

    /** Allocates instances through the runtime's Unsafe. */
    public static final class Allocator {

        public Object newInstance(Class<?> type) throws Exception {
            if (type.isInterface() || java.lang.reflect.Modifier.isAbstract(type.getModifiers())) {
                throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + type.getName());
            }
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
            return allocate.invoke(unsafe, type);
        }
    }
}
