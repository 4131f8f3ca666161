package hype;

/**
 * A hold on the scroll that a drag keeps until it lets go.
 */
public final class ScrollFocus {
    public boolean held = true;

    public void release() {
        held = false;
    }
}
