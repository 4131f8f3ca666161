package hype;

/**
 * An animated property of a shape's keys (FieldKeys holds one).
 */
public class AnimatedProperty {
}
