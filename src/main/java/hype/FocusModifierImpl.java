package hype;

/**
 * The focus node of a layout.
 */
public final class FocusModifierImpl extends FocusModifier {
}
