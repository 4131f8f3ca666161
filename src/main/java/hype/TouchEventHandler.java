package hype;

/**
 * A touch handler: it takes a motion event and tells whether it handled it.
 */
public interface TouchEventHandler extends UnaryFunction {
}
