/*
 * The single method through which a receiver is handed each update payload.
 */
package hype;

/**
 * Takes updates.
 */
public interface UpdateReceiver {
    void receive(UpdatePayload payload);
}
