package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AppCompat's Toolbar (the project's code reads its menu host under a renamed name
 * that the library lacks): a plain container with its menu's item handlers.
 */
public class Toolbar extends FrameLayout {
    /** The menu host: the handlers that a menu item's selection is offered to, in order. */
    public final MenuHost wfdFG7q77wos7nT = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    /** Offers a menu's selections to its item handlers. */
    public static final class MenuHost {
        public final CopyOnWriteArrayList itemHandlers = new CopyOnWriteArrayList();
    }
}
