package hype;

import java.util.List;

/**
 * A lazy list's function of an item's index over a list: the item's key, which the key selector
 * gives for the item; without one, the content type, which a plain list of items leaves unset.
 */
public final class ListKeyLambda implements UnaryFunction {
    public final int kind;
    public final List items;
    public final ValueFunction keySelector;

    public ListKeyLambda(int kind, List items) {
        this(kind, null, items);
    }

    public ListKeyLambda(int kind, ValueFunction keySelector, List items) {
        this.kind = kind;
        this.keySelector = keySelector;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        Object item = items.get((Integer) index);
        return keySelector != null ? keySelector.invoke(item) : null;
    }
}
