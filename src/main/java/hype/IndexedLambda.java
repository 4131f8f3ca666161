package hype;

/**
 * The small functions of the coroutine helpers, chosen by index: 1 tells whether a context holds
 * an element to copy, 2 and 3 add each element (copied when it asks to be) to the context folded
 * so far, 4 gives its argument back (the default key of distinct values).
 */
public final class IndexedLambda implements Function1, Function2 {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object argument) {
        return argument;
    }

    @Override
    public Object invoke(Object folded, Object element) {
        if (index == 1) {
            return (Boolean) folded || element instanceof CopyableElement;
        }
        CoroutineContextBase added = element instanceof CopyableElement
                ? ((CopyableElement) element).copyForChild() : (CoroutineContextBase) element;
        return ((CoroutineContextBase) folded).plus(added);
    }
}
