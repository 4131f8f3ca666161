package hype;

/**
 * One link of an interceptor chain: gives the response, usually by proceeding along the chain.
 */
public interface Interceptor {
    Response intercept(BlurEffect chain);
}
