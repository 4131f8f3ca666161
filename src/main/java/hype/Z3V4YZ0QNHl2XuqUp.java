package hype;

import java.util.Map;

/**
 * Stored preferences: their values by key ({@link PreferenceKey}).
 */
public final class Z3V4YZ0QNHl2XuqUp {
    public final Map map;

    public Z3V4YZ0QNHl2XuqUp(Map map) {
        this.map = map;
    }

    public Map P40JNmHTff() {
        return map;
    }
}
