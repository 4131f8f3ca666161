package hype;

/**
 * Where a lazy list's items are declared, as {@link CKJUSPbSZPpqq48E3JI2sJ}.
 */
public interface ListScope extends CKJUSPbSZPpqq48E3JI2sJ {
    default void items(int count, PblthyTS25OSlAs key, PblthyTS25OSlAs contentType, Function4 itemContent) {
        QOYIvEFIyl4nryosnTuIWW6d(count, key, contentType, itemContent);
    }
}
