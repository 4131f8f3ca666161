package hype;

import android.content.ComponentName;

/**
 * An activity that makes shortcuts, in a picker: its component (the list's key), label, icon and
 * its app's label.
 */
public final class AppEntry {
    public final ComponentName key;
    public final String label;
    public final IconHolder icon;
    public final String applicationLabel;

    public AppEntry(ComponentName key, String label, IconHolder icon, String applicationLabel) {
        this.key = key;
        this.label = label;
        this.icon = icon;
        this.applicationLabel = applicationLabel;
    }
}
