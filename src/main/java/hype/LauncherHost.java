package hype;

import android.content.Context;

import com.android.launcher3.allapps.AllAppsContainerView;

/**
 * The home activity, as its views find it.
 */
public class LauncherHost extends Loadable {
    public AllAppsContainerView allAppsContainer;

    /** The home activity that a view's context belongs to. */
    public static LauncherHost getInstance(Context context) {
        return (LauncherHost) DeviceProfile.fromContext(context);
    }

    /** The drawer's apps. */
    public AppModel appModel;
}
