package hype;

/**
 * A motion that is set up when it is first used, giving its state.
 */
public interface MotionHolder {
    Object initialize();
}
