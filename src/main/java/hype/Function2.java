package hype;

/**
 * A function of two arguments; a composable lambda takes the composer and its change flags.
 */
public interface Function2 {
    Object invoke(Object first, Object second);
}
