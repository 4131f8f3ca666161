package hype;

/**
 * A shape's animated size, a PointF of its width and height.
 */
public class SizeShape extends Shape {
    public SizeShape(Object value) {
        super(value);
    }
}
