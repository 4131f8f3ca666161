package hype;

/**
 * A function of two arguments; a composable takes the composer and its change flags.
 */
public interface TwoArgFunction extends Function2 {
}
