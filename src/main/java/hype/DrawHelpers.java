package hype;

import android.graphics.Paint;

public final class DrawHelpers {

    private DrawHelpers() {
    }

    /** A circle's outline, of a packed colour and a radius, around a packed point (x high, y low). */
    public static void drawCircle(PaintScope scope, long color, float radius, long center, StrokeStyle stroke, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(IoUtils.toColorInt(color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke.width);
        paint.setStrokeMiter(stroke.miter);
        paint.setStrokeCap(Paint.Cap.values()[stroke.cap]);
        paint.setStrokeJoin(Paint.Join.values()[stroke.join]);
        scope.canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), radius, paint);
    }
}
