package hype;

/**
 * A value that can be read.
 */
public interface Greqz7MbUIuU2MC {
    Object getValue();
}
