package hype;

/**
 * A brush that shapes are painted with.
 */
public class GO6vb3fbR5k5uLXAC0ow {
}
