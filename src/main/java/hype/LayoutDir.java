package hype;

/**
 * A layout's direction.
 */
public enum LayoutDir {
    Ltr,
    Rtl
}
