package hype;

/**
 * Sends what an EventSender hands it.
 */
public interface SendHandler {
}
