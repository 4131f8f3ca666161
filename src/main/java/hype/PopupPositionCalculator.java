package hype;

/**
 * Places a popup by its anchor, in a window (sizes and offsets packed, width or x high).
 */
public interface PopupPositionCalculator {
    long computeDimensions(IntBounds anchorBounds, long windowSize, LayoutDir layoutDirection, long popupSize);
}
