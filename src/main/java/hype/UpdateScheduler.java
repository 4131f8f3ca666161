/*
 * Runs updates for one named configuration and keeps a lock-guarded list of update listeners. Each
 * update reads the clock, opens a trace section named "Update " plus the label, and gets a fresh
 * result future from lazyHolder. It then submits two tasks to listenerExecutor using the inline
 * executor: first one holding that result future, then the wrapped asynchronous update. The future
 * from the second task is wrapped in a TrackedFuture, which the caller receives. The constructor
 * registers one listener bound to this scheduler.
 */
package hype;

import android.os.SystemClock;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class UpdateScheduler {
    public final CallAdapterFactory lazyHolder;
    public final UpdateCallback callback;
    public final UpdateConfig config;
    public final String label;
    /**
     * Guards listeners, so concurrent addListener calls never modify the ArrayList at the same
     * time.
     */
    public final Object listenersLock;
    public List listeners;
    public final CallAdapterFactory secondaryLazyValue;
    public final ShaderSet listenerExecutor;
    public final TraceManager tracer;

    public UpdateScheduler(UpdateConfig config, UpdateCallback callback) {
        this.lazyHolder = new CallAdapterFactory(new TaggedDelegate(this));
        this.listenersLock = new Object();
        this.listeners = new ArrayList();
        this.config = config;
        this.callback = callback;
        this.label = (String) config.name;
        this.secondaryLazyValue = new CallAdapterFactory(new IndexedSupplier(3, config));
        this.listenerExecutor = new ShaderSet(3);
        this.tracer = new TraceManager();
        // Registered in the constructor, so this listener is in the list before any caller can add
        // others.
        addListener(new IndexedCallback(2, this));
    }

    public final TrackedFuture update(UpdateRequest request, UpdateParams params) {
        WrappedCallback wrappedCallback = TaskWrappers.wrapCallback(new IndexedCallback(1, request));
        ClockSource ticker = ClockSources.defaultSource;
        ValueChecks.checkNotNull(ticker, "ticker");
        // Reads the clock once; the reading is not used.
        switch (ticker.mode) {
            case 0:
                SystemClock.elapsedRealtimeNanos();
                break;
            default:
                SystemClock.elapsedRealtime();
                break;
        }
        String str = this.label;
        TraceManager traceManager = this.tracer;
        String concat = "Update ".concat(String.valueOf(str));
        // The section stays open for the whole setup; on failure it is closed before rethrowing,
        // and any error from closing is added as suppressed.
        TraceSection section = traceManager.beginSection(concat);
        TrackedFuture trackedFuture;
        try {
            ResultFuture resultFuture = this.lazyHolder.create();
            ShaderSet executor = this.listenerExecutor;
            // This task is submitted before the update task, and both share the same result
            // future.
            executor.submit(new IndexedTask(29, resultFuture), InlineExecutor.INSTANCE);
            InlineExecutor inlineExecutor = InlineExecutor.INSTANCE;
            ListenableFuture future = executor.submit(TaskWrappers.wrapAsync(new IndexedAsyncCallable(this, resultFuture, wrappedCallback, params, 19)), inlineExecutor);
            FutureUtils.propagateCancellation(future, resultFuture);
            FutureUtils.prepareCallback(this.callback);
            TrackedFutureState state = new TrackedFutureState();
            int i = TaskFlags.defaultFlags;
            // The TrackedFuture wraps the update future and is added as its listener, so it runs
            // when that future completes.
            trackedFuture = new TrackedFuture(future, state);
            future.addListener(trackedFuture, ExecutorUtils.propagatingRejection(inlineExecutor, trackedFuture));
            // The future is attached to the section before the normal close below.
            section.attach(trackedFuture);
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
        return trackedFuture;
    }

    /**
     * Listeners are appended in call order; the same listener can be added more than once.
     */
    public final void addListener(UpdateListener listener) {
        synchronized (this.listenersLock) {
            this.listeners.add(listener);
        }
    }
}
