package hype;

/**
 * Something that an action triggers.
 */
public interface ActionTarget {
    void trigger();
}
