package hype;

/**
 * A text with styles.
 */
public final class G0UZNrBDs3rKXE {
    public final String pwqVjSN2ToYPLN2qMN6VFB;

    public G0UZNrBDs3rKXE(String text) {
        this.pwqVjSN2ToYPLN2qMN6VFB = text;
    }
}
