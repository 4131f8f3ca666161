package hype;

import android.util.Log;

public final class Logs {

    private Logs() {
    }

    public static void error(String message) {
        Log.e("Launcher", message);
    }
}
