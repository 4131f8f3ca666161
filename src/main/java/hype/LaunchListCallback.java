package hype;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * The apps that one way of predicting would have offered just before a launch, best first, made
 * from the launches logged before it: 1 (V1a) ranks them by how often they were launched, 2 (V1b)
 * by how lately, 3 (V2) as the prediction worker does (AppPredictionUtils) over the 21 days before.
 */
public final class LaunchListCallback implements RateSource {
    private static final long DAYS_21 = 21L * 24 * 60 * 60 * 1000;

    public final int version;
    public final List launches;

    public LaunchListCallback(int version, List launches) {
        this.version = version;
        this.launches = launches;
    }

    @Override
    public Object getHits(AppLaunch launch) {
        ArrayList<AppLaunch> before = new ArrayList<>();
        for (Object item : launches) {
            AppLaunch earlier = (AppLaunch) item;
            if (earlier.timestamp < launch.timestamp
                    && (version != 3 || earlier.timestamp >= launch.timestamp - DAYS_21)) {
                before.add(earlier);
            }
        }
        if (version == 3) {
            Calendar time = Calendar.getInstance();
            time.setTimeInMillis(launch.timestamp);
            return AppPredictionUtils.predictedApps(null, time, before, launch.lastApp);
        }
        HashMap<String, Long> scores = new HashMap<>();
        for (AppLaunch earlier : before) {
            if (version == 1) {
                scores.merge(earlier.packageName, 1L, Long::sum);
            } else {
                scores.merge(earlier.packageName, earlier.timestamp, Math::max);
            }
        }
        ArrayList<String> apps = new ArrayList<>(scores.keySet());
        apps.sort((a, b) -> Long.compare(scores.get(b), scores.get(a)));
        return apps;
    }
}
