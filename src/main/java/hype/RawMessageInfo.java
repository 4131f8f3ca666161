package hype;

/**
 * A lite message's layout (see PayloadRawBuilder).
 */
public final class RawMessageInfo extends PayloadRawBuilder {
    public RawMessageInfo(DefaultMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
