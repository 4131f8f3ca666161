package hype;

/**
 * A call to a Play services API: what it does with the connected client, and the method's key.
 */
public final class ApiCallBuilder {
    public ClientCall action;
    public int methodKey;

    private ApiCallBuilder() {
    }

    public static ApiCallBuilder create() {
        return new ApiCallBuilder();
    }

    /** The finished call; it must have an action. */
    public ApiCallBuilder build() {
        CoreUtils.require("execute parameter required", action != null);
        return this;
    }
}
