package hype;

/**
 * How a shape or a text is drawn; {@link DrawDefaults#DEFAULT_STYLE} fills.
 */
public interface RenderStyle extends ShapeStyle {
}
