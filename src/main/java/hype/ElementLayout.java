package hype;

/**
 * Where a label's text lies in it: its gravity and its padding in pixels.
 */
public final class ElementLayout {
    public final int gravity;
    public final int padding;

    public ElementLayout(int gravity, int padding) {
        this.gravity = gravity;
        this.padding = padding;
    }
}
