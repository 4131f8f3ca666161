package hype;

/**
 * Builds a lite message from a new instance of its default instance's type.
 */
public class MessageBuilder extends Builder {
    public final DefaultMessage defaultInstance;
    private boolean built;

    public MessageBuilder(DefaultMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.dynamicMethod(DefaultMessage.NEW_MUTABLE_INSTANCE);
    }

    @Override
    public void ensureMutable() {
        if (built) {
            instance = ((DefaultMessage) instance).copy();
            built = false;
        }
    }

    @Override
    public Object build() {
        built = true;
        return instance;
    }
}
