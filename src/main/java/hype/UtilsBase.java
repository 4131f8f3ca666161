package hype;

/**
 * The base of the collection utilities (SetUtils).
 */
public abstract class UtilsBase {
}
