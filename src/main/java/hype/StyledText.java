package hype;

/**
 * A text with styles.
 */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
