package hype;

import java.io.File;

/**
 * The model of a backup being restored: the folder it is unpacked to and what was found in it
 * ({@link LauncherState}; null until the backup is read).
 */
public final class BackupSource extends AbstractReport {
    public File backupDir;
    public final MutableStateFlow state = new MutableStateFlow(null);
}
