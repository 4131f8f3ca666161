package hype;

/**
 * Gives a float.
 */
public interface FloatSource {
    float value();
}
