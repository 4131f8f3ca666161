package hype;

/**
 * A started piece of shared work, which can be cancelled.
 */
public final class TaskHandle {
    public final SharingBlock block;
    public volatile boolean cancelled;

    public TaskHandle(SharingBlock block) {
        this.block = block;
    }

    public void cancel() {
        cancelled = true;
        block.cancel();
    }
}
