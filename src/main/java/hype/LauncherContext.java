package hype;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import projekt.launcher.R;

/**
 * The application's context, for work that outlives an activity.
 */
public final class LauncherContext extends ContextWrapper {
    private LauncherContext(Context base) {
        super(base);
    }

    public static LauncherContext from(Context context) {
        return context instanceof LauncherContext
                ? (LauncherContext) context : new LauncherContext(context.getApplicationContext());
    }

    /** The home screen's root view, where popups go; null away from the home activity. */
    public ViewGroup dragLayer;

    /** The launcher of a view's context: that context, with its home screen's root view. */
    public static LauncherContext getInstance(Context context) {
        LauncherContext launcher = new LauncherContext(context);
        Context base = context;
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof Activity) {
            launcher.dragLayer = ((Activity) base).findViewById(R.id.launcher);
        }
        return launcher;
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getBaseContext());
    }
}
