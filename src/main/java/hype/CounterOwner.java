package hype;

/**
 * Owns a counter, made on its first read.
 */
public final class CounterOwner {
    public final LazyValue counter = new LazyValue(CounterHandle::new);
}
