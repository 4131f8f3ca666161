package hype;

/**
 * The receiver of a composable block: the scope that it is composed in.
 */
public interface ScopeReceiver {
}
