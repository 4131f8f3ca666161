package hype;

/**
 * Start-up work: loads the settings store so that later reads find it in memory.
 */
public final class StoreConfig implements Runnable {
    public final Object target;
    public final Object extra;
    public final Object completion;
    public final int kind;

    public StoreConfig(Object target, Object extra, Object completion, int kind) {
        this.target = target;
        this.extra = extra;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ResultTarget) target).preferences.getAll();
    }
}
