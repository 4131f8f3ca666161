package hype;

/**
 * Holds a text's layout, null until laid out.
 */
public final class LayoutHolder {
    public Object layoutResult;

    public Object layoutResult() {
        return layoutResult;
    }
}
