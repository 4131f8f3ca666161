package hype;

/**
 * Focus properties as set: whether focus may be taken, and whether by touch.
 */
public final class FocusPropertiesValues implements FocusProperties {
    public boolean canFocus;
    public boolean canFocusByTouch;
}
