package hype;

/**
 * What a converter belongs to.
 */
public interface ConverterOwner {
}
