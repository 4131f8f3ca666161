package hype;

/**
 * The base of listeners (RemoteEventListener).
 */
public interface BaseListener {
}
