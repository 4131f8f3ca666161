/*
 * Keeps positionFlow as the dock position of the setting's current value.
 */
package hype;

/**
 * The dock's position ({@link DockPosition}), following its setting.
 */
public final class HotseatUtils implements Runnable {
    public final BaseSettingModel setting;
    public Object positionFlow;

    public HotseatUtils(BaseSettingModel setting) {
        this.setting = setting;
        // Run before observe so positionFlow is set before any change.
        run();
        setting.observe(this);
    }

    @Override
    public void run() {
        positionFlow = DockPosition.of(setting.get());
    }
}
