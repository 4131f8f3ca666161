package hype;

/**
 * Checks of the script runtime.
 */
public final class ScriptRuntime {

    private ScriptRuntime() {
    }

    public static void checkEnvironment(ScriptEnvironment environment) {
        if (environment == null) {
            throw new IllegalStateException("No script environment");
        }
    }

    /** The signal's ordinal: 0 break, 1 continue, 2 return. */
    public static int signalOrdinal(ControlSignal.Signal signal) {
        return signal.ordinal();
    }
}
