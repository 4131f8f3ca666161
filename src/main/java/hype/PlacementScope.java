package hype;

/**
 * Where a parent places its children: its width, density and layout direction. Relative placement
 * mirrors x in a right-to-left layout.
 */
public class PlacementScope {
    public final int parentWidth;
    public final float density;
    public final boolean rightToLeft;

    public PlacementScope(int parentWidth, float density, boolean rightToLeft) {
        this.parentWidth = parentWidth;
        this.density = density;
        this.rightToLeft = rightToLeft;
    }

    public final void placeAt(Placeable placeable, int x, int y, float zIndex) {
        placeable.x = x;
        placeable.y = y;
        placeable.zIndex = zIndex;
    }

    /** Places relative to the layout direction. */
    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeAt(placeable, scope.rightToLeft ? scope.parentWidth - placeable.width - x : x, y, 0.0f);
    }

    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        placeRelative(scope, placeable, x, y);
    }

    /** Places with a layer block; bit 8 of mask leaves the block at its default, none. */
    public static void placeWithLayer(PlacementScope scope, Placeable placeable, int x, int y, UnaryFunction layerBlock, int mask) {
        scope.placeAt(placeable, x, y, 0.0f);
        placeable.layerBlock = (mask & 8) != 0 ? null : layerBlock;
    }
}
