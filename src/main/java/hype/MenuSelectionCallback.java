package hype;

import android.view.MenuItem;

/**
 * Hears a menu's selections and its mode changes.
 */
public interface MenuSelectionCallback {
    boolean onMenuItemSelected(OptionsMenu menu, MenuItem item);

    void onMenuModeChange(OptionsMenu menu);
}
