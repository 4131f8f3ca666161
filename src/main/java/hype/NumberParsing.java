package hype;

import java.math.BigDecimal;

/**
 * Parses numbers read as text.
 */
public final class NumberParsing {
    private NumberParsing() {
    }

    /** The exact decimal value; NumberFormatException when the text is none. */
    public static Number parseNumber(String value) {
        return new BigDecimal(value);
    }
}
