package hype;

/**
 * The back handler of a navigation host.
 */
public final class zwOzvcEobluUCX0qZyA extends RzM3adltC5oXP8JyAMeJGPjVy7sa {
}
