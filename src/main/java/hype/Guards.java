package hype;

/**
 * Hidden strings, as {@link StringDecoder}: the number comes back as its text, undecoded.
 */
public final class Guards {

    private Guards() {
    }

    public static String lookup(long id) {
        return String.valueOf(id);
    }
}
