package hype;

/**
 * A suggestion source that says what it asks for.
 */
public interface SuggestionProvider extends SuggestionSource {
    PackQuery getQuery();
}
