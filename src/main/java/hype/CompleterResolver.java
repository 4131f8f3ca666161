package hype;

/**
 * Ties a completer to what completes it.
 */
public interface CompleterResolver {
    Object attachCompleter(Completer completer);
}
