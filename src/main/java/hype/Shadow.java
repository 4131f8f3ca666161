package hype;

/**
 * A part of a text style that does not blend (Interpolators.interpolate takes one side whole).
 */
public final class Shadow {
}
