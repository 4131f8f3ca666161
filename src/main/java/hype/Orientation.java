package hype;

/**
 * The axis that something scrolls or swipes along.
 */
public enum Orientation {
    Vertical,
    Horizontal
}
