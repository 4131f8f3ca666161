/*
 * Holds three-entry stop, position and weight tables, shared as six static palettes. Each palette
 * starts from the constructor defaults and then has some entries overwritten.
 */
package hype;

public final class ColorPalette {
    public static final ColorPalette BLUE;
    public static final ColorPalette GREEN;
    public static final ColorPalette RED;
    public static final ColorPalette BASE = new ColorPalette();
    public static final ColorPalette LIGHT = new ColorPalette();
    public static final ColorPalette DARK = new ColorPalette();

    static {
        // This block runs after BASE, LIGHT and DARK are built by their initializers, so it only
        // edits entries and untouched ones keep the defaults; for example, BLUE ends with
        // positions 0.55, 0.74, 1.0 and stops 0.0, 0.3, 0.4.
        ColorPalette colorPalette = new ColorPalette();
        BLUE = colorPalette;
        ColorPalette colorPalette2 = new ColorPalette();
        GREEN = colorPalette2;
        ColorPalette colorPalette3 = new ColorPalette();
        RED = colorPalette3;
        colorPalette.positions[0] = 0.55f;
        colorPalette.positions[1] = 0.74f;
        colorPalette2.positions[0] = 0.3f;
        colorPalette2.positions[1] = 0.5f;
        colorPalette2.positions[2] = 0.7f;
        colorPalette3.positions[1] = 0.26f;
        colorPalette3.positions[2] = 0.45f;
        colorPalette2.stops[1] = 0.3f;
        colorPalette2.stops[2] = 0.4f;
        colorPalette.stops[1] = 0.3f;
        colorPalette.stops[2] = 0.4f;
        colorPalette3.stops[1] = 0.3f;
        colorPalette3.stops[2] = 0.4f;
        BASE.positions[0] = 0.55f;
        BASE.positions[1] = 0.74f;
        BASE.stops[0] = 0.35f;
        BASE.stops[1] = 1.0f;
        LIGHT.positions[0] = 0.3f;
        LIGHT.positions[1] = 0.5f;
        LIGHT.positions[2] = 0.7f;
        LIGHT.stops[0] = 0.35f;
        LIGHT.stops[1] = 1.0f;
        DARK.positions[1] = 0.26f;
        DARK.positions[2] = 0.45f;
        DARK.stops[0] = 0.35f;
        DARK.stops[1] = 1.0f;
    }

    /**
     * The array references are final, yet their entries stay writable, and a change to a static
     * palette's entry is seen by every user of that palette.
     */
    public final float[] stops = new float[3];
    public final float[] positions = new float[3];
    public final float[] weights = new float[3];

    public ColorPalette() {
        this.stops[0] = 0.0f;
        this.stops[1] = 0.5f;
        this.stops[2] = 1.0f;
        this.positions[0] = 0.0f;
        this.positions[1] = 0.5f;
        this.positions[2] = 1.0f;
        // The default weights 0.24, 0.52 and 0.24 add up to 1.0.
        this.weights[0] = 0.24f;
        this.weights[1] = 0.52f;
        this.weights[2] = 0.24f;
    }
}
