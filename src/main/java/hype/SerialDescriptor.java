package hype;

/**
 * Describes the shape of a serialized value by its serial name.
 */
public interface SerialDescriptor {
}
