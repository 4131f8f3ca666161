/*
 * Registers with the Application for activity lifecycle callbacks and forwards only resumes and
 * pauses to each HubListener; start must run before anything is forwarded.
 */
package hype;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One per process: tells its listeners of each activity's lifecycle in the app.
 */
public final class ListenerHub implements Application.ActivityLifecycleCallbacks {
    public static ListenerHub instance;

    /**
     * A copy-on-write list, so listeners can be added or removed while a callback iterates its
     * snapshot.
     */
    public final Collection<HubListener> listeners = new CopyOnWriteArrayList<>();
    public Context context;
    private boolean started;

    public ListenerHub(Context context) {
        this.context = context;
    }

    public void attach(Context context) {
        // Prefers the application context, falling back to the given one when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Starts listening to the application's activities, once.
     */
    public void start(Context context) {
        // The flag keeps a second call from registering twice; if the application context is not
        // an Application, nothing registers and a later call may try again.
        if (!started && context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
            started = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (HubListener listener : listeners) {
            listener.onResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (HubListener listener : listeners) {
            listener.onPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
