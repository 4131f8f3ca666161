package hype;

/**
 * The configuration that a secondary component is bound with.
 */
public class SecondaryConfig {
}
