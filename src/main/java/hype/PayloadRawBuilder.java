package hype;

/**
 * A lite message's layout as its BUILD_MESSAGE_INFO operation answers it: its default instance,
 * its field info and the objects that the info names.
 */
public class PayloadRawBuilder {
    public final DefaultMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public PayloadRawBuilder(DefaultMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
