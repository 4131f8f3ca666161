package projekt.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.PrintStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.widget.WidgetsFullSheet;

import hype.AppHolder;
import hype.BaseScrimView;
import hype.LicenseStore;

/**
 * The program's start in Robolectric: App is made from the manifest and its onCreate runs whole,
 * then the home activity starts, then (when asked) the activity that an intent's action picks,
 * with its extras. It prints what happens and the texts that each screen shows.
 *
 * <pre>mvn -B -q test -Dtest=Start [-Dstart.action=ACTION] [-Dstart.extras=name=value,...]
 *     [-Dstart.activity=CLASS] [-Dstart.gesture=GESTURE]
 *     [-Dstart.install=ANSWER,...] [-Dstart.qualifiers=night] [-Dstart.settings=key=value,...]
 *     [-Dstart.broadcast=ACTION]</pre>
 *
 * Extra values "true"/"false" are booleans, whole numbers ints, anything else text. An activity
 * of the manifest without an intent filter is started by its class name, start.activity.
 * start.gesture performs a gesture on the home screen once it runs (double_tap,
 * two_finger_double_tap, swipe_down, two_finger_swipe_down). start.install installs, before the
 * start, an app for each intent action or category named (e.g. android.intent.action.DIAL): its
 * launcher activity answers it, and the drawer lists it.
 * start.qualifiers sets the device's resource qualifiers (e.g. night); start.settings writes the
 * launcher's settings before the start (e.g. pref_double_tap_action=all_apps): true/false as
 * booleans, decimals as floats, anything else text.
 * start.broadcast sends a broadcast (an action) once the home runs, and names who hears it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        install(System.getProperty("start.install"));
        String qualifiers = System.getProperty("start.qualifiers");
        if (qualifiers != null && !qualifiers.isEmpty()) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        String settings = System.getProperty("start.settings");
        if (settings != null && !settings.isEmpty()) {
            android.content.SharedPreferences.Editor editor = AppHolder.getPreferences().preferences.edit();
            for (String pair : settings.split(",")) {
                String[] kv = pair.split("=", 2);
                if (kv[1].equals("true") || kv[1].equals("false")) {
                    editor.putBoolean(kv[0], Boolean.parseBoolean(kv[1]));
                } else if (kv[1].matches("-?\\d+\\.\\d+")) {
                    editor.putFloat(kv[0], Float.parseFloat(kv[1]));
                } else {
                    editor.putString(kv[0], kv[1]);
                }
            }
            editor.commit();
        }
        run(System.getProperty("start.action"), System.getProperty("start.extras"),
                System.getProperty("start.activity"), System.out);
    }

    public static void run(String action, String extras, String activityName, PrintStream out) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        out.println("App started: " + app.getClass().getName() + " (instance published: "
                + (App.instance == app) + ", premium: " + LicenseStore.premiumState.getValue() + ")");
        out.println("Receivers registered: " + shadowOf(app).getRegisteredReceivers().size());

        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setPackage(app.getPackageName());
        ActivityController<? extends Activity> homeController = start(out, app, home);
        show(out, homeController.get());
        String broadcast = System.getProperty("start.broadcast");
        if (broadcast != null && !broadcast.isEmpty()) {
            Intent sent = new Intent(broadcast);
            for (org.robolectric.shadows.ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
                if (wrapper.getIntentFilter().match(app.getContentResolver(), sent, false, "Start") >= 0) {
                    Object receiver = wrapper.getBroadcastReceiver();
                    out.println("Broadcast " + broadcast + " reaches " + receiver.getClass().getSimpleName()
                            + (receiver instanceof hype.DispatchingReceiver
                            ? " kind " + ((hype.DispatchingReceiver) receiver).classId : ""));
                }
            }
            app.sendBroadcast(sent);
            ShadowLooper.idleMainLooper();
        }
        String gesture = System.getProperty("start.gesture");
        if (gesture != null && !gesture.isEmpty()) {
            out.println("Gesture on the home screen: " + gesture);
            new HomeGestures(homeController.get().findViewById(R.id.launcher)).perform(gesture);
            ShadowLooper.idleMainLooper();
            show(out, homeController.get());
        }

        boolean byName = activityName != null && !activityName.isEmpty();
        if (byName || (action != null && !action.isEmpty())) {
            Intent intent = new Intent(action).setPackage(app.getPackageName());
            if (byName) {
                intent.setClassName(app.getPackageName(), activityName);
            }
            if (extras != null && !extras.isEmpty()) {
                for (String pair : extras.split(",")) {
                    String[] kv = pair.split("=", 2);
                    String value = kv.length > 1 ? kv[1] : "";
                    if (value.equals("true") || value.equals("false")) {
                        intent.putExtra(kv[0], Boolean.parseBoolean(value));
                    } else if (value.matches("-?\\d{1,9}")) {
                        intent.putExtra(kv[0], Integer.parseInt(value));
                    } else {
                        intent.putExtra(kv[0], value);
                    }
                }
            }
            ActivityController<? extends Activity> controller = start(out, app, intent);
            if (controller != null) {
                Intent next = shadowOf(controller.get()).peekNextStartedActivity();
                show(out, controller.get());
                // The home activity is single-task: an intent for it reaches the running one.
                if (next != null && next.hasCategory(Intent.CATEGORY_HOME)) {
                    out.println("The home activity receives " + next);
                    homeController.newIntent(next);
                    // What the intent opened is laid out before it is shown.
                    ShadowLooper.idleMainLooper();
                    show(out, homeController.get());
                }
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Installs an app for each intent action or category (with MAIN) in answers, e.g.
     * android.intent.category.APP_BROWSER gives sample.app_browser, labelled APP_BROWSER.
     */
    public static void install(String answers) throws Exception {
        if (answers == null || answers.isEmpty()) {
            return;
        }
        Application app = RuntimeEnvironment.getApplication();
        for (String answer : answers.split(",")) {
            String name = answer.substring(answer.lastIndexOf('.') + 1);
            android.content.pm.ActivityInfo activity = new android.content.pm.ActivityInfo();
            activity.packageName = "sample." + name.toLowerCase(java.util.Locale.ROOT);
            activity.name = activity.packageName + ".Main";
            activity.nonLocalizedLabel = name;
            activity.exported = true;
            activity.applicationInfo = new android.content.pm.ApplicationInfo();
            activity.applicationInfo.packageName = activity.packageName;
            android.content.ComponentName component = new android.content.ComponentName(activity.packageName, activity.name);
            shadowOf(app.getPackageManager()).addOrUpdateActivity(activity);
            android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, launcher);
            android.content.IntentFilter filter = new android.content.IntentFilter(
                    answer.contains(".category.") ? Intent.ACTION_MAIN : answer);
            filter.addCategory(answer.contains(".category.") ? answer : Intent.CATEGORY_DEFAULT);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
            // The drawer lists it too.
            shadowOf(app.getSystemService(android.content.pm.LauncherApps.class)).addActivity(
                    android.os.Process.myUserHandle(), org.robolectric.util.ReflectionHelpers.callConstructor(
                            android.content.pm.LauncherActivityInfo.class,
                            org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Context.class, app),
                            org.robolectric.util.ReflectionHelpers.ClassParameter.from(
                                    android.content.pm.LauncherActivityInfoInternal.class,
                                    new android.content.pm.LauncherActivityInfoInternal(activity,
                                            new android.content.pm.IncrementalStatesInfo(false, 1f, 0),
                                            android.os.Process.myUserHandle()))));
        }
    }

    private static ActivityController<? extends Activity> start(PrintStream out, Application app, Intent intent)
            throws Exception {
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            out.println("No activity of the manifest answers " + intent);
            return null;
        }
        String name = found.get(0).activityInfo.name;
        intent.setClassName(app.getPackageName(), name);
        out.println("Starting " + name + " for " + intent);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(name).asSubclass(Activity.class), intent);
        controller.setup();
        // The system shows the window after setup; views that wait for it (the clock) run then.
        controller.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static void show(PrintStream out, Activity activity) throws Exception {
        // The home's background work (such as the widget list) ends, and what it hands the main thread runs.
        if (activity instanceof ProjektLauncher) {
            hype.Launcher.getLauncher(activity).itemWriter.executor.submit(() -> { }).get();
            ShadowLooper.idleMainLooper();
        }
        out.println("Screen " + activity.getClass().getName() + ": "
                + (activity.isFinishing() ? "finishing" : "running"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            out.println("  it started " + next);
        }
        View root = activity.getWindow().getDecorView();
        print(out, root, "  ");
    }

    private static void print(PrintStream out, View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                : view instanceof BaseScrimView ? String.format(" colour #%08x", ((BaseScrimView) view).scrimColor)
                : view instanceof DragLayer ? String.format(" dimmer #%08x", ((DragLayer) view).scrim.scrimColor)
                : view instanceof WidgetsFullSheet ? " rows: " + ((WidgetsFullSheet) view).recyclerView.getAdapter().getItemCount() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(out, group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
