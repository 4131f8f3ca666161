package hype;

/**
 * A destination of a navigation graph.
 */
public class Destination {
    /** The destination itself, with its id. */
    public final Destination destination = this;
    public int id;
}
