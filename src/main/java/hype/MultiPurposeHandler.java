package hype;

import org.json.JSONObject;

/**
 * A clock or a settings reader, chosen by kind. Kind 14: the wall clock; kind 11: the time since
 * boot. Kind 1: reads settings of version 3, kept for their cache_duration (an hour by default).
 */
public final class MultiPurposeHandler implements SettingsTransform {
    public final int kind;

    public MultiPurposeHandler(int kind) {
        this.kind = kind;
    }

    /** The time, in ms. */
    public long getTime() {
        return kind == 11 ? android.os.SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }

    @Override
    public SettingsData buildFromJson(MultiPurposeHandler clock, JSONObject json) {
        int duration = json.optInt("cache_duration", 3600);
        return new SettingsData(clock.getTime() + duration * 1000L, duration);
    }
}
