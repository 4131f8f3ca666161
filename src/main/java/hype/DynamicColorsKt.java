/*
 * Derives the launcher's theme colours from user settings and one cached colour scheme, and offers
 * them both as plain int getters and as reactive state holders. The static block builds one shared
 * theme stream, themeState, from a source plus the amoled and contrast flags, then builds each
 * colour role over that stream, some combined with further settings. The int getters go through
 * getColorScheme, which builds the scheme once and keeps it in cachedScheme; a setting that holds
 * an explicit colour is returned before any scheme value. buildAccentPalette turns the current
 * palette into Android system colour resource entries, and initAppearance installs the settings
 * observer and then launches InitAction.
 */
package hype;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.R;

public abstract class DynamicColorsKt {
    public static final ArrayList emptyList;
    /**
     * Stays null until getColorScheme first builds a scheme. Volatile, so a scheme written by one
     * thread is seen by the next reader on any other thread.
     */
    public static volatile ColorScheme cachedScheme;

    /**
     * The ColorRole fields all wrap the same themeState and differ only by the integer passed to
     * their constructor.
     */
    public static final ColorRole primaryColor$delegate;
    public static final ColorRole secondaryColor$delegate;
    public static final ColorRole tertiaryColor$delegate;
    public static final ElevationSource surfaceElevation$delegate;
    public static final ColorRoleState outlineColor$delegate;
    public static final ColorRoleState backgroundColor$delegate;
    public static final ColorRoleState surfaceColor$delegate;
    public static final FlagState useDynamicColor$delegate;
    public static final ColorRoleState onSurfaceColor$delegate;
    public static final FlagState tintMode$delegate;
    public static final FlagState contrastLevel$delegate;
    public static final ColorRole primaryContainer$delegate;
    public static final ThemeState themeState;
    public static final ColorRole colorMode$delegate;
    public static final BaseColors baseColors;

