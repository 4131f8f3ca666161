package hype;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.android.launcher3.ShortcutInfo;

/**
 * Base of the home activity.
 */
public class DeviceProfile extends BaseLauncherActivity {
    /** The dock's position, following its setting. */
    public final HotseatUtils hotseatUtils = new HotseatUtils(AppHolder.getState().positionFlow);

    /**
     * The home activity that a view's context belongs to.
     */
    public static DeviceProfile fromContext(Context context) {
        while (!(context instanceof DeviceProfile)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (DeviceProfile) context;
    }

    /** What a folder's preview shows of an item: its icon. */
    public Object getPreviewItem(ShortcutInfo shortcut) {
        return shortcut.icon;
    }

    /** The root view of the home screen's layout. */
    public View rootView;
    /** The view whose window the wallpaper's zoom follows: the home screen's root. */
    public View wallpaperView;

    /** Applies the home screen's state to its views. */
    public final StateController stateController = new StateController(this);
    /** Work waiting to run once the home activity can, or null. */
    public PendingCallback pendingCallback;
}
