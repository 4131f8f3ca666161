package hype;

import android.os.UserHandle;

import java.util.List;

/**
 * The launchable activities that a package of a profile has now.
 */
public final class ActivityUpdate {
    public final String packageName;
    public final List activities;
    public final UserHandle user;
    public final boolean quiet;

    public ActivityUpdate(String packageName, List activities, UserHandle user, boolean quiet) {
        this.packageName = packageName;
        this.activities = activities;
        this.user = user;
        this.quiet = quiet;
    }
}
