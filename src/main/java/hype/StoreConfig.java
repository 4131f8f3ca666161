package hype;

/**
 * Launched work; kind 0x11 is start-up work: it loads the settings store so that later reads find
 * it in memory.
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
        switch (kind) {
            case 0x11:
                ((ResultTarget) target).preferences.getAll();
                break;
        }
    }
}
