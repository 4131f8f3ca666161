package hype;

/**
 * Where launched work runs ({@link LaunchContext} names its executor).
 */
public interface CoroutineContext {
}
