package projekt.launcher.views;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import hype.AccessibleContainerView;

/**
 * The sheet of an app's info over the home screen; its app-info action (DispatchingRunnable 6)
 * opens the system's page of the app and closes the sheet. No first-commit file opens it.
 */
public class AppInfoBottomSheet extends AccessibleContainerView {
    /** The floating views' type bit of the sheet. */
    public static final int TYPE = 8;

    public AppInfoBottomSheet(Context context) {
        super(context, null);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
    }

    /** Closes the sheet. */
    public void close(boolean animate) {
        finishStateChange(animate);
    }

    @Override
    public void applyStateChange(boolean animate) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public boolean isChildInState(int type) {
        return (type & TYPE) != 0;
    }

    @Override
    public void prepareStateChange() {
    }
}
