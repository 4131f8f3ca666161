package hype;

/**
 * Hash codes of primitive fields, for the data classes' hashCode.
 */
public final class HashHelper {

    private HashHelper() {
    }

    public static int hashBoolean(boolean value) {
        return Boolean.hashCode(value);
    }
}
