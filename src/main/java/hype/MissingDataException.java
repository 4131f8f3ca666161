package hype;

/**
 * A request's data was missing, so there was nothing to load.
 */
public final class MissingDataException extends RuntimeException {
}
