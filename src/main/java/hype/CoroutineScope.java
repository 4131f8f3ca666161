package hype;

/**
 * A scope that work is launched in ({@link NavInfoBase} is the one that runs it).
 */
public interface CoroutineScope {
}
