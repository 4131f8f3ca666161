package hype;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity in the foreground. All such listeners are equal, so a hub holds one.
 */
public final class HubListener {
    private static WeakReference<Activity> foreground = new WeakReference<>(null);

    public void onResumed(Activity activity) {
        foreground = new WeakReference<>(activity);
    }

    public void onPaused(Activity activity) {
        if (foreground.get() == activity) {
            foreground = new WeakReference<>(null);
        }
    }

    /**
     * The resumed activity, or null.
     */
    public static Activity getForeground() {
        return foreground.get();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HubListener;
    }

    @Override
    public int hashCode() {
        return HubListener.class.hashCode();
    }
}
