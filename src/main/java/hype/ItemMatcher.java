package hype;

import android.content.ComponentName;
import android.view.View;

/**
 * Matches launcher items, shown in views or by their component.
 */
public interface ItemMatcher {
    boolean matches(View view, LauncherItem item);

    /** Matches the item alone. */
    default boolean matches(LauncherItem item, ComponentName component) {
        return matches(null, item);
    }
}
