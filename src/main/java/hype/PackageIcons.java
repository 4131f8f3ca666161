package hype;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class PackageIcons {

    private PackageIcons() {
    }

    /**
     * The icon saved for an installed package in the app's custom_icons folder, as
     * "package.png", or null.
     */
    public static Drawable loadPackageIcon(Context context, String packageName, Object user)
            throws PackageManager.NameNotFoundException {
        context.getPackageManager().getApplicationInfo(packageName, 0);
        File file = new File(new File(context.getFilesDir(), "custom_icons"), packageName + ".png");
        return file.isFile() ? Drawable.createFromPath(file.getPath()) : null;
    }

    /**
     * The package's round icon, or null when it has none.
     */
    public static Drawable loadRoundIcon(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            if (info.roundIconRes == 0) {
                return null;
            }
            return pm.getResourcesForApplication(info).getDrawable(info.roundIconRes, null);
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * A pack's drawable at the launcher's icon density, or null when it is missing.
     */
    public static Drawable loadIconPackDrawable(Context context, String packageName, int resId)
            throws PackageManager.NameNotFoundException {
        Resources res = context.getPackageManager().getResourcesForApplication(packageName);
        LauncherApp app = LauncherApp.getInstance();
        int density = app != null ? app.getDeviceProfile().iconDensity
                : context.getResources().getDisplayMetrics().densityDpi;
        try {
            return res.getDrawableForDensity(resId, density, null);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
