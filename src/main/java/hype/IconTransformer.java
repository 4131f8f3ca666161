package hype;

import android.graphics.drawable.Drawable;

/**
 * Makes an icon from another app's resources the launcher's own to change: its state is no longer
 * shared with that app's other copies of the drawable.
 */
public final class IconTransformer {
    public Drawable transform(Drawable icon) {
        return icon == null ? null : icon.mutate();
    }
}
