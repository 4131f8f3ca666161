package hype;

/**
 * An event delivered to a RemoteEventListener.
 */
public class RemoteEvent {
}
