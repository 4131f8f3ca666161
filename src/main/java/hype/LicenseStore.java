package hype;

import android.content.Context;

/**
 * The licence state. Premium is false until a stored key is validated; no key is made here.
 */
public final class LicenseStore {
    public static final ObservableValue premiumState = new ObservableValue(Boolean.FALSE);

    private LicenseStore() {
    }

    /**
     * Stand-in for the licence server's token of a key: the token's algorithm and its secret's
     * source are the server's part, which no file shows. It always refuses: it gives no token,
     * which no stored value equals.
     */
    public static String computeToken(Context context, String key, String secret, String salt) {
        return null;
    }
}
