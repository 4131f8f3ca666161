/*
 * Appends an item to the builder's TransportPayload instance, calling ensureMutable first on every
 * add.
 */
package hype;

public final class MutableItemView extends MessageBuilder {
    public final void addItem(ItemEntry item) {
        ensureMutable();
        TransportPayload.addItem((TransportPayload) this.instance, item);
    }

    public MutableItemView(DefaultMessage defaultInstance) {
        super(defaultInstance);
    }
}
