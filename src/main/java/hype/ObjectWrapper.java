package hype;

/**
 * Formatting of values.
 */
public final class ObjectWrapper {

    private ObjectWrapper() {
    }

    /** The float rounded to one decimal place, e.g. "1.5" or "-0.0". */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    /**
     * Suspends until {@code call} ends, then resumes {@code continuation} with its body, or with a
     * NullPointerException when the body is null.
     */
    public static Object await(PendingCall call, SuspendCallback continuation) {
        call.enqueue(result -> continuation.resumeWith(
                result != null ? result : new NullPointerException("Response body was null")));
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** Suspends until {@code call} ends, then resumes {@code continuation} with its body, null included. */
    public static Object awaitOptional(PendingCall call, SuspendCallback continuation) {
        call.enqueue(continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** Hands {@code error} to the suspended caller. */
    public static void suspendAndThrow(Throwable error, SuspendCallback continuation) {
        continuation.resumeWith(error);
    }

    /** The value itself, as a wrapper that holds it (nullable or not) gives it back. */
    public static Object wrap(Object value, boolean nullable) {
        return value;
    }
}
