package hype;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

/**
 * A folder's icon as an adaptive icon: its preview's background and items as the layers, and its
 * items alone as the badge that a drag shows over them.
 */
public final class FolderIconDrawable extends AdaptiveIconDrawable {
    /** The size of a folder's icon, set by the device profile's icon size. */
    public static int sIconSize;

    public final Drawable badge;

    public FolderIconDrawable(Drawable background, Drawable foreground, Drawable badge) {
        super(background, foreground);
        this.badge = badge;
    }
}
