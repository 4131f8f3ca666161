package hype;

/**
 * Hears whether the network that it asked for is there.
 */
public interface KN2AkawvQyIy8Fwom3KS {
}
