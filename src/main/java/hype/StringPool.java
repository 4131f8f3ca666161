package hype;

/**
 * Hidden strings of the weather repository: the app keeps them as numbers. No decoder is written
 * here; each number is given back as its text. A value for one of them may be set on this machine
 * with the system property "projekt.hidden.NUMBER" (e.g. the weather service's base URL pointed at
 * a local server); nothing else reveals it.
 */
public final class StringPool {

    private StringPool() {
    }

    public static String get(long id) {
        return System.getProperty("projekt.hidden." + id, String.valueOf(id));
    }
}