    static {
        ArrayList arrayList = new ArrayList(0);
        emptyList = arrayList;

        StateSource source = StateSourceFactory.create(new SourceBlock(2, null));

        baseColors = StateFactory.createBaseColors();

        HashSet registry = App.initListeners;
        // Uses the same amoled and contrast flags that getColorScheme passes to createColorScheme,
        // so the stream changes on the same inputs the cached scheme depends on.
        StateHolder schemeInputs = StateProvider.combine(
                source,
                StateFactory.toState(AppHolder.settings().amoledFlag),
                StateFactory.toState(AppHolder.settings().contrastFlag)
        );
        FlagState schemeFlow = new FlagState(schemeInputs, 3);
        // Turns the combined flag state into one shared stream. shareConfig supplies the buffer's
        // capacity and overflow policy, the context and the upstream, and launchSharing starts a
        // job that works on that upstream and buffer. ThemeState keeps both the buffer and the
        // job, so every role below reads one shared stream instead of recomputing the combination.
        StartPolicy startPolicy = StateSourceFactory.startPolicy(SharingDefaults.DEFAULT_MODE);
        ShareConfig config = IoUtils.shareConfig(schemeFlow);
        SharedBuffer buffer = SharedStates.createBuffer(1, config.bufferCapacity, config.overflowPolicy);
        ExecutionContext context = config.context;
        UpstreamSource upstream = config.upstream;
        BufferMarker noValue = SharedStates.NO_VALUE;
        TaskHandle job = CoroutineBuildersKt.launchSharing(1, context, startPolicy,
                new SharingBlock(SharingPolicies.DEFAULT, upstream, buffer, noValue, null));
        themeState = new ThemeState(buffer, job);

        // Each delegate below reads themeState, so this must stay after the assignment above,
        // because static blocks run top to bottom.
        primaryColor$delegate = new ColorRole(themeState, 1);

        secondaryColor$delegate = new ColorRole(themeState, 2);

        tertiaryColor$delegate = new ColorRole(themeState, 3);

        BaseSettingModel colorPreference = AppHolder.settings().colorPreference;
        StateHolder surfaceElevationHolder = StateProvider.combine(
                themeState,
                StateFactory.toState(colorPreference));
        // Receives the preference model itself as well as its state, so it can also read the
        // preference directly.
        surfaceElevation$delegate = new ElevationSource(surfaceElevationHolder, colorPreference, 4);

        ResultTarget outlineSettings = AppHolder.settings();
        StateHolder outlineAccentColorHolder = StateProvider.combine(
                themeState,
                StateFactory.toState(outlineSettings.lightOutline),
                StateFactory.toState(outlineSettings.darkOutline),
                StateFactory.toState(outlineSettings.surfaceSetting));
        outlineColor$delegate = new ColorRoleState(outlineAccentColorHolder, outlineSettings, 3);

        ResultTarget backgroundSettings = AppHolder.settings();
        StateHolder backgroundColorHolder = StateProvider.combine(
                themeState,
                StateFactory.toState(backgroundSettings.backgroundSetting));
        backgroundColor$delegate = new ColorRoleState(backgroundColorHolder, backgroundSettings, 0);

        ResultTarget accentSettings = AppHolder.settings();
        // Combines the same light and dark outline settings as outlineColor$delegate, but uses
        // accentSetting where outlineColor$delegate uses surfaceSetting.
        StateHolder accentColorHolder = StateProvider.combine(
                themeState,
                StateFactory.toState(accentSettings.lightOutline),
                StateFactory.toState(accentSettings.darkOutline),
                StateFactory.toState(accentSettings.accentSetting));
        surfaceColor$delegate = new ColorRoleState(accentColorHolder, accentSettings, 1);

        ResultTarget dynamicSettings = AppHolder.settings();
        StateHolder dynamicMaterialHolder = StateProvider.combine(
                themeState,
                StateFactory.toState(dynamicSettings.customColor),
                StateFactory.toState(dynamicSettings.alphaPercent));
        // Combines customColor and alphaPercent, the same two settings that getScrimColor reads
        // directly.
        useDynamicColor$delegate = new FlagState(dynamicMaterialHolder, 0);

        ResultTarget appSettings = AppHolder.settings();
        StateHolder surfaceColorOverrideHolder = StateProvider.combine(
                themeState,
                StateFactory.toState(appSettings.appSetting));
        onSurfaceColor$delegate = new ColorRoleState(surfaceColorOverrideHolder, appSettings, 2);

        StateProvider.combine(themeState,
                StateFactory.toState(AppHolder.settings().onChange));

        StateHolder surfaceVariantColorOverrideHolder = StateProvider.combine(
                themeState,
                StateFactory.toState(AppHolder.settings().contrastOverride));
        // contrastOverride is also the setting that getSurfaceVariantColor returns directly when
        // it is set.
        tintMode$delegate = new FlagState(surfaceVariantColorOverrideHolder, 1);

        StateHolder outlineColorOverrideHolder = StateProvider.combine(
                themeState,
                StateFactory.toState(AppHolder.settings().contrastSetting));
        contrastLevel$delegate = new FlagState(outlineColorOverrideHolder, 2);

        primaryContainer$delegate = new ColorRole(themeState, 4);

        colorMode$delegate = new ColorRole(themeState, 0);
    }

    /**
     * Reads the theme setting through the composition's local settings and collects it as state,
     * so a change to the setting makes the caller recompose. Only "dark" gives true on the
     * explicit path, so "light" or any other unknown value counts as light. isDarkMode differs
     * here: it sends unknown values to the system configuration.
     */
    public static boolean isDarkTheme(UiComposer composer) {
        StringState themeMode = StateFactory.collectAsState(
                ((ResultTarget) composer.consume(CompositionLocals.localContext())).themeSetting, composer);

        if (ComparisonUtils.areEqual((String) themeMode.getValue(), "follow_system")) {
            // Puts the system query inside its own group. The other branch opens and closes an
            // empty group, so both paths leave the composer in the same group structure.
            composer.startGroup(-446142323);
            boolean systemDark = SystemThemeKt.isSystemDark(composer);
            composer.endGroup();
            return systemDark;
        }
        composer.startGroup(-446140961);
        composer.endGroup();
        return ComparisonUtils.areEqual((String) themeMode.getValue(), "dark");
    }

    /**
     * Uses customColor when it is set and otherwise the scheme background, then scales that
     * colour's alpha by alphaPercent. For example, an opaque background (alpha 255) with
     * alphaPercent 40 gives 0.4 * 255 = 102.0 before alphaToInt turns it back into an int alpha. A
     * customColor that already has alpha 128 at 50 percent gives 64.0.
     */
    public static final int getScrimColor() {
        int color;
        HashSet registry = App.initListeners;
        ResultTarget settings = AppHolder.settings();

        if (settings.customColor.isSet())
            color = ((Number) settings.customColor.get()).intValue();
        else color = getBackgroundColor();

        return ColorUtilsKt.setAlpha(
                color, ArrayUtils2.alphaToInt(
                        ((float) (((Number) settings.alphaPercent.get()).intValue()) / 100.0f) *
                                Color.alpha(color)));
    }

