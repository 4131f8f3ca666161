package hype;

/**
 * A call's status: 0 when it went well.
 */
public final class StatusResult {
    public final int status;

    public StatusResult(int status) {
        this.status = status;
    }
}
