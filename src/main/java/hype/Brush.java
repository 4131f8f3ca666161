package hype;

/**
 * A brush that shapes are painted with.
 */
public class Brush {
}
