package hype;

/**
 * Runs a slot's task where its kind says, and gives its result.
 */
public interface SlotDispatcher {
    Object dispatch(SlotKind kind, SlotTask task);
}
