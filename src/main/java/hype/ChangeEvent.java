package hype;

/**
 * A change that a Mapper maps.
 */
public class ChangeEvent {
    /** The kind of change. */
    public int type;
}
