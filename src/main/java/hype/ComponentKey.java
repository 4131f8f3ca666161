/*
 * Pairs a component name with a user handle in one key; both fields are final, set only by the
 * constructor.
 */
package hype;

import android.content.ComponentName;
import android.os.UserHandle;

/**
 * An app's component for one user.
 */
public final class ComponentKey {
    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }
}
