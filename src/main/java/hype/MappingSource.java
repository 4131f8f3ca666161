package hype;

/**
 * Where a mapping session's values come from.
 */
public interface MappingSource {
}
