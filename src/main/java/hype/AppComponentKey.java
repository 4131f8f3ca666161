package hype;

import android.content.ComponentName;
import android.os.UserHandle;

/**
 * The key of an app's cached icon: its component and user.
 */
public final class AppComponentKey extends ComponentUserKey {

    public AppComponentKey(ComponentName component, UserHandle user) {
        super(component, user);
    }
}
