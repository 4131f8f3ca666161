package hype;

/**
 * A setting's value as text, read by composition.
 */
public final class StringState {
    public final BaseSettingModel setting;

    public StringState(BaseSettingModel setting) {
        this.setting = setting;
    }

    public Object getValue() {
        Object value = setting.get();
        return value == null ? null : value.toString();
    }
}
