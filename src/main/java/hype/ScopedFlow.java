package hype;

public final class ScopedFlow implements ContextFlow {
  public final ContextFlow delegate;

  public ScopedFlow(ContextFlow delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object collect(FlowCollector flowCollector, ContinuationImpl continuation) {
    // Every collect wraps the collector in a fresh CollectBlock. The context comes unchanged from
    // the delegate.
    CollectBlock blk = new CollectBlock(flowCollector, null, 0);
    return delegate.collect(blk, continuation);
  }

  @Override
  public final FlowContext getContext() {
    return delegate.getContext();
  }
}
