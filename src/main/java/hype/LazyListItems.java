package hype;

/**
 * Adds items to a lazy list.
 */
public final class LazyListItems {

    private LazyListItems() {
    }

    /** One item of the content; the mask leaves its key and content type at none. */
    public static void item(LazyListScope scope, Function4 content, int mask) {
        scope.addItems(1, null, null, content);
    }
}
