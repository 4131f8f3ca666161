package hype;

/**
 * Launched work that loads the source into the target with the options.
 */
public final class LoadJob implements Runnable {
    public final LoadTarget target;
    public final LoadSource source;
    public final LoadOptions options;

    public LoadJob(LoadTarget target, LoadSource source, LoadOptions options, Continuation completion, int mask) {
        this.target = target;
        this.source = source;
        this.options = options;
    }

    @Override
    public void run() {
        target.load(source, options);
    }
}
