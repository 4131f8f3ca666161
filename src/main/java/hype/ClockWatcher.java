package hype;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The live icons of the clock app: each is drawn from the app's clock layers at the current time.
 * A change of time zone reaches them through {@link #drawables}.
 */
public final class ClockWatcher {
    public static final String CLOCK_PACKAGE = "com.google.android.deskclock";
    private static ClockWatcher instance;

    public final Context context;
    /** The live icons made, while they are in use. */
    public final Set<ClockDrawable> drawables = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private ClockWatcher(Context context) {
        this.context = context;
    }

    public static synchronized ClockWatcher getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ClockWatcher(context.getApplicationContext());
        }
        return instance;
    }

    /** A live icon for an app of the package, or null when it isn't the clock app or has no clock layers. */
    public Drawable getIcon(String packageName, int density) {
        if (!CLOCK_PACKAGE.equals(packageName)) {
            return null;
        }
        ClockLayers layers = SharedUtils.loadClockLayers(context, density, true);
        if (layers.drawable == null) {
            return null;
        }
        ClockDrawable icon = new ClockDrawable(new ClockState(layers));
        icon.run();
        drawables.add(icon);
        return icon;
    }
}
