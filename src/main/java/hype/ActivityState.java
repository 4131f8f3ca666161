package hype;

import android.graphics.Bitmap;

/**
 * A cached icon and label of an activity, and the icon chosen for it from a pack.
 */
public final class ActivityState {
    public Bitmap icon;
    public int color;
    public CharSequence title = "";
    public CharSequence contentDescription = "";
    public boolean isLowResolution;
    public String iconName;
    public String iconPackPackageName;
    public boolean isCustomIcon;
    public boolean isCustomized;
}
