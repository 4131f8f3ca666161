package hype;

/**
 * A lite message's layout (see PayloadRawBuilder).
 */
public final class MessageInfo extends PayloadRawBuilder {
    public MessageInfo(DefaultMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
