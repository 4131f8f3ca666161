package hype;

/**
 * Response codes of the billing service's calls.
 */
public final class ErrorCodes {
    /** The service is not available. */
    public static final int SERVICE_UNAVAILABLE = 2;
    /** The call failed for another reason. */
    public static final int UNKNOWN_ERROR = 6;

    private ErrorCodes() {
    }
}
