package hype;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The live icons of the clock app: each is drawn from the app's clock layers at the current time.
 * A change of time zone reaches them through {@link #drawables}; when the clock app changes, its
 * layers are loaded again in the background (TaskRunnable 3) and handed to the icons.
 */
public final class ClockWatcher {
    public static final String CLOCK_PACKAGE = "com.google.android.deskclock";
    private static ClockWatcher instance;

    public final Context context;
    /** The live icons made, while they are in use. */
    public final Set<ClockDrawable> drawables = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    /** The clock layers last loaded. */
    public ClockLayers icon;

    private ClockWatcher(Context context) {
        this.context = context;
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addDataScheme("package");
        filter.addDataSchemeSpecificPart(CLOCK_PACKAGE, 0);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ClockIconCache.metadata = null;
                ClockIconCache.cachedLayers = null;
                new Handler(WorkerThreads.modelLooper()).post(new TaskRunnable(3, ClockWatcher.this));
            }
        }, filter);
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
        icon = layers;
        ClockDrawable drawable = new ClockDrawable(new ClockState(layers));
        drawable.run();
        drawables.add(drawable);
        return drawable;
    }

    /** Gives each live icon a copy of the layers, in the time zone that it shows. */
    public void setIcon(ClockLayers layers) {
        icon = layers;
        if (layers.drawable == null) {
            return;
        }
        for (ClockDrawable drawable : new ArrayList<>(drawables)) {
            ClockState state = new ClockState(layers.copy());
            if (drawable.clockState != null) {
                state.calendar.setTimeZone(drawable.clockState.calendar.getTimeZone());
            }
            drawable.clockState = state;
            drawable.run();
        }
    }
}
