package hype;

/**
 * What a {@link DelayedCompositionTask} hands to its callback when its delay is over.
 */
public interface CompositionTarget {
}
