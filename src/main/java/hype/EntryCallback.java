package hype;

/**
 * What a back stack entry does when its saved state registry is attached (kind 12): it has no
 * classes to recreate, so nothing.
 */
public final class EntryCallback implements Runnable {
    public final int kind;
    public final Object target;

    public EntryCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
