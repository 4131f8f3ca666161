package hype;

/**
 * Suspending waits for calls, for the service methods of {@link CoroutineCallAdapter}.
 */
public final class ObjectWrapper {
    private ObjectWrapper() {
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
}
