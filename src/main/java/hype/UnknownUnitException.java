package hype;

/**
 * A temperature unit setting that names no known unit; the code tells where it was met.
 */
public final class UnknownUnitException extends RuntimeException {

    public UnknownUnitException(int code) {
        super("Unknown temperature unit (" + code + ")");
    }
}
