/*
 * Reads and writes three strings in one private preferences file, each under its own entry; each
 * getter falls back to a default when its entry is missing.
 */
package hype;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the licence key, its secret and the licensed package name are kept.
 */
public final class SignatureStore {
    private final SharedPreferences preferences;

    public SignatureStore(Context context) {
        preferences = context.getSharedPreferences("projekt.launcher_license", Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPrefs() {
        return preferences;
    }

    public String getStoredKey() {
        return preferences.getString("key", "");
    }

    public void setStoredKey(String key) {
        // commit writes synchronously, so the key is on disk before this returns.
        preferences.edit().putString("key", key).commit();
    }

    public String getSecret() {
        return preferences.getString("secret", "");
    }

    public void setSecret(String secret) {
        // Like setStoredKey, the secret is written at once with commit.
        preferences.edit().putString("secret", secret).commit();
    }

    public String getPackageName() {
        return preferences.getString("package", "");
    }
}
