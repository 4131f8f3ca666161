package hype;

/**
 * A call to a bound service, through its binder's channel.
 */
public final class ServiceRequest {
    public final TransactionChannelImpl channel;

    public ServiceRequest(TransactionChannelImpl channel) {
        this.channel = channel;
    }

    public Object getBinder() {
        return channel;
    }
}
