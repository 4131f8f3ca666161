package hype;

/**
 * The layer of an animation that content is built on.
 */
public interface ItemCollector {
    /** Takes an animated value of the layer's content, to move it along with the layer. */
    void collect(Object animation);
}
