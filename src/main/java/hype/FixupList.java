package hype;

/**
 * Changes held back until content is inserted; handed to each {@link SlotOperation}.
 */
public interface FixupList {
}
