package hype;

import android.content.Context;

/**
 * Applies the launcher key service's answer to the licence store. Neither method makes a key:
 * the licence check reads the stored key and its token, which only the licence itself gives.
 */
public final class LauncherKeyHandler {
    private LauncherKeyHandler() {
    }

    /** Records the status that the key service confirmed. */
    public static void applyStatus(Context context, String status) {
        new SignatureStore(context).getSharedPrefs().edit()
                .putString("launcher_key_status", status).commit();
    }

    /** Withdraws the stored licence that the key service no longer confirms. */
    public static void resetStatus() {
        SignatureStore store = AppServices.keyPreferences();
        store.setStoredKey("");
        store.setSecret("");
    }
}
