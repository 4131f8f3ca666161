package hype;

/**
 * Keeps what a settings row hands it.
 */
public class ItemBinder {
    public Object bound;

    public static void bind(ItemBinder binder, Object payload) {
        binder.bound = payload;
    }
}
