package hype;

/**
 * A marker value: a provider that has nothing yet, so it gives null.
 */
public final class Sentinel implements Provider {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
