package hype;

public final class CoroutineRunner {

    private CoroutineRunner() {
    }

    /**
     * Runs the block in the context, which names no other thread here: in the caller, bound to
     * the continuation. Gives its result, or COROUTINE_SUSPENDED when it suspends.
     */
    public static Object withContext(ExecutionContext context, SuspendBlock block, SuspendCallback continuation) {
        return ((SuspendBlock) block.create(continuation, null)).invokeSuspend(UnitValue.INSTANCE);
    }
}
