package hype;

/**
 * An entry that a message's item field takes.
 */
public interface ItemEntry {
}
