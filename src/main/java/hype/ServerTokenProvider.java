package hype;

import android.content.Context;

/**
 * Stand-in for Play services' server token lookup, which is not rebuilt: there is no Play services
 * to ask, so no package has a token.
 */
public final class ServerTokenProvider {

    private ServerTokenProvider() {
    }

    /** The server token of the package, or null: none is known without Play services. */
    public static String getToken(Context context, String packageName) {
        return null;
    }
}
