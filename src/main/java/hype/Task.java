package hype;

/**
 * A deferred value: kind 27 gives back the option that it was made with.
 */
public final class Task implements MenuAction {
    public final int kind;
    public final Object value;

    public Task(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
