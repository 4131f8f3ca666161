package hype;

/**
 * What remembers and forgets values while changes are applied; handed to each
 * {@link SlotOperation}.
 */
public interface ApplyContext {
}
