package hype;

import android.os.Handler;
import android.os.Looper;

/**
 * Work run after a delay on the main thread; the kind says what. Kind 1: the registrar registers
 * its pending triggers again. A subclass made with a delay runs its own work.
 */
public class DelayedTask implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final TriggerRegistrar registrar;
    public final Store store;
    public final int kind;
    /** The delay that a subclass's task was made with. */
    public final long delayMillis;

    public DelayedTask(TriggerRegistrar registrar, Store store, int kind) {
        this.registrar = registrar;
        this.store = store;
        this.kind = kind;
        this.delayMillis = 0;
    }

    /** A task of a subclass, which runs its own work; {@code delayMillis} is its delay. */
    protected DelayedTask(long delayMillis) {
        this.registrar = null;
        this.store = null;
        this.kind = -1;
        this.delayMillis = delayMillis;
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
