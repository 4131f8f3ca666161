package hype;

/**
 * What a list of icon packs is asked for.
 */
public interface PackQuery {
}
