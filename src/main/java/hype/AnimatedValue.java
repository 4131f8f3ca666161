package hype;

/**
 * An animated value of a shape's keys (FieldKeys holds them).
 */
public class AnimatedValue {
}
