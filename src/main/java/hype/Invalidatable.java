package hype;

/**
 * Content that a shape model builds for a layer of an animation.
 */
public interface Invalidatable {
}
