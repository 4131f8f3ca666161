package hype;

/**
 * Kind 14: collects a state for an observer, which runs with the current value at once and again
 * on each change, until {@link #cancel}.
 */
public final class AssistantSettingsWatcher {
    public final int kind;
    public StateHolder flow;
    public Runnable observer;

    public AssistantSettingsWatcher(int kind) {
        this.kind = kind;
    }

    public final void observe(StateHolder flow, Runnable observer) {
        cancel();
        this.flow = flow;
        this.observer = observer;
        flow.observe(observer);
        observer.run();
    }

    public final void cancel() {
        if (flow != null) {
            flow.removeObserver(observer);
            flow = null;
            observer = null;
        }
    }
}
