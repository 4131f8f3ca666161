package hype;

/**
 * An update that a registry's listeners are told of.
 */
public final class Update {
}
