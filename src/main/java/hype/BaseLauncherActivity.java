package hype;

import android.view.ViewGroup;

import projekt.launcher.R;

/**
 * Base of the home activity that holds the floating views (popups, sheets): they lie in its
 * home screen's root view.
 */
public abstract class BaseLauncherActivity extends LauncherConfig {
    /** Guards the state that the launcher's activities share. */
    public static final Object SHARED_STATE = new Object();

    /** The view that the floating views are added to: the home screen's root. */
    public ViewGroup floatingContainer;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        floatingContainer = findViewById(R.id.launcher);
        deviceProfile = new ScreenProfile(getResources().getConfiguration());
    }

    /** Called once the floating views have been closed; the home screen shows as it is. */
    public void onFloatingViewsClosed() {
    }

    /** The home screen's layout for the display. */
    public ScreenProfile deviceProfile;
}
