package hype;

/**
 * A place that holds a delegate (DelegatingWrapper).
 */
public class Slot {
}
