package hype;

/**
 * A method of a web service interface: it makes a call from its arguments and hands the call to
 * {@link #invoke}, which gives the method's result.
 */
public abstract class CallServiceMethod {
    public final RequestTemplate requestTemplate;
    public final CallSource callSource;
    public final ResultConverter resultConverter;

    public CallServiceMethod(RequestTemplate requestTemplate, CallSource callSource, ResultConverter resultConverter) {
        this.requestTemplate = requestTemplate;
        this.callSource = callSource;
        this.resultConverter = resultConverter;
    }

    public abstract Object invoke(RawCall call, Object[] args);
}
