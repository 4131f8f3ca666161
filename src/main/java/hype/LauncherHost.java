package hype;

import android.content.Context;
import android.content.ContextWrapper;

import com.android.launcher3.allapps.AllAppsContainerView;

/**
 * The home activity, as its views find it.
 */
public class LauncherHost extends DeviceProfile {
    public AllAppsContainerView allAppsContainer;

    /** The home activity that a view's context belongs to. */
    public static LauncherHost getInstance(Context context) {
        while (!(context instanceof LauncherHost)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (LauncherHost) context;
    }
}
