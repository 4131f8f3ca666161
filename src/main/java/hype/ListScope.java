package hype;

/**
 * Where a lazy list's items are declared, as {@link LazyListScope}.
 */
public interface ListScope extends LazyListScope {
    default void items(int count, PblthyTS25OSlAs key, PblthyTS25OSlAs contentType, Function4 itemContent) {
        QOYIvEFIyl4nryosnTuIWW6d(count, key, contentType, itemContent);
    }
}
