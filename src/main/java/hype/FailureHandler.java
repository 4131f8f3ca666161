package hype;

/**
 * Converts a value for a failing job, handing on to another converter.
 */
public interface FailureHandler extends Converter {
}
