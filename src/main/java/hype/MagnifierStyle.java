package hype;

/**
 * How a magnifier looks.
 */
public final class MagnifierStyle {
}
