package hype;

import java.io.File;

/**
 * A crash reporter's files.
 */
public final class FileStore {
    public final Object filesDir;

    public FileStore(File filesDir) {
        this.filesDir = filesDir;
    }
}
