package hype;

import android.content.ComponentName;

/**
 * A launcher activity in a picker: its component (the list's key), label and icon.
 */
public final class ActivityEntry {
    public final ComponentName key;
    public final String label;
    public final IconHolder icon;

    public ActivityEntry(ComponentName key, String label, IconHolder icon) {
        this.key = key;
        this.label = label;
        this.icon = icon;
    }
}
