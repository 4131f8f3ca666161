package hype;

/**
 * The shared theme: the colour scheme kept in a buffer by its sharing job.
 */
public final class ThemeState extends StateHolder {
    public final SharedBuffer buffer;
    public final TaskHandle job;

    public ThemeState(SharedBuffer buffer, TaskHandle job) {
        this.buffer = buffer;
        this.job = job;
    }

    @Override
    public Object getValue() {
        return buffer.getValue();
    }

    @Override
    public void observe(Runnable observer) {
        buffer.observe(observer);
    }

    @Override
    public void removeObserver(Runnable observer) {
        buffer.removeObserver(observer);
    }
}
