package hype;

/**
 * A function of four arguments; a composable lambda with two arguments of its own takes them,
 * then the composer and its change flags.
 */
public interface Function4 {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
