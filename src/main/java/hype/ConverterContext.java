package hype;

/**
 * Where a converter is used.
 */
public interface ConverterContext {
}
