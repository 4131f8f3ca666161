package hype;

/**
 * A scope that work is launched in, with its context.
 */
public interface G3UECQpta1051tLsXDBH extends CoroutineScope {
    CoroutineContextBase pgmw33BxWlVfQe();
}
