package hype;

/**
 * Makes the item at a position from its configuration.
 */
public final class ItemFactory {
    public final Object config;
    public final Function2 factory;

    public ItemFactory(Object config, Function2 factory) {
        this.config = config;
        this.factory = factory;
    }

    public Object createItem(int index, Object config) {
        return factory.invoke(index, config);
    }
}
