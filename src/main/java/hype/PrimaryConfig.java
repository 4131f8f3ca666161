package hype;

/**
 * The configuration that a primary component is bound with.
 */
public class PrimaryConfig {
}
