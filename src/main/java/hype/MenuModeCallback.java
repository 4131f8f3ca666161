package hype;

/**
 * Hears a menu's mode changes.
 */
public interface MenuModeCallback {
    void onMenuModeChange(OptionsMenu menu);
}
