package hype;

/**
 * A text with styles.
 */
public final class StyledText {
    public final String pwqVjSN2ToYPLN2qMN6VFB;

    public StyledText(String text) {
        this.pwqVjSN2ToYPLN2qMN6VFB = text;
    }
}
