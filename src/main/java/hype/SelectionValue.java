package hype;

/**
 * A selection.
 */
public interface SelectionValue {
}
