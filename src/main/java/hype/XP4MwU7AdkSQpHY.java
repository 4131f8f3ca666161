package hype;

/**
 * A result that a handler is given.
 */
public class XP4MwU7AdkSQpHY {
}
