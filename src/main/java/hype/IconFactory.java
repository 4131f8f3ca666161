package hype;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

/**
 * Draws icons at the launcher's icon size.
 */
public final class IconFactory {
    public final Context context;
    public final int iconSize;
    /**
     * The colour of the shape drawn behind an icon by {@link #wrapInShape}.
     */
    public int shapeColor = Color.WHITE;

    private IconFactory(Context context) {
        this.context = context;
        LauncherApp app = LauncherApp.getInstance();
        iconSize = app != null ? app.getDeviceProfile().iconSize
                : context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
    }

    public static IconFactory obtain(Context context) {
        return new IconFactory(context);
    }

    /**
     * The icon drawn square at the icon size, with its average opaque colour.
     */
    public BitmapInfo createIconBitmap(Drawable icon, UserHandle user) {
        Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, iconSize, iconSize);
        icon.draw(canvas);
        int[] pixels = new int[iconSize * iconSize];
        bitmap.getPixels(pixels, 0, iconSize, 0, 0, iconSize, iconSize);
        long red = 0, green = 0, blue = 0, count = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) > 40) {
                red += Color.red(pixel);
                green += Color.green(pixel);
                blue += Color.blue(pixel);
                count++;
            }
        }
        int color = count == 0 ? Color.WHITE : Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
        return new BitmapInfo(bitmap, color);
    }

    /**
     * The icon drawn at 70% inside a round shape of {@link #shapeColor}; {@code outBounds} gets
     * the icon's bounds and {@code outScale} its scale.
     */
    public Drawable wrapInShape(Drawable icon, RectF outBounds, float[] outScale, boolean shrink) {
        Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(shapeColor);
        canvas.drawOval(0, 0, iconSize, iconSize, paint);
        float scale = shrink ? 0.7f : 1f;
        int inset = Math.round(iconSize * (1f - scale) / 2f);
        icon.setBounds(inset, inset, iconSize - inset, iconSize - inset);
        icon.draw(canvas);
        outBounds.set(inset, inset, iconSize - inset, iconSize - inset);
        if (outScale.length > 0) {
            outScale[0] = scale;
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /** The deep shortcut as an item with its icon drawn at the icon size. */
    public com.android.launcher3.ItemInfoWithIcon createIcon(ShortcutDetails shortcut, IconCache cache) {
        com.android.launcher3.ItemInfoWithIcon item = new com.android.launcher3.ItemInfoWithIcon();
        item.iconBitmap = createIconBitmap(cache.createIcon(shortcut,
                context.getPackageManager().getDefaultActivityIcon()), shortcut.info.getUserHandle()).icon;
        return item;
    }

    /**
     * The icon drawn at the icon size; {@code shrink} draws it inside the round shape, as
     * {@link #wrapInShape} does.
     */
    public Bitmap createBadgedBitmap(Bitmap icon, boolean inDock, boolean showMask, boolean shrink) {
        Drawable drawable = new BitmapDrawable(context.getResources(), icon);
        if (shrink) {
            drawable = wrapInShape(drawable, new RectF(), new float[1], true);
        }
        return createIconBitmap(drawable, null).icon;
    }

    public IconRenderer getRenderer() {
        return new IconRenderer(iconSize);
    }

    /**
     * Gives the factory back; nothing is pooled.
     */
    public void recycle() {
    }
}
