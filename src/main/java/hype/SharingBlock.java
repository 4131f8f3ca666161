package hype;

/**
 * Shares an upstream state through a buffer: emits its value, and again on each change.
 */
public final class SharingBlock implements Runnable {
    public final int policy;
    public final UpstreamSource upstream;
    public final SharedBuffer buffer;
    public final BufferMarker initial;
    public final Object completion;
    private final Runnable onChange;

    public SharingBlock(int policy, UpstreamSource upstream, SharedBuffer buffer, BufferMarker initial, Object completion) {
        this.policy = policy;
        this.upstream = upstream;
        this.buffer = buffer;
        this.initial = initial;
        this.completion = completion;
        // A theme flow (FlagState) is collected into the buffer through its own collect.
        this.onChange = () -> {
            if (upstream.state instanceof FlagState) {
                ((FlagState) upstream.state).execute(buffer, null);
            } else {
                buffer.emit(upstream.state.getValue());
            }
        };
    }

    @Override
    public void run() {
        upstream.state.observe(onChange);
        onChange.run();
    }

    public void cancel() {
        upstream.state.removeObserver(onChange);
    }
}
