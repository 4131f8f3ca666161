package hype;

import java.util.List;

/**
 * The launch log's reads, as the usage report makes them: its database, and the launches logged
 * since a time.
 */
public final class UsageStore {
    /** The launch log's database. */
    public final LaunchDatabase launches;

    public UsageStore(LaunchDatabase launches) {
        this.launches = launches;
    }

    /** The launches logged at or after time (ms since the epoch), in the order logged. */
    public List<AppLaunch> launchesSince(long time) {
        return launches.predictionQueries.selectPredictionFrom(time).executeAsList();
    }
}
