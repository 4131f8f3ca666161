package hype;

import java.util.List;
import java.util.Map;

/**
 * The work configuration: worker factories by worker key, and the logging levels.
 */
public final class Configuration {
    public final Map<String, List<Object>> workerFactories;
    public final int minLevel;
    public final int maxLevel;
    /**
     * What WorkManager is initialised with.
     */
    public final androidx.work.Configuration workConfiguration;

    public Configuration(Map<String, List<Object>> workerFactories, int minLevel, int maxLevel) {
        this.workerFactories = workerFactories;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.workConfiguration = new androidx.work.Configuration.Builder()
                .setMinimumLoggingLevel(minLevel)
                .build();
    }
}
