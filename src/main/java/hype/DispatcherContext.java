package hype;

import java.util.concurrent.Executor;

/**
 * A dispatcher as a coroutine context: the one element under the interceptor key
 * ({@link AnimationSetter#KEY}), which runs work on its executor.
 */
public final class DispatcherContext implements CoroutineContextBase, ContextElement, Executor {
    public final Executor executor;

    public DispatcherContext(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return key == AnimationSetter.KEY ? this : null;
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContextBase plus(CoroutineContextBase context) {
        // A context with a dispatcher of its own replaces this one.
        if (context == EmptyCtx.INSTANCE) {
            return this;
        }
        return context.get(AnimationSetter.KEY) != null ? context : new CombinedContext(this, context);
    }

    @Override
    public CoroutineContextBase minusKey(ContextKey key) {
        return key == AnimationSetter.KEY ? EmptyCtx.INSTANCE : this;
    }
}
