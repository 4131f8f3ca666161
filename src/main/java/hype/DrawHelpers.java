package hype;

public final class DrawHelpers {

    private DrawHelpers() {
    }

    /**
     * A circle's outline, of a packed colour and a radius, around a packed point (x high, y low);
     * the mask's bits leave arguments at their defaults (MiscUtils.drawWithDefaults).
     */
    public static void drawCircle(PaintScope scope, long color, float radius, long center, StrokeStyle stroke, int mask) {
        MiscUtils.drawWithDefaults(scope, color, radius, center, stroke, mask);
    }
}
