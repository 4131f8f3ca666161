package hype;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the activity in front, once started for the application.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static ActivityTracker instance;

    /** The resumed activity, or null while none is. */
    public Activity activity;

    /** The tracker, or null while none is started. */
    public static ActivityTracker getInstance() {
        return instance;
    }

    /** Starts tracking the application's activities, once; {@code current} is in front now. */
    public static synchronized void start(Activity current) {
        if (instance == null || instance.application != current.getApplication()) {
            instance = new ActivityTracker(current.getApplication());
        }
        instance.activity = current;
    }

    private final Application application;

    private ActivityTracker(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity resumed) {
        activity = resumed;
    }

    @Override
    public void onActivityPaused(Activity paused) {
        if (activity == paused) {
            activity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity started) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saving, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (activity == destroyed) {
            activity = null;
        }
    }
}
