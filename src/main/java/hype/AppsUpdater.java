package hype;

import android.content.Context;

/**
 * Has the running drawer load its apps again, after the hidden apps or the folders change.
 */
public final class AppsUpdater {
    public final Context context;
    public final AppModel model;

    public AppsUpdater(Context context, AppModel model) {
        this.context = context;
        this.model = model;
    }

    /** Reads every profile's apps again; a user id of -1 asks for all of them, as any id does here. */
    public void reload(int userId) {
        model.loadAllApps(context);
    }
}
