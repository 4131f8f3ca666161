package hype;

/**
 * Where a lazy list's items are declared, as {@link LazyListScope}.
 */
public interface ListScope extends LazyListScope {
    default void items(int count, UnaryFunction key, UnaryFunction contentType, Function4 itemContent) {
        addItems(count, key, contentType, itemContent);
    }
}
