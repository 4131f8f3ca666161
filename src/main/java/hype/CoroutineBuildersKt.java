package hype;

import java.util.concurrent.FutureTask;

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

    /**
     * Runs {@code block} in the scope: on {@code context} when that is an executor, else on the
     * scope's executor.
     */
    public static FutureTask launch(CoroutineScope scope, Object context, int mode, Runnable block, int mask) {
        return TaskLauncher.launch((NavInfoBase) scope, context, mode, block, mask);
    }

    /** The value held within min and max. */
    public static int clampInt(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    /** The value held within min and max. */
    public static float clampFloat(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** The value that lies the fraction of the way from start to stop. */
    public static float interpolate(float fraction, float start, float stop) {
        return start + (stop - start) * fraction;
    }
}
