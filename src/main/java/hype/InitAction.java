package hype;

import projekt.launcher.App;

/**
 * Picks the default palette for the current mode, dark or light; a new palette drops the cached
 * colour scheme, so that it is built again from it.
 */
public final class InitAction implements Runnable {
    public final AppState appState;
    public final boolean force;
    public final Object completion;

    public InitAction(AppState appState, boolean force, Object completion) {
        this.appState = appState;
        this.force = force;
        this.completion = completion;
    }

    @Override
    public void run() {
        App app = App.instance;
        if (app == null) {
            return;
        }
        ColorPalette palette = DynamicColorsKt.isDarkMode(app) ? ColorPalette.DARK : ColorPalette.LIGHT;
        if (force || appState.defaultPalette.getValue() != palette) {
            DynamicColorsKt.cachedScheme = null;
            appState.defaultPalette.setValue(palette);
            DynamicColorsKt.baseColors.setValue(UnitValue.INSTANCE);
        }
    }
}
