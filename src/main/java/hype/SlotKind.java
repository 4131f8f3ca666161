package hype;

/**
 * Where a slot's task runs.
 */
public enum SlotKind {
    Main,
    Background
}
