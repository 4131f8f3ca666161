/*
 * Opens, deletes and renames local files by their URI paths, turning false results from File into
 * exceptions.
 */
package hype;

import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Files named by file: uris.
 */
public final class ContentStorage {
    public OutputStream openOutput(Uri uri) throws IOException {
        // FileOutputStream truncates any existing file before this wrapper sees it.
        return new SyncableStream(new FileOutputStream(uri.getPath()));
    }

    public void delete(Uri uri) throws FileNotFoundException {
        if (!new File(uri.getPath()).delete()) {
            throw new FileNotFoundException(uri.getPath());
        }
    }

    public void rename(Uri from, Uri to) throws IOException {
        // renameTo returns false instead of throwing, so failure becomes an IOException naming
        // both URIs.
        if (!new File(from.getPath()).renameTo(new File(to.getPath()))) {
            throw new IOException("Cannot rename " + from + " to " + to);
        }
    }
}
