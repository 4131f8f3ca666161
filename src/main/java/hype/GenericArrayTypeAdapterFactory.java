/*
 * Builds array adapters for both generic array types, such as List<String>[], and plain array
 * classes, such as int[]. Each branch takes the component type, asks the context for that type's
 * adapter and wraps it with the component's raw class. Any other type yields null.
 */
package hype;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class GenericArrayTypeAdapterFactory implements ValueAdapterFactory {

    @Override
    public final ValueAdapter create(CallAdapterFactory context, TypeToken typeToken) {
        Type type = typeToken.getType();

        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            ValueAdapter componentTypeAdapter = context.getAdapter(TypeToken.get(componentType));
            return new ArrayValueAdapter(
                    context,
                    componentTypeAdapter,
                    TypeInspector.getRawType(componentType)
            );
        } else if (type instanceof Class && ((Class<?>) type).isArray()) {
            Type componentType = ((Class<?>) type).getComponentType();
            ValueAdapter componentTypeAdapter = context.getAdapter(TypeToken.get(componentType));
            return new ArrayValueAdapter(
                    context,
                    componentTypeAdapter,
                    TypeInspector.getRawType(componentType)
            );
        }

        // Non-array types, such as String or List<String>, reach this null.
        return null;
    }
}
