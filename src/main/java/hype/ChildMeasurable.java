package hype;

/**
 * A child of a layout that can be measured.
 */
public interface ChildMeasurable {
}
