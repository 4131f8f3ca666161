/*
 * Chains two coroutine contexts: lookups try the right side first, folds pass through the left
 * side before the right, and key removal rebuilds the chain from both sides.
 */
package hype;

/**
 * Two coroutine contexts joined: an element of the right one hides the left one's of its key.
 */
public final class CombinedContext implements CoroutineContextBase {
    public final CoroutineContextBase left;
    public final CoroutineContextBase right;

    public CombinedContext(CoroutineContextBase left, CoroutineContextBase right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public ContextElement get(ContextKey key) {
        ContextElement element = right.get(key);
        return element != null ? element : left.get(key);
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return right.fold(operation, left.fold(operation, initial));
    }

    @Override
    public CoroutineContextBase plus(CoroutineContextBase context) {
        // Adding the empty context keeps this chain; anything else goes on the right, so its
        // elements win lookups.
        return context == EmptyCtx.INSTANCE ? this : new CombinedContext(this, context);
    }

    @Override
    public CoroutineContextBase minusKey(ContextKey key) {
        // Each side drops the key on its own, and the two are joined again through the left side's
        // plus.
        return left.minusKey(key).plus(right.minusKey(key));
    }
}
