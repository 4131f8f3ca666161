/*
 * Appends the given list's elements, in order, to a ScopeRecorder's recorded list, then returns
 * the unit result.
 */
package hype;

import java.util.List;

/**
 * Hands a list's items to a recorder (kind 4).
 */
public final class ItemsAction implements ValueFunction {
    public final int kind;
    public final List items;

    public ItemsAction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object apply(Object recorder) {
        ((ScopeRecorder) recorder).recorded.addAll(items);
        return UnitResult.INSTANCE;
    }
}
