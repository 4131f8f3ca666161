package hype;

/**
 * The data that a Mapper maps a change with.
 */
public class EventData {
}
