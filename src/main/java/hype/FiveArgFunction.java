package hype;

/**
 * A function of five arguments; a list's item content takes the index, the item, its scope, the
 * composer and the change flags.
 */
public interface FiveArgFunction {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
