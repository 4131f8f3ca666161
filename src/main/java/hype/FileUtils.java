package hype;

import java.io.File;

/**
 * Files written afresh.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** Deletes what stands at the path (a folder with all it holds) and makes its parent folders. */
    public static void prepare(File file) {
        delete(file);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
