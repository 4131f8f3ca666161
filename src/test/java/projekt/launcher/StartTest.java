/*
 * Runs Start.run with its printed report captured in memory and looks for lines in it. With no
 * action, only App and the home activity start, and the launcher root view is printed. With the
 * START_ACTION action and action=show_overview, the report shows the widget sheet with no rows.
 */
package projekt.launcher;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsAppStartedAndTheHomeActivityRunning() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // All three nulls mean no action, extras or activity name, so only the home is started and
        // printed.
        Start.run(null, null, null, new PrintStream(bytes, true));
        String shown = bytes.toString();
        assertTrue(shown, shown.contains("App started: projekt.launcher.App (instance published: true, premium: false)"));
        assertTrue(shown, shown.contains("Screen projekt.launcher.ProjektLauncher: running"));
        assertTrue(shown, shown.contains("LauncherRootView #launcher"));
    }

    @Test
    public void theOverviewActionShowsTheWidgetSheet() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // "show_overview" is neither a boolean nor a whole number, so Start passes it as a String
        // extra.
        Start.run("projekt.launcher.action.START_ACTION", "action=show_overview", null, new PrintStream(bytes, true));
        String shown = bytes.toString();
        assertTrue(shown, shown.contains("WidgetsFullSheet rows: 0"));
    }
}
