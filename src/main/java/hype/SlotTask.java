package hype;

/**
 * A task that a slot dispatcher runs.
 */
public interface SlotTask {
}
