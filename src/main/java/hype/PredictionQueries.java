package hype;

import java.util.List;

/**
 * The launch log's queries for app prediction; they run the log's own statements
 * ({@link AppLaunchDbTask}).
 */
public final class PredictionQueries {
    private final LaunchDatabase database;

    PredictionQueries(LaunchDatabase database) {
        this.database = database;
    }

    /** The launches logged at or after date (ms since the epoch). */
    public Query selectPredictionFrom(long date) {
        return new Query(new AppLaunchDbTask(1, date));
    }

    /** Deletes the launches logged before date (ms since the epoch). */
    public void deleteFromTo(long date) {
        new AppLaunchDbTask(2, date).apply(new SqlConnection(database.getWritableDatabase()));
    }

    /** A query of the launch log, run by {@link #executeAsList()}. */
    public final class Query {
        private final AppLaunchDbTask task;

        Query(AppLaunchDbTask task) {
            this.task = task;
        }

        @SuppressWarnings("unchecked")
        public List<AppLaunch> executeAsList() {
            return (List<AppLaunch>) task.apply(new SqlConnection(database.getReadableDatabase()));
        }
    }
}
