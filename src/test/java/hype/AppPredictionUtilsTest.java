package hype;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;

public class AppPredictionUtilsTest {
    private static final long HOUR = 60L * 60 * 1000;

    @Test
    public void launchesAtThisTimeOfDayAndAfterTheLastAppCountMore() {
        Calendar now = Calendar.getInstance();
        long today = now.getTimeInMillis();
        long yesterday = today - 24 * HOUR;

        // At another time of day, a more recent launch ranks below one at this hour.
        assertEquals(Arrays.asList("y", "x"), AppPredictionUtils.predictedApps(null, now, Arrays.asList(
                new AppLaunch(1, 0, today - 12 * HOUR, "x", null),
                new AppLaunch(2, 0, yesterday - 24 * HOUR, "y", null)), null));

        // At the same hour, the launch that followed the last app ranks first.
        assertEquals(Arrays.asList("y", "x"), AppPredictionUtils.predictedApps(null, now, Arrays.asList(
                new AppLaunch(1, 0, yesterday, "x", "other"),
                new AppLaunch(2, 0, yesterday - 24 * HOUR, "y", "last")), "last"));
    }
}
