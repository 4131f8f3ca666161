package hype;

/**
 * A lite message's layout: its default instance, its field info and the objects it names.
 */
public final class MessageLayout {
    public final DefaultMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageLayout(DefaultMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
