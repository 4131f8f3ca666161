/*
 * Wraps the Intent that a shortcut starts, fixed at construction.
 */
package hype;

import android.content.Intent;

/**
 * What a shortcut starts.
 */
public final class LaunchTarget {
    public final Intent intent;

    public LaunchTarget(Intent intent) {
        this.intent = intent;
    }
}
