package hype;

/**
 * The scope in which content that changes picks its transition.
 */
public interface TransitionScope {
}
