package hype;

import java.util.Map;

/**
 * Stored preferences: their values by key ({@link PreferenceKey}).
 */
public final class StoredPreferences {
    public final Map map;

    public StoredPreferences(Map map) {
        this.map = map;
    }

    public Map asMap() {
        return map;
    }
}
