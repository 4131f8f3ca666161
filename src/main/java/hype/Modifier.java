package hype;

/**
 * What a layout is sized and drawn with: a chain that each modifier adds to.
 */
public interface Modifier {
}
