package hype;

/**
 * The scope of a content transition: the content that leaves and the content that comes in.
 */
public interface TransitionScope {
}
