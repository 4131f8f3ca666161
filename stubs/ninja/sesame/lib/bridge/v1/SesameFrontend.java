/*
 * Stand-in for the Sesame bridge library (outside code that can't be had): the called members
 * only, written from their callers. It connects to nothing: init records the context and reports
 * the bridge ready.
 */
package ninja.sesame.lib.bridge.v1;

import android.content.Context;

public final class SesameFrontend {
    private static Context context;

    private SesameFrontend() {
    }

    public static void init(Context context, SesameInitOnComplete onComplete) {
        SesameFrontend.context = context.getApplicationContext();
        onComplete.onInitComplete(true);
    }

    /**
     * Whether init has run in this process.
     */
    public static boolean isInitialized() {
        return context != null;
    }
}
