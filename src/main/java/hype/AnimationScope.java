package hype;

/**
 * Scrolls a scrollable by a distance in px; gives the part of it that was taken.
 */
public interface AnimationScope {
    float scrollBy(float pixels);
}
