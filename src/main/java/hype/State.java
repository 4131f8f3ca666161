package hype;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The dock's settings, each a {@link BaseSettingModel} in the launcher's preferences. An unset
 * dock colour is {@link Integer#MAX_VALUE}; an unset drawer alpha is -1.
 */
public final class State {
    public final SharedPreferences preferences;
    public final BaseSettingModel positionFlow;
    public final BaseSettingModel enabledFlow;
    public final BaseSettingModel alphaFlow;
    public final BaseSettingModel colorFlow;

    public State(Context context) {
        preferences = context.getSharedPreferences("projekt.launcher_preferences", Context.MODE_PRIVATE);
        positionFlow = new BaseSettingModel(preferences, "pref_dock_position", "");
        enabledFlow = new BaseSettingModel(preferences, "pages_enable_dock_blur", false);
        alphaFlow = new BaseSettingModel(preferences, "pref_drawer_background_alpha", -1);
        colorFlow = new BaseSettingModel(preferences, "pref_dock_background_color", Integer.MAX_VALUE);
    }
}
