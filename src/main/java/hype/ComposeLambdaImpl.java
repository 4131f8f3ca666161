package hype;

/**
 * The appearance settings' reset buttons: kind 0 unsets the colour overrides, so the theme's
 * colours are used; any other kind puts the theme settings back to their defaults.
 */
public final class ComposeLambdaImpl implements ComposeLambda {
    public final ResultTarget target;
    public final int kind;

    public ComposeLambdaImpl(ResultTarget target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        BaseSettingModel[] settings = kind == 0
                ? new BaseSettingModel[] {target.colorPreference, target.lightOutline, target.darkOutline, target.surfaceSetting,
                    target.backgroundSetting, target.accentSetting, target.customColor, target.appSetting, target.onChange,
                    target.contrastOverride, target.surfaceOverride}
                : new BaseSettingModel[] {target.themeSetting, target.amoledFlag, target.contrastFlag, target.alphaPercent,
                    target.contrastSetting, target.dynamicSurfaceFlag};
        for (BaseSettingModel setting : settings) {
            setting.set(null);
        }
        return Unit.INSTANCE;
    }
}
