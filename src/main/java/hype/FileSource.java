package hype;

import java.io.File;

/**
 * Hands out a file; each kind decides how often {@link #takeFile()} gives it.
 */
public abstract class FileSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    public abstract File takeFile();
}
