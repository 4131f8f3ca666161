package hype;

/**
 * A change that a Mapper maps.
 */
public class ChangeEvent {
}
