package hype;

/**
 * A value that an effect registers with its holder.
 */
public class zwOzvcEobluUCX0qZyA {
}
