package hype;

import android.graphics.Path;
import android.graphics.drawable.Drawable;

/**
 * On the main thread, shows the two-layer icon's layers that IconLoadRunnable set on the drag
 * preview, inside the icon's path.
 */
public final class LayeredIconPostRunnable implements Runnable {
    public final IconLoadRunnable load;
    public final Path path;
    public final Drawable icon;
    public final ItemInfo item;
    /** 0: the layers of a two-layer icon. */
    public final int kind;

    public LayeredIconPostRunnable(IconLoadRunnable load, Path path, Drawable icon, ItemInfo item, int kind) {
        this.load = load;
        this.path = path;
        this.icon = icon;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        load.target.showLayers(path);
    }
}
