package hype;

/**
 * Sends billing log payloads over its transport, unless setting the transport up failed.
 */
public final class TransportLogger {
    public EventTransport transport;
    public boolean disabled;

    public void log(TransportPayload payload) {
        if (!disabled && transport != null) {
            transport.send(payload);
        }
    }
}
