package hype;

import java.io.File;
import java.io.FilenameFilter;

/**
 * The files of one package: their names begin with its name.
 */
public final class NameFilter implements FilenameFilter {
    public final String packageName;

    public NameFilter(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(packageName);
    }
}
