package hype;

/**
 * A result of an update: what it is, and its object.
 */
public final class ResultMessage {
    public final int what;
    public final Object obj;

    public ResultMessage(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }
}
