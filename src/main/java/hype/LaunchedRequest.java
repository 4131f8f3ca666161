package hype;

/**
 * A request that a fragment launched: the fragment's id and the request's code.
 */
public final class LaunchedRequest {
    public final String who;
    public final int requestCode;

    public LaunchedRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
