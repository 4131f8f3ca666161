package hype;

import android.app.Activity;
import android.content.Intent;

import projekt.launcher.activities.SettingsActivity;

/**
 * The settings' content: the route graph that SuspendLambda's case 11 builds, shown a page at a
 * time from its navigation's back stack. It starts at the integration settings or the smartspace
 * settings when its flags ask, else at "home". Leaving "home" (the home action) ends the settings,
 * on the first run on the home screen.
 */
public final class SettingsContent implements Function2, Function0 {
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

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer slotComposer = (Composer) composer;
        Object remembered = slotComposer.rememberedValue();
        if (remembered == ComposerCompanion.empty) {
            SettingsNavigation navigation = new SettingsNavigation();
            String start = configIntegration ? "integrations" : launchSmartspaceSettings ? "widgets_smartspace" : "home";
            NavGraphBuilder graph = new NavGraphBuilder("settings", start);
            new SuspendLambda(11, navigation, this).invoke(graph);
            navigation.navController.setGraph(graph.build());
            navigation.navController.onChange = slotComposer::invalidate;
            ((SettingsActivity) activity).navigation = navigation;
            remembered = navigation;
            slotComposer.updateRememberedValue(remembered);
        }
        NavBackStackEntry entry = ((SettingsNavigation) remembered).navController.currentEntry();
        // Each entry composes in a group of its own, so what one page remembers stays its own.
        slotComposer.startGroup(entry.entryId.hashCode());
        ((RouteDestination) entry.destination).content.invoke(null, entry, composer, 0);
        slotComposer.endGroup(false);
        return Unit.INSTANCE;
    }

    /** Leaves the settings. */
    @Override
    public Object invoke() {
        if (firstRun) {
            activity.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                    .setPackage(activity.getPackageName()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
