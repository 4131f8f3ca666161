package hype;

import android.os.Handler;
import android.os.Looper;

/**
 * Work run after a delay on the main thread; the kind says what. Kind 1: the registrar registers
 * its pending triggers again.
 */
public final class DelayedTask implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final TriggerRegistrar registrar;
    public final Store store;
    public final int kind;

    public DelayedTask(TriggerRegistrar registrar, Store store, int kind) {
        this.registrar = registrar;
        this.store = store;
        this.kind = kind;
    }

    /** Runs after {@code delayMillis}, replacing a run that is still waiting. */
    public void schedule(long delayMillis) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        if (kind == 1) {
            registrar.registerPending();
        }
    }
}
