package hype;

public final class CoroutineBuildersKt {

    private CoroutineBuildersKt() {
    }

    /**
     * Starts sharing in {@code context}: at once when eager, else on the buffer's first read.
     */
    public static TaskHandle launchSharing(int replay, ExecutionContext context, StartPolicy start, SharingBlock block) {
        TaskHandle handle = new TaskHandle(block);
        if (start.mode == StartPolicy.EAGER) {
            context.executor.execute(block);
        } else {
            block.buffer.onFirstRead = () -> {
                block.buffer.onFirstRead = null;
                if (!handle.cancelled) {
                    block.run();
                }
            };
        }
        return handle;
    }

    /**
     * Runs {@code block} in the scope, on its executor.
     */
    public static void launch(NavInfoBase scope, LaunchContext context, int start, Runnable block, int mask) {
        TaskLauncher.launch(scope, context.executor, start, block, mask);
    }
}
