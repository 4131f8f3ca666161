package hype;

/**
 * The call that an interceptor chain runs for.
 */
public final class RealInterceptorChain {
}
