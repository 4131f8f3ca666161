package hype;

/**
 * The context that a transport payload carries beside its value.
 */
public interface PayloadExtras extends ItemEntry {
}
