package hype;

import android.app.Application;

/**
 * The pickers' model: the launcher activities ({@link ActivityEntry}) and the activities that
 * make shortcuts ({@link AppEntry}), each list sorted by label. Both are loaded in the background
 * ({@link ShortcutSourceLoader}) when the model is made, and stay null until then.
 */
public final class AppPickerModel {
    public final StateHolder launcherActivities = new StateHolder();
    public final StateHolder shortcutActivities = new StateHolder();

    public AppPickerModel(Application application) {
        NavInfoBase scope = NavInfoBase.forType(DispatcherType.IO);
        TaskLauncher.launch(scope, null, 0, new ShortcutSourceLoader(this, application, null), 2);
        TaskLauncher.launch(scope, null, 0, new ShortcutSourceLoader(application, this, null), 2);
    }
}
