package hype;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import projekt.launcher.R;

/**
 * The settings' content: a navigation graph of routes with a remembered back stack. It starts at
 * the integration settings or the smartspace settings when its flags ask, else at "home", which
 * lists the routes that open without arguments; every other route offers the way back. On the
 * first run, "home" also offers to finish on the home screen.
 */
public final class SettingsContent implements Function2 {

    /** The graph's routes, in the order that the settings navigation graph adds them. */
    public static final List<String> ROUTES = Arrays.asList(
        "search", "home", "about", "about_libraries", "colors", "colors_theme", "iconography", "iconography_desktop",
        "iconography_dock", "iconography_drawer", "iconography_folder", "typography", "interface", "interface_desktop",
        "interface_dock", "interface_drawer", "interface_drawer_folders", "interface_drawer_tabs", "hidden_apps",
        "locked_apps", "custom_folders", "custom_folders_content/{index}", "custom_tabs", "custom_tabs_content/{index}",
        "desktop_overview", "grid", "widgets", "widgets_qsb", "widgets_smartspace", "gestures", "animations",
        "integrations", "backup_restore", "backup", "restore/{uri}", "debugging", "lapp_debug", "test", "soon"
    );

    public final boolean configIntegration;
    public final boolean launchSmartspaceSettings;
    public final Activity activity;
    public final boolean firstRun;

    public SettingsContent(boolean configIntegration, boolean launchSmartspaceSettings, Activity activity, boolean firstRun) {
        this.configIntegration = configIntegration;
        this.launchSmartspaceSettings = launchSmartspaceSettings;
        this.activity = activity;
        this.firstRun = firstRun;
    }

    public final String startRoute() {
        return configIntegration ? "integrations" : launchSmartspaceSettings ? "widgets_smartspace" : "home";
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer slotComposer = (Composer) composer;
        Object remembered = slotComposer.rememberedValue();
        if (remembered == ComposerCompanion.empty) {
            remembered = new ArrayList<>(List.of(startRoute()));
            slotComposer.updateRememberedValue(remembered);
        }
        ArrayList<String> backStack = (ArrayList<String>) remembered;
        String route = backStack.get(backStack.size() - 1);
        // Each destination composes in a group of its own, so what one remembers stays its own.
        slotComposer.startGroup(route.hashCode());
        slotComposer.emit(item(route));
        if (route.equals("home")) {
            for (String destination : ROUTES) {
                if (!destination.equals("home") && !destination.contains("{")) {
                    TextView item = item(destination);
                    item.setOnClickListener(view -> {
                        backStack.add(destination);
                        slotComposer.invalidate();
                    });
                    slotComposer.emit(item);
                }
            }
            // The premium purchase runs through the billing client and shows what it answered.
            TextView premium = item(activity.getString(R.string.settings_premium));
            premium.setOnClickListener(view -> new PurchaseHandler(new ServiceContext(activity), (code, payload) -> {
                int answer = (Integer) code;
                premium.setText(answer == PurchaseHandler.OK ? activity.getString(R.string.settings_premium_paid)
                        : activity.getString(R.string.settings_premium_unpaid, answer));
                return null;
            }).startPurchase(activity));
            slotComposer.emit(premium);
        }
        TextView back = item(activity.getString(R.string.settings_back));
        back.setOnClickListener(view -> {
            backStack.remove(backStack.size() - 1);
            if (backStack.isEmpty()) {
                activity.finish();
            } else {
                slotComposer.invalidate();
            }
        });
        slotComposer.emit(back);
        if (firstRun && route.equals("home")) {
            TextView done = item(activity.getString(R.string.settings_done));
            done.setOnClickListener(view -> {
                activity.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                        .setPackage(activity.getPackageName()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                activity.finish();
            });
            slotComposer.emit(done);
        }
        slotComposer.endGroup(false);
        return null;
    }

    private TextView item(String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setPadding(32, 24, 32, 24);
        return view;
    }
}
