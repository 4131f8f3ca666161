package hype;

import android.os.UserHandle;

/**
 * Told when an app changes, so that its entries are made again.
 */
public interface AppChangeListener {
    void onPackageChanged(String packageName, UserHandle user);

    void onChanged(ActivityUpdate update);
}
