/*
 * Carries a single TextLayoutData in a final field, which only the constructor sets.
 */
package hype;

/**
 * Holds a text's layout.
 */
public final class LayoutResultHolder {
    public final TextLayoutData result;

    public LayoutResultHolder(TextLayoutData result) {
        this.result = result;
    }
}
