package hype;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.function.Consumer;

/**
 * Registers triggers with the measurement service, one at a time, on its worker (the main
 * thread); failed ones wait in the pending queue for a retry.
 */
public final class TriggerRegistrar {
    public final Object store;
    public boolean registering;
    public int retryDelaySeconds = 1;
    public DelayedTask retryTask;
    private final Queue<TriggerUri> pending = new ArrayDeque<>();
    private final Consumer<TriggerUri> register;

    /** {@code register} sends one trigger; its failures come back through retryOnError. */
    public TriggerRegistrar(Store store, Consumer<TriggerUri> register) {
        this.store = store;
        this.register = register;
    }

    public void checkOnWorker() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the worker thread");
        }
    }

    public Queue<TriggerUri> pendingTriggers() {
        return pending;
    }

    /** Sends the next pending trigger, unless one is on its way. */
    public void registerPending() {
        checkOnWorker();
        if (registering) {
            return;
        }
        TriggerUri next = pending.poll();
        if (next != null) {
            registering = true;
            register.accept(next);
        }
    }
}
