package hype;

/**
 * The axis that something scrolls or swipes along.
 */
public enum uQBV6RRpi1bN {
    Vertical,
    Horizontal
}
