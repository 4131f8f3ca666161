package hype;

/**
 * A billing call's result: its response code (0 is OK) and debug message.
 */
public final class ErrorCode {
    public final int responseCode;
    public final String debugMessage;

    public ErrorCode(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
