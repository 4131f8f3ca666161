/*
 * Registers itself with the theme preference when it is made, and runs on each change it is told
 * of.
 */
package hype;

/**
 * Follows the theme setting: keeps {@link AppState#followSystem} and the default palette up to
 * date.
 */
public final class SettingsObserver implements Runnable {
    public final BaseSettingModel themePreference;
    public final ResultTarget settings;
    public final Object completion;

    public SettingsObserver(BaseSettingModel themePreference, ResultTarget settings, Object completion) {
        this.themePreference = themePreference;
        this.settings = settings;
        this.completion = completion;
        themePreference.observe(this);
    }

    @Override
    public void run() {
        // True only when the stored value equals "follow_system"; any other value clears the flag.
        AppState.followSystem = ComparisonUtils.areEqual(themePreference.get(), "follow_system");
        // Comes after the flag is set, so InitAction runs with the updated value in place.
        new InitAction(AppState.instance, false, null).run();
    }
}
