package hype;

/**
 * A state that can be read.
 */
public interface Greqz7MbUIuU2MC {
    Object getValue();
}
