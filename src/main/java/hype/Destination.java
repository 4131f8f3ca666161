package hype;

/**
 * A destination of a navigation graph.
 */
public class Destination {
}
