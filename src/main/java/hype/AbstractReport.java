package hype;

/**
 * The base of a screen's model: it holds the screen's state apart from the views that show it.
 */
public abstract class AbstractReport {
}
