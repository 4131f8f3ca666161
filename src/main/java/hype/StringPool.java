package hype;

/**
 * Hidden strings of the weather repository: the app keeps them as numbers. No decoder is written
 * here; each number is given back as its text.
 */
public final class StringPool {

    private StringPool() {
    }

    public static String get(long id) {
        return String.valueOf(id);
    }
}
