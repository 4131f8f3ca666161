/*
 * Wraps a ContextFlow: collect wraps the collector in a CollectBlock before passing it to the
 * delegate, and the delegate also supplies the context.
 */
package hype;

import kotlin.coroutines.CoroutineContext;

public final class ScopedFlow implements ContextFlow {
  public final ContextFlow delegate;

  public ScopedFlow(ContextFlow delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object collect(SuspendHandler flowCollector, SuspendCallback continuation) {
    CollectBlock blk = new CollectBlock(flowCollector, null, 0);
    return delegate.collect(blk, continuation);
  }

  @Override
  public final CoroutineContext getContext() {
    return delegate.getContext();
  }
}
