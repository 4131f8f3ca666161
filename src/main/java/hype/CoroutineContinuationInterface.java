package hype;

/**
 * A function of two arguments; for a suspending block, its receiver and its continuation.
 */
public interface CoroutineContinuationInterface {
    Object invoke(Object first, Object second);
}
