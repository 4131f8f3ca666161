package hype;

/**
 * Hears whether the network that it asked for is there.
 */
public interface NetworkAvailabilityListener {
}
