package hype;

/**
 * Checks of the results that a suspended step is resumed with.
 */
public final class ResultChecks {

    private ResultChecks() {
    }

    /**
     * Throws the failure when the result is one (a step that failed hands on its Throwable).
     */
    public static void checkResult(Object result) {
        if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
        }
        if (result instanceof Error) {
            throw (Error) result;
        }
        if (result instanceof Throwable) {
            throw new RuntimeException((Throwable) result);
        }
    }
}
