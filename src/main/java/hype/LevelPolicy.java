package hype;

import android.util.Log;

/**
 * Maps a level to a logging priority, limited to VERBOSE..ASSERT+1 (above ASSERT logs nothing).
 */
public final class LevelPolicy {
    public static final LevelPolicy DEFAULT = new LevelPolicy();

    public int ofValue(int level) {
        return Math.max(Log.VERBOSE, Math.min(Log.ASSERT + 1, level));
    }
}
