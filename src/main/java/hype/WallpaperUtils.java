package hype;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class WallpaperUtils {

    private WallpaperUtils() {
    }

    /**
     * The home-screen wallpaper image as a bitmap, or null when there is none (a live wallpaper)
     * or it can't be read.
     */
    public static Bitmap getWallpaperBitmap(Context context) {
        ParcelFileDescriptor file;
        try {
            file = WallpaperManager.getInstance(context).getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
        } catch (SecurityException e) {
            return null;
        }
        if (file == null) {
            return null;
        }
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** An instance of the class that the string resource names, or of type when it names none. */
    public static Object loadClass(Class<?> type, Context context, int className) {
        String name = context.getString(className);
        try {
            return (name.isEmpty() ? type : Class.forName(name)).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + name, e);
        }
    }
}
