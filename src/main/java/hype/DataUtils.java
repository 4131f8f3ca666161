package hype;

/**
 * Decoding of JSON text.
 */
public final class DataUtils {
    private DataUtils() {
    }

    /** The JSON value that input's text holds. */
    public static Object decode(DecoderInput input) {
        return com.google.gson.JsonParser.parseString(input.text);
    }
}
