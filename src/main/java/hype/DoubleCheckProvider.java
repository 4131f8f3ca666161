/*
 * Holds a provider that starts as the UNINITIALIZED sentinel. Consumers added while it is unset
 * are chained into consumer, and consumers added afterwards receive the current provider at once.
 * get forwards to whichever provider is held.
 */
package hype;

public final class DoubleCheckProvider implements Provider {
  public static final ErrorUtil MARKER_INDEX = new ErrorUtil(27);
  public static final Sentinel UNINITIALIZED = new Sentinel(5);
  public ProviderListener consumer;
  public volatile Provider provider;

  public DoubleCheckProvider(ErrorUtil initialConsumer, Provider initialProvider) {
    this.consumer = initialConsumer;
    this.provider = initialProvider;
  }

  public final void addConsumer(ProviderListener consumerToAdd) {
    Provider current = this.provider;
    Provider synchronizedRef = null;
    // The volatile read gives a lock-free fast path, and the check is repeated under the lock
    // before a consumer is chained.
    if (current != UNINITIALIZED) {
      consumerToAdd.accept(current);
      return;
    }
    synchronized (this) {
      Provider next = this.provider;
      if (next != UNINITIALIZED) {
        synchronizedRef = next;
        current = next;
      } else {
        this.consumer = new ChainedListener(2, this.consumer, consumerToAdd);
      }
    }
    if (synchronizedRef != null) {
      consumerToAdd.accept(current);
    }
  }

  @Override
  public final Object get() {
    return this.provider.get();
  }
}
