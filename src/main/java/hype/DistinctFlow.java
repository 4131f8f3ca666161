/*
 * Wraps a flow so that a value reaches the collector only when its selected key differs, by
 * equals, from the key of the last value passed on.
 */
package hype;

import java.util.Objects;

/**
 * A flow that passes a value on only when its key differs from the last value's.
 */
public final class DistinctFlow implements ContextFlow {
    public final ContextFlow flow;
    public final Function1 keySelector;

    public DistinctFlow(ContextFlow flow, Function1 keySelector) {
        this.flow = flow;
        this.keySelector = keySelector;
    }

    @Override
    public Object collect(SuspendHandler collector, SuspendCallback continuation) {
        // Each collect call gets its own last key; NO_VALUE means nothing has passed yet, so the
        // first value always goes through, even with a null key.
        Object[] last = {SharedUtils.NO_VALUE};
        return flow.collect((value, next) -> {
            Object key = keySelector.invoke(value);
            // For keys a, a, b, the second a is dropped with Unit and only a and b are collected.
            if (last[0] != SharedUtils.NO_VALUE && Objects.equals(last[0], key)) {
                return UnitValue.INSTANCE;
            }
            last[0] = key;
            return collector.invoke(value, next);
        }, continuation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return flow.getContext();
    }
}
