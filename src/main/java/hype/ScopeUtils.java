/*
 * Gives each activity one cancellable scope on the main thread, made on first request and kept for
 * later calls. A lifecycle callback on that activity cancels the scope when the activity is
 * destroyed and then removes itself. The map is weakly keyed, so it doesn't keep a collected
 * activity alive.
 */
package hype;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * An activity's own scope (its lifecycle's): work launched in it runs on the main thread, and the
 * scope is cancelled once the activity is destroyed.
 */
public final class ScopeUtils {
    /**
     * Read and written only inside the synchronized scopeOf.
     */
    private static final Map<Activity, CancellableScope> SCOPES = new WeakHashMap<>();

    private ScopeUtils() {
    }

    public static synchronized CancellableScope scopeOf(Activity activity) {
        CancellableScope scope = SCOPES.get(activity);
        if (scope == null) {
            CancellableScope created = TaskScopeHelpers.createScope(NavInfoBase.executorOf(DispatcherType.MAIN));
            // Registered on the activity itself, so only that activity's lifecycle events arrive
            // here.
            activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(Activity destroyed) {
                    // Cancelled with a null cause when the activity is destroyed.
                    TaskScopeHelpers.cancel(created, null);
                    // Removing itself stops the callback from keeping the destroyed activity's
                    // scope reachable.
                    destroyed.unregisterActivityLifecycleCallbacks(this);
                }

                @Override
                public void onActivityCreated(Activity created, Bundle state) {
                }

                @Override
                public void onActivityStarted(Activity started) {
                }

                @Override
                public void onActivityResumed(Activity resumed) {
                }

                @Override
                public void onActivityPaused(Activity paused) {
                }

                @Override
                public void onActivityStopped(Activity stopped) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity saved, Bundle state) {
                }
            });
            // Stored only after the callback is registered.
            SCOPES.put(activity, created);
            scope = created;
        }
        return scope;
    }
}
