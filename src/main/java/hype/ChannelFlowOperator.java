/*
 * Holds a flow together with a buffer capacity, an overflow mode and an extra context. Collecting
 * and getContext both go straight to the wrapped flow.
 */
package hype;

/**
 * A flow collected in a context with a buffer of the given capacity between it and its collector.
 */
public final class ChannelFlowOperator implements FusibleFlow {
    public final int capacity;
    public final int onBufferOverflow;
    public final CoroutineContextBase context;
    public final ContextFlow flow;

    public ChannelFlowOperator(int capacity, int onBufferOverflow, CoroutineContextBase context, ContextFlow flow) {
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
        this.context = context;
        this.flow = flow;
    }

    @Override
    public Object collect(SuspendHandler collector, SuspendCallback continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return flow.getContext();
    }

    @Override
    public ContextFlow fuse(CoroutineContextBase context, int capacity, int onBufferOverflow) {
        // Fusing swaps in the new capacity and overflow mode and joins the given context onto the
        // held one with plus. The wrapped flow stays the same, so repeated fusion never nests one
        // operator inside another.
        return new ChannelFlowOperator(capacity, onBufferOverflow, this.context.plus(context), flow);
    }
}
