package hype;

public final class ArrayUtils2 {

    private ArrayUtils2() {
    }

    /**
     * An alpha from 0 to 255, rounded.
     */
    public static int alphaToInt(float alpha) {
        return Math.max(0, Math.min(255, Math.round(alpha)));
    }

    /**
     * Starts the app that a clicked view's tag names, in its own profile.
     */
    public static final android.view.View.OnClickListener CLICK_LISTENER = view -> {
        com.android.launcher3.AppInfo app = (com.android.launcher3.AppInfo) view.getTag();
        if (app.user.equals(android.os.Process.myUserHandle())) {
            view.getContext().startActivity(app.intent);
        } else {
            com.android.launcher3.compat.LauncherAppsCompat.getInstance(view.getContext())
                    .startActivityForProfile(app.componentName, app.user, null, null);
        }
    };

    /**
     * The same alpha, under the name that the scrim uses.
     */
    public static int toAlpha(float alpha) {
        return alphaToInt(alpha);
    }
}
