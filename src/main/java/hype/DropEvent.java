package hype;

/**
 * A drop of a dragged item on a drop target.
 */
public final class DropEvent {
}
