package projekt.launcher.providers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * Icons chosen by the user: by name from an icon pack, or a picture saved from the gallery.
 */
public final class CustomIconProvider {

    private CustomIconProvider() {
    }

    /**
     * The drawable {@code iconName} of the pack {@code iconPackPackage}; from "gallery_picker" the
     * picture saved under that name in the app's custom_icons folder. Null when it is missing.
     */
    public static Drawable loadIcon(Context context, String iconPackPackage, String iconName) {
        if (iconName == null || iconPackPackage == null) {
            return null;
        }
        if ("gallery_picker".equals(iconPackPackage)) {
            File file = new File(new File(context.getFilesDir(), "custom_icons"), iconName);
            return file.isFile() ? Drawable.createFromPath(file.getPath()) : null;
        }
        try {
            Resources res = context.getPackageManager().getResourcesForApplication(iconPackPackage);
            int id = res.getIdentifier(iconName, "drawable", iconPackPackage);
            return id == 0 ? null : res.getDrawable(id, null);
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            return null;
        }
    }
}
