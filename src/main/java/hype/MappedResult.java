package hype;

/**
 * What a Mapper gives.
 */
public class MappedResult {
}
