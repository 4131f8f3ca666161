package hype;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The factor that a cache's maximum size is scaled by while the app's screens are hidden; it is
 * registered for the activities' lifecycle when the scaling is applied.
 */
public final class ActivityCacheScaler implements Application.ActivityLifecycleCallbacks {
    public final CacheController holder;
    public final double scale;

    public ActivityCacheScaler(CacheController holder, double scale) {
        this.holder = holder;
        this.scale = scale;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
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
