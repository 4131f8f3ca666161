/*
 * Draws a widget's preview into a square ARGB bitmap of size by size pixels and stores it in the
 * store's previews, keyed by the widget item. Without resize info the activity's icon is used.
 * With it, the provider's preview image is used, falling back to the provider's icon. When every
 * source gives null, nothing is stored.
 */
package hype;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Loads a widget's preview (its provider's preview image, else its icon) into the store, at the
 * size.
 */
public final class PreviewLoadTask implements Runnable {
    public final CacheStore store;
    public final PreviewRequest request;
    public final boolean lowRes;
    public final int size;

    public PreviewLoadTask(CacheStore store, PreviewRequest request, boolean lowRes, int size) {
        this.store = store;
        this.request = request;
        this.lowRes = lowRes;
        this.size = size;
    }

    @Override
    public void run() {
        WidgetItem item = request.item;
        // Each drawable is loaded at the screen's density.
        int density = store.context.getResources().getDisplayMetrics().densityDpi;
        Drawable preview = item.resizeInfo == null ? item.activityInfo.info.getIcon(density)
                : item.resizeInfo.info.loadPreviewImage(store.context, density);
        if (preview == null && item.resizeInfo != null) {
            preview = item.resizeInfo.info.loadIcon(store.context, density);
        }
        if (preview != null) {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // The bounds make draw fill the whole bitmap.
            preview.setBounds(0, 0, size, size);
            preview.draw(new android.graphics.Canvas(bitmap));
            store.previews.put(item, bitmap);
        }
    }
}
