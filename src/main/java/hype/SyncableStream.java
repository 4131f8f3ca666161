package hype;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;

/**
 * A stream to a file, whose descriptor can be synced.
 */
public final class SyncableStream extends FilterOutputStream {
    public final FileOutputStream fileStream;

    public SyncableStream(FileOutputStream fileStream) {
        super(fileStream);
        this.fileStream = fileStream;
    }
}
