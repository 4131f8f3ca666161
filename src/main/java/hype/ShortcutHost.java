package hype;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Hosts the view of an item launched from outside the launcher's own screens; the view's tag
 * holds the item.
 */
public final class ShortcutHost extends FrameLayout {

    public ShortcutHost(Context context) {
        super(context);
    }
}
