package hype;

/**
 * Where a lazy list's items are declared: their count, each one's key and content type (functions
 * of the index; a null key function gives none) and their content, a composable of the item's
 * scope and index.
 */
public interface LazyListScope {
    void addItems(int count, UnaryFunction key, UnaryFunction contentType, Function4 itemContent);
}
