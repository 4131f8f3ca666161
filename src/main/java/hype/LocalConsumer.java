package hype;

/**
 * What reads the values that its composition provides.
 */
public interface LocalConsumer {
}
