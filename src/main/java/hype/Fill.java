package hype;

/**
 * What a text is filled with: one colour (TextSizeValue) or a shape (Shape).
 */
public interface Fill {
}
