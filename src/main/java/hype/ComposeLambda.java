package hype;

/**
 * An action of a composable, such as a button's click.
 */
public interface ComposeLambda extends MenuAction {
}
