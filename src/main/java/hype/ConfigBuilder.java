/*
 * Collects worker factories and logging levels, each with a default, and makes a Configuration
 * from them on build; the setters can be called in any order before that.
 */
package hype;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ConfigBuilder {
    public final Context context;
    public Map<String, List<Object>> workerFactories = Collections.emptyMap();
    /**
     * Defaults span Log.INFO up to Log.ASSERT.
     */
    public int minLevel = Log.INFO;
    public int maxLevel = Log.ASSERT;

    public ConfigBuilder(Context context) {
        this.context = context;
    }

    public void setHttpClient(Map<String, List<Object>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    public void setMinLevel(int level) {
        minLevel = level;
    }

    public void setMaxLevel(int level) {
        maxLevel = level;
    }

    /**
     * Each call makes a new Configuration from the current values, so later setter calls leave
     * ones already built as they were.
     */
    public Configuration build() {
        return new Configuration(workerFactories, minLevel, maxLevel);
    }
}
