package hype;

/**
 * A shown magnifier.
 */
public interface MagnifierHandle {
}
