package hype;

import android.os.Handler;
import android.os.Looper;

/**
 * Android's defaults for HTTP clients: callbacks run on the main thread.
 */
public final class PlatformDefaults {
    public static final RuntimePlatform platform = new RuntimePlatform();

    public static final CallbackExecutor callbackExecutor = new CallbackExecutor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private PlatformDefaults() {
    }
}
