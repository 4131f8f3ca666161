package hype;

/**
 * A collector that hands each value on to the collector it wraps.
 */
public final class CollectBlock implements SuspendHandler {
    public final SuspendHandler collector;
    public final Object state;
    public final int kind;

    public CollectBlock(SuspendHandler collector, Object state, int kind) {
        this.collector = collector;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, SuspendCallback continuation) {
        return collector.invoke(value, continuation);
    }
}
