package hype;

/**
 * The base of {@link BaseSuspendLambda}. SuspendLambda also calls static helpers on it; they come
 * in with their callers.
 */
public abstract class ryfJKiD5bmiVKe {
}
