package hype;

import android.content.ComponentName;

import com.android.launcher3.AppInfo;

/**
 * Picks the apps of one list (e.g. one profile's).
 */
public interface Utils {
    boolean matchesComponent(AppInfo info, ComponentName component);
}
