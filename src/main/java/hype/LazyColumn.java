package hype;

/**
 * A lazy list's host (Compose's renderer is not rebuilt): it runs the list's content to learn its
 * items, then composes each item, in order, in a group of its key.
 */
public final class LazyColumn implements ListScope {
    private final Composer composer;

    private LazyColumn(Composer composer) {
        this.composer = composer;
    }

    /** Shows the list that the content (a function of the list's scope) declares. */
    public static void compose(Composer composer, Object content) {
        LazyColumn scope = new LazyColumn(composer);
        if (content instanceof ValueFunction) {
            ((ValueFunction) content).apply(scope);
        } else {
            ((UnaryFunction) content).invoke(scope);
        }
    }

    @Override
    public void addItems(int count, UnaryFunction key, UnaryFunction contentType, Function4 itemContent) {
        for (int index = 0; index < count; index++) {
            Object itemKey = key != null ? key.invoke(index) : Integer.valueOf(index);
            composer.startGroup(itemKey.hashCode());
            itemContent.invoke(this, index, composer, 0);
            composer.endGroup(false);
        }
    }
}
