package hype;

import android.graphics.Path;

/**
 * On the main thread, shows the adaptive icon's layers that IconLoadRunnable set on the drag
 * preview, inside the icon's mask.
 */
public final class IconPostRunnable implements Runnable {
    public final IconLoadRunnable load;
    public final Path mask;
    public final ItemInfo item;
    /** 3: the layers of an adaptive icon. */
    public final int kind;

    public IconPostRunnable(IconLoadRunnable load, Path mask, ItemInfo item, int kind) {
        this.load = load;
        this.mask = mask;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        load.target.showLayers(mask);
    }
}
