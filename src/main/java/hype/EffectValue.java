package hype;

/**
 * A value that a side effect hands to its target.
 */
public class EffectValue {
}
