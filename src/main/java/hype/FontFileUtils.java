package hype;

import android.content.Context;
import android.content.res.Resources;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

/**
 * The app's font files.
 */
public final class FontFileUtils {

    private FontFileUtils() {
    }

    /** Adds the fonts to the list of files. */
    public static void copyInto(Collection fonts, Collection files) {
        files.addAll(fonts);
    }

    /** A new empty file in the cache folder for a font to be read from; null when none can be made. */
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /** Copies the raw resource into the file; false when it can't be read or written. */
    public static boolean copyToFile(File file, Resources resources, int id) {
        try (InputStream input = resources.openRawResource(id);
                FileOutputStream output = new FileOutputStream(file, false)) {
            IoUtils.copy(input, output);
            return true;
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }
}
