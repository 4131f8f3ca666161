package hype;

/**
 * Where a list's suggestions come from.
 */
public interface SuggestionSource {
}
