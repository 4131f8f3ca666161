package hype;

import kotlin.coroutines.CoroutineContext;

/**
 * A flow that runs in a given context: collecting it hands each of its values to a collector.
 */
public interface ContextFlow {
    Object collect(SuspendHandler collector, SuspendCallback continuation);

    CoroutineContext getContext();
}
