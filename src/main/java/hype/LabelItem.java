package hype;

/**
 * An item known by its label.
 */
public class LabelItem {
    public final String label;

    public LabelItem(String label) {
        this.label = label;
    }
}
