package hype;

import android.content.ComponentName;
import android.content.Context;
import android.os.Process;

import com.android.launcher3.AppInfo;
import com.android.launcher3.appprediction.PredictionRowView;

import java.util.ArrayList;

/**
 * The app suggestions that the prediction worker stored (pref_prediction_v2_set, most likely
 * first), shown in the home activity's prediction row.
 */
public final class PredictionStore {
    private PredictionStore() {
    }

    /** Shows the stored suggestions that are apps of the drawer, in the order stored. */
    public static void update(Context context) {
        LauncherHost host = LauncherHost.getInstance(context);
        String stored = AppHolder.getInstance().preferences.getString("pref_prediction_v2_set", "");
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (String name : stored.split(",")) {
            ComponentName component = ComponentName.unflattenFromString(name);
            AppInfo app = component == null ? null
                    : host.appModel.appInfoMap.get(new ComponentUserKey(component, Process.myUserHandle()));
            if (app != null) {
                apps.add(app);
            }
        }
        host.runOnUiThread(() -> {
            PredictionRowView row = host.allAppsContainer.floatingHeader.predictionRowView;
            row.setPredictedApps(apps);
        });
    }
}
