package hype;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import projekt.launcher.appprediction.LaunchedAppsLogger;

/**
 * App prediction: ranks the apps of the launch log, and keeps the prediction worker scheduled.
 */
public final class AppPredictionUtils {
    private AppPredictionUtils() {
    }

    /**
     * The logged apps, most likely first. Each launch counts one; a launch within an hour of
     * now's time of day, or one that followed lastApp, counts one more each. Ties go to the app
     * launched most recently.
     */
    public static List<String> predictedApps(Context context, Calendar now, List<AppLaunch> launches,
            String lastApp) {
        int hour = now.get(Calendar.HOUR_OF_DAY);
        Calendar time = Calendar.getInstance();
        HashMap<String, Integer> scores = new HashMap<>();
        HashMap<String, Long> lastLaunch = new HashMap<>();
        for (AppLaunch launch : launches) {
            time.setTimeInMillis(launch.timestamp);
            int distance = Math.abs(time.get(Calendar.HOUR_OF_DAY) - hour);
            int score = 1;
            if (Math.min(distance, 24 - distance) <= 1) {
                score++;
            }
            if (lastApp != null && lastApp.equals(launch.lastApp)) {
                score++;
            }
            scores.merge(launch.name, score, Integer::sum);
            lastLaunch.merge(launch.name, launch.timestamp, Math::max);
        }
        ArrayList<String> apps = new ArrayList<>(scores.keySet());
        apps.sort((a, b) -> {
            int byScore = Integer.compare(scores.get(b), scores.get(a));
            return byScore != 0 ? byScore : Long.compare(lastLaunch.get(b), lastLaunch.get(a));
        });
        return apps;
    }

    /**
     * Schedules the prediction update to run every hour from an hour on, unless it is scheduled
     * already.
     */
    public static void scheduleIfNeeded(Context context) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(
                LaunchedAppsLogger.UpdatePredictionWorker.class, 1, TimeUnit.HOURS)
                .setInitialDelay(1, TimeUnit.HOURS)
                .setInputData(new Data.Builder().putBoolean("scheduled", true).build())
                .build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("pred_scheduled_update",
                ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
