package hype;

/**
 * A shape's item in an animation's content, which lists of observers belong to.
 */
public class ShapeItem {
}
