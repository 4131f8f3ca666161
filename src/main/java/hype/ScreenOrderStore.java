package hype;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

/**
 * Keeps the order of the home screen's pages: their screen ids, saved in the launcher's
 * preferences.
 */
public final class ScreenOrderStore {
    private static final String KEY = "workspace_screen_order";

    private ScreenOrderStore() {
    }

    /** Saves the screen ids in the given order, comma-separated. */
    public static void save(Context context, List screenIds) {
        context.getSharedPreferences("projekt.launcher_preferences", Context.MODE_PRIVATE).edit()
                .putString(KEY, TextUtils.join(",", screenIds)).apply();
    }
}
