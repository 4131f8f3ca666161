package hype;

/**
 * The composition of an animation that content is built for.
 */
public interface ContentOptions {
}
