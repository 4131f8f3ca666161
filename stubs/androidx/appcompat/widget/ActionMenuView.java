package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import hype.MenuModeCallback;
import hype.ToolbarMenuClickListener;

/**
 * Stand-in for AppCompat's ActionMenuView (the project's code reads its listeners under renamed
 * names that the library lacks): a plain row that holds its menu's click listener and mode
 * callback.
 */
public class ActionMenuView extends LinearLayout {
    /** The toolbar's menu click listener. */
    public ToolbarMenuClickListener DI58GGX9BmelQ0tqOvH22tIMynZRg;
    /** Hears the menu's mode changes. */
    public MenuModeCallback ThGOOgrKvdhXDw;

    public ActionMenuView(Context context) {
        super(context);
    }
}
