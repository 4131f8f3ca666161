package hype;

/**
 * Gives the animated value of a shape's property.
 */
public interface ShapeSource {
    Shape getShape();
}
