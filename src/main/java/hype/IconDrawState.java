package hype;

/**
 * How an icon is drawn: the block that its layer applies (its tint).
 */
public class IconDrawState {
    public UnaryFunction tintFilter;
}
