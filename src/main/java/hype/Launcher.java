package hype;

import android.content.Context;

import com.android.launcher3.dragndrop.DragLayer;

import java.util.WeakHashMap;

/**
 * The launcher state of a home activity: its drag layer.
 */
public final class Launcher {
    private static final WeakHashMap<DeviceProfile, Launcher> LAUNCHERS = new WeakHashMap<>();

    public DragLayer dragLayer;

    /** The state of the home activity that {@code context} belongs to. */
    public static Launcher getLauncher(Context context) {
        return LAUNCHERS.computeIfAbsent(DeviceProfile.fromContext(context), activity -> new Launcher());
    }
}
