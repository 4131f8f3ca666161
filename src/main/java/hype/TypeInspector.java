/*
 * Maps a reflective Type to the Class that its values belong to, recursing through array
 * components and wildcard upper bounds.
 */
package hype;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public final class TypeInspector {
    private TypeInspector() {
    }

    /** The class that values of the given type are instances of. */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof GenericArrayType) {
            Type component = ((GenericArrayType) type).getGenericComponentType();
            // A zero-length array of the raw component gives the array class; for List<String>[]
            // the component reduces to List, which gives List[].
            return Array.newInstance(getRawType(component), 0).getClass();
        } else if (type instanceof TypeVariable) {
            // A type variable maps to Object, whatever its bounds.
            return Object.class;
        } else if (type instanceof WildcardType) {
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Unexpected type " + type);
    }
}