    /**
     * Order matters here: followSystem and the listener are set before attached is marked and
     * before InitAction is launched. This means the launched action sees a fully installed
     * observer.
     */
    public static void initAppearance() {
        try {
            HashSet registry = App.initListeners;
            ResultTarget settings = AppHolder.settings();
            BaseSettingModel themePreference = settings.themeSetting;

            AppState obj = AppState.instance;

            // followSystem is true only for the exact value "follow_system". Both "dark" and
            // "light" make it false.
            AppState.followSystem = ComparisonUtils.areEqual(themePreference.get(), "follow_system");

            AppState.listener = new SettingsObserver(themePreference, settings, null);

            try {
                // keeps the checked catch below legal
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                AppState.attached = true;
            } catch (ClassNotFoundException unused) {
                throw new AppInitException();
            }

            // The action is launched on ScopeHolder.scope with the current app state, and control
            // returns without waiting for it to finish.
            AppState appState = StateFactory.currentAppState();
            UiDispatcher dispatcher = DispatcherHolder.main;
            LaunchContext launchContext = LaunchContext.EMPTY;
            InitAction action = new InitAction(appState, false, null);

            CoroutineBuildersKt.launch(ScopeHolder.scope, launchContext, 0, action, 2);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Checks three sources in order: an explicit surfaceOverride, then the dynamic scheme's
     * surfaceDynamic when dynamicSurfaceFlag is on, and otherwise a fixed translucent white laid
     * over blendColor.
     */
    public static final int resolveSurfaceColor(int blendColor) {
        HashSet registry = App.initListeners;
        ResultTarget settings = AppHolder.settings();
        if (settings.surfaceOverride.isSet()) {
            return ((Number) settings.surfaceOverride.get()).intValue();
        }
        if (((Boolean) settings.dynamicSurfaceFlag.get()).booleanValue()) {
            return IoUtils.toColorInt(getColorScheme().surfaceDynamic);
        }
        // The value -1 is 0xFFFFFFFF, opaque white, and setAlpha changes it to white at alpha 137
        // (0x89) before ColorUtilsKt.blend combines it with blendColor.
        return ColorUtilsKt.blend(ColorUtilsKt.setAlpha(-1, 137), blendColor);
    }

    /**
     * Returns the cached scheme, or builds one from the current palette, the dark mode and the
     * amoled and contrast flags. Nothing in this class resets the cache: InitAction clears it when
     * the palette changes.
     */
    public static final ColorScheme getColorScheme() {
        // The check and the build take no lock, so the fast path costs one volatile read.
        ColorScheme colorScheme2 = cachedScheme;
        if (colorScheme2 != null) {
            return colorScheme2;
        }
        HashSet registry = App.initListeners;
        ResultTarget settings = AppHolder.settings();
        AppState obj = AppState.instance;
        AppState appState = StateFactory.currentAppState();
        // A palette override takes precedence over the app state's default palette.
        ColorPalette colorPalette = appState.paletteOverride;
        if (colorPalette == null) {
            colorPalette = (ColorPalette) appState.defaultPalette.getValue();
        }

        App instance = App.instance;

        // Dark mode and both flags are read once, at build time, and fixed into the cached scheme.
        // Later changes to these settings alter nothing returned from here until cachedScheme is
        // cleared. When App.instance is null, isDarkMode gets a null context, which only works
        // while the theme setting is "dark" or "light".
        ColorScheme colorScheme3 = StateFactory.createColorScheme(colorPalette,
                isDarkMode((instance == null) ? null : instance),
                (Boolean) settings.amoledFlag.get(), (Boolean) settings.contrastFlag.get());
        cachedScheme = colorScheme3;
        return colorScheme3;
    }

    public static final int getBackgroundColor() {
        return IoUtils.toColorInt(getColorScheme().background);
    }

    /**
     * Uses the scheme's surfaceContainer only when no surfaceOverride is set and the dynamic flag
     * is on. A set override does not return its own value here. Instead it falls through to a
     * contrast pick, where a dark i gets white and a light i gets black. For example, i =
     * 0xFF000000 has luminance 0 and so gives white.
     */
    public static final int getContainerColor(int i) {
        HashSet registry = App.initListeners;
        ResultTarget settings = AppHolder.settings();
        if (!settings.surfaceOverride.isSet() && ((Boolean) settings.dynamicSurfaceFlag.get()).booleanValue()) {
            return IoUtils.toColorInt(getColorScheme().surfaceContainer);
        }
        return ColorUtilsKt.luminance(i) < 0.5d ? IoUtils.toColorInt(ColorModelConstants.WHITE) : IoUtils.toColorInt(ColorModelConstants.BLACK);
    }

    public static final int getSurfaceVariantColor() {
        HashSet registry = App.initListeners;
        ResultTarget settings = AppHolder.settings();
        // An explicit override is returned as stored, without blending.
        if (settings.contrastOverride.isSet()) {
            return ((Number) settings.contrastOverride.get()).intValue();
        }
        int colorInt = IoUtils.toColorInt(getColorScheme().surfaceVariant);
        return ColorUtilsKt.blend(colorInt, colorInt);
    }

    /**
     * The flag z picks the elevation: level5 when true, level2 when false. The overlay is then
     * worked out from the scheme background and outline colours at that elevation. Calling with
     * false gives the same result as getOverlayColor(context, true).
     */
    public static final int getElevatedOverlay(Context context, boolean z) {
        int i;
        if (z) {
            i = R.dimen.m3_sys_elevation_level5;
        } else {
            i = R.dimen.m3_sys_elevation_level2;
        }
        int backgroundColor = getBackgroundColor();
        int outlineColor = getOutlineColor();
        return BitmapUtils.blendElevation(new ElevationOverlayBuilder(context).withElevation(context.getResources().getDimension(i)), backgroundColor, outlineColor);
    }

    public static final int getOutlineColor() {
        return IoUtils.toColorInt(getColorScheme().outline);
    }

    public static final int getColorMode() {
        return IoUtils.toColorInt(getColorScheme().colorMode);
    }

    /**
     * Only "dark" and "light" force the mode. Any other value, including "follow_system", falls
     * through to the system night flag. The mask 48 is Configuration.UI_MODE_NIGHT_MASK and 32 is
     * UI_MODE_NIGHT_YES. The check reads the application context's configuration, not the passed
     * context's own.
     */
    public static final boolean isDarkMode(Context context) {
        HashSet registry = App.initListeners;
        ResultTarget settings = AppHolder.settings();

        String theme = (String) settings.themeSetting.get();
        if (ComparisonUtils.areEqual(theme, "dark")) {
            return true;
        } else if (ComparisonUtils.areEqual(theme, "light")) {
            return false;
        } else {
            return (context.getApplicationContext().getResources().getConfiguration().uiMode & 48) == 32;
        }
    }

    /**
     * With z false this is the plain scheme background. With z true it is the level2 elevation
     * overlay, which matches getElevatedOverlay(context, false).
     */
    public static final int getOverlayColor(Context context, boolean z) {
        if (z) {
            int backgroundColor = getBackgroundColor();
            int outlineColor = getOutlineColor();
            return BitmapUtils.blendElevation(new ElevationOverlayBuilder(context).withElevation(context.getResources().getDimension(R.dimen.m3_sys_elevation_level2)), backgroundColor, outlineColor);
        }
        return getBackgroundColor();
    }

    /**
     * Fills five system tonal ranges, accent1 to accent3 and neutral1 to neutral2, with thirteen
     * entries each, 65 in all. Tone 0 is always white and tone 1000 is always black. Tones 10 to
     * 900 come from the current palette, via appendAccent with index 1 to 3 for the accent ranges
     * and appendNeutral with index 1 to 2 for the neutral ranges.
     */
    public static final SparseIntArray buildAccentPalette() {
        SparseIntArray sparseIntArray = new SparseIntArray();
        AppState obj = AppState.instance;
        AppState appState = StateFactory.currentAppState();
        // Picks the palette the same way getColorScheme does, so the resource map and the scheme
        // come from the same palette.
        ColorPalette colorPalette = appState.paletteOverride;

        if (colorPalette == null) {
            colorPalette = (ColorPalette) appState.defaultPalette.getValue();
        }

        sparseIntArray.append(android.R.color.system_accent1_0, IoUtils.toColorInt(ColorModelConstants.WHITE));
        PaletteFiller.appendAccent(colorPalette, 1, 10, sparseIntArray, android.R.color.system_accent1_10);
        PaletteFiller.appendAccent(colorPalette, 1, 50, sparseIntArray, android.R.color.system_accent1_50);
        PaletteFiller.appendAccent(colorPalette, 1, 100, sparseIntArray, android.R.color.system_accent1_100);
        PaletteFiller.appendAccent(colorPalette, 1, 200, sparseIntArray, android.R.color.system_accent1_200);
        PaletteFiller.appendAccent(colorPalette, 1, 300, sparseIntArray, android.R.color.system_accent1_300);
        PaletteFiller.appendAccent(colorPalette, 1, 400, sparseIntArray, android.R.color.system_accent1_400);
        PaletteFiller.appendAccent(colorPalette, 1, 500, sparseIntArray, android.R.color.system_accent1_500);
        PaletteFiller.appendAccent(colorPalette, 1, 600, sparseIntArray, android.R.color.system_accent1_600);
        PaletteFiller.appendAccent(colorPalette, 1, 700, sparseIntArray, android.R.color.system_accent1_700);
        PaletteFiller.appendAccent(colorPalette, 1, 800, sparseIntArray, android.R.color.system_accent1_800);
        PaletteFiller.appendAccent(colorPalette, 1, 900, sparseIntArray, android.R.color.system_accent1_900);
        sparseIntArray.append(android.R.color.system_accent1_1000, IoUtils.toColorInt(ColorModelConstants.BLACK));

        sparseIntArray.append(android.R.color.system_accent2_0, IoUtils.toColorInt(ColorModelConstants.WHITE));
        PaletteFiller.appendAccent(colorPalette, 2, 10, sparseIntArray, android.R.color.system_accent2_10);
        PaletteFiller.appendAccent(colorPalette, 2, 50, sparseIntArray, android.R.color.system_accent2_50);
        PaletteFiller.appendAccent(colorPalette, 2, 100, sparseIntArray, android.R.color.system_accent2_100);
        PaletteFiller.appendAccent(colorPalette, 2, 200, sparseIntArray, android.R.color.system_accent2_200);
        PaletteFiller.appendAccent(colorPalette, 2, 300, sparseIntArray, android.R.color.system_accent2_300);
        PaletteFiller.appendAccent(colorPalette, 2, 400, sparseIntArray, android.R.color.system_accent2_400);
        PaletteFiller.appendAccent(colorPalette, 2, 500, sparseIntArray, android.R.color.system_accent2_500);
        PaletteFiller.appendAccent(colorPalette, 2, 600, sparseIntArray, android.R.color.system_accent2_600);
        PaletteFiller.appendAccent(colorPalette, 2, 700, sparseIntArray, android.R.color.system_accent2_700);
        PaletteFiller.appendAccent(colorPalette, 2, 800, sparseIntArray, android.R.color.system_accent2_800);
        PaletteFiller.appendAccent(colorPalette, 2, 900, sparseIntArray, android.R.color.system_accent2_900);
        sparseIntArray.append(android.R.color.system_accent2_1000, IoUtils.toColorInt(ColorModelConstants.BLACK));

        sparseIntArray.append(android.R.color.system_accent3_0, IoUtils.toColorInt(ColorModelConstants.WHITE));
        PaletteFiller.appendAccent(colorPalette, 3, 10, sparseIntArray, android.R.color.system_accent3_10);
        PaletteFiller.appendAccent(colorPalette, 3, 50, sparseIntArray, android.R.color.system_accent3_50);
        PaletteFiller.appendAccent(colorPalette, 3, 100, sparseIntArray, android.R.color.system_accent3_100);
        PaletteFiller.appendAccent(colorPalette, 3, 200, sparseIntArray, android.R.color.system_accent3_200);
        PaletteFiller.appendAccent(colorPalette, 3, 300, sparseIntArray, android.R.color.system_accent3_300);
        PaletteFiller.appendAccent(colorPalette, 3, 400, sparseIntArray, android.R.color.system_accent3_400);
        PaletteFiller.appendAccent(colorPalette, 3, 500, sparseIntArray, android.R.color.system_accent3_500);
        PaletteFiller.appendAccent(colorPalette, 3, 600, sparseIntArray, android.R.color.system_accent3_600);
        PaletteFiller.appendAccent(colorPalette, 3, 700, sparseIntArray, android.R.color.system_accent3_700);
        PaletteFiller.appendAccent(colorPalette, 3, 800, sparseIntArray, android.R.color.system_accent3_800);
        PaletteFiller.appendAccent(colorPalette, 3, 900, sparseIntArray, android.R.color.system_accent3_900);
        sparseIntArray.append(android.R.color.system_accent3_1000, IoUtils.toColorInt(ColorModelConstants.BLACK));

        sparseIntArray.append(android.R.color.system_neutral1_0, IoUtils.toColorInt(ColorModelConstants.WHITE));
        PaletteFiller.appendNeutral(colorPalette, 1, 10, sparseIntArray, android.R.color.system_neutral1_10);
        PaletteFiller.appendNeutral(colorPalette, 1, 50, sparseIntArray, android.R.color.system_neutral1_50);
        PaletteFiller.appendNeutral(colorPalette, 1, 100, sparseIntArray, android.R.color.system_neutral1_100);
        PaletteFiller.appendNeutral(colorPalette, 1, 200, sparseIntArray, android.R.color.system_neutral1_200);
        PaletteFiller.appendNeutral(colorPalette, 1, 300, sparseIntArray, android.R.color.system_neutral1_300);
        PaletteFiller.appendNeutral(colorPalette, 1, 400, sparseIntArray, android.R.color.system_neutral1_400);
        PaletteFiller.appendNeutral(colorPalette, 1, 500, sparseIntArray, android.R.color.system_neutral1_500);
        PaletteFiller.appendNeutral(colorPalette, 1, 600, sparseIntArray, android.R.color.system_neutral1_600);
        PaletteFiller.appendNeutral(colorPalette, 1, 700, sparseIntArray, android.R.color.system_neutral1_700);
        PaletteFiller.appendNeutral(colorPalette, 1, 800, sparseIntArray, android.R.color.system_neutral1_800);
        PaletteFiller.appendNeutral(colorPalette, 1, 900, sparseIntArray, android.R.color.system_neutral1_900);
        sparseIntArray.append(android.R.color.system_neutral1_1000, IoUtils.toColorInt(ColorModelConstants.BLACK));

        sparseIntArray.append(android.R.color.system_neutral2_0, IoUtils.toColorInt(ColorModelConstants.WHITE));
        PaletteFiller.appendNeutral(colorPalette, 2, 10, sparseIntArray, android.R.color.system_neutral2_10);
        PaletteFiller.appendNeutral(colorPalette, 2, 50, sparseIntArray, android.R.color.system_neutral2_50);
        PaletteFiller.appendNeutral(colorPalette, 2, 100, sparseIntArray, android.R.color.system_neutral2_100);
        PaletteFiller.appendNeutral(colorPalette, 2, 200, sparseIntArray, android.R.color.system_neutral2_200);
        PaletteFiller.appendNeutral(colorPalette, 2, 300, sparseIntArray, android.R.color.system_neutral2_300);
        PaletteFiller.appendNeutral(colorPalette, 2, 400, sparseIntArray, android.R.color.system_neutral2_400);
        PaletteFiller.appendNeutral(colorPalette, 2, 500, sparseIntArray, android.R.color.system_neutral2_500);
        PaletteFiller.appendNeutral(colorPalette, 2, 600, sparseIntArray, android.R.color.system_neutral2_600);
        PaletteFiller.appendNeutral(colorPalette, 2, 700, sparseIntArray, android.R.color.system_neutral2_700);
        PaletteFiller.appendNeutral(colorPalette, 2, 800, sparseIntArray, android.R.color.system_neutral2_800);
        PaletteFiller.appendNeutral(colorPalette, 2, 900, sparseIntArray, android.R.color.system_neutral2_900);
        sparseIntArray.append(android.R.color.system_neutral2_1000, IoUtils.toColorInt(ColorModelConstants.BLACK));
        return sparseIntArray;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so the original throwable is thrown as is.
        // The RuntimeException return type exists only so callers can write throw rethrow(th) and
        // the compiler treats that path as ending.
        throw (T) thrown;
    }

    /** The theme's primary and accent (secondary) colours, under the names that views follow. */
    public static final StateHolder primaryColor = primaryColor$delegate;
    /**
     * These field initializers run after the static block because they appear later in the text,
     * so the delegates they copy are already assigned.
     */
    public static final StateHolder accentColor = secondaryColor$delegate;
}
