package hype;

/**
 * Told when settings change.
 */
public interface SettingsUpdateCallback {
    void onUpdate(Object update);
}
