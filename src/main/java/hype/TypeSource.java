package hype;

import java.lang.reflect.Type;

/**
 * Gives a type.
 */
public interface TypeSource {
    Type getType();
}
