package hype;

/**
 * Told when an animated value it listens to changes.
 */
public interface ChangeListener {
    void invalidate();
}
