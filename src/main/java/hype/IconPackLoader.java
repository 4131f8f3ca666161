package hype;

import android.content.Context;

import java.util.List;

import projekt.launcher.ProjektLauncher;

/**
 * Loads the icon pack list of the home activity's picker again: the list is built off the main
 * thread, and a changed one replaces the adapter's items on the main thread. {@link #load} gives
 * the icon pack that the launcher applies ("" for the apps' own icons).
 */
public final class IconPackLoader extends SuspendingLambda {
    public final int variant;
    public final ProjektLauncher launcher;

    public IconPackLoader(ProjektLauncher launcher, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.launcher = launcher;
    }

    public Object load(Context context) {
        return LauncherApp.getInstance(context).getIconsHandler().prefs.getIconPack();
    }

    @Override
    public Object invokeSuspend(Object result) {
        IoUtils.throwOnFailure(result);
        IconPackAdapter adapter = launcher.iconPackAdapter;
        // null: the packs are the ones listed already.
        List items = adapter.buildItems(false);
        if (items != null) {
            TaskLauncher.launch(NavInfoBase.forType(DispatcherType.MAIN), null, 0,
                    new BackgroundLauncherTask(adapter, items, null, 8), 3);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new IconPackLoader(launcher, completion, variant);
    }
}
