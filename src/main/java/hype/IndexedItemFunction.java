package hype;

import java.util.List;

/**
 * A lazy list's function of an item's index over a list: with a selector, the item's key (the
 * selector's result for the item); else its content type, which a plain list leaves unset.
 */
public final class IndexedItemFunction implements UnaryFunction {
    public final ValueFunction selector;
    public final int kind;
    public final List items;

    public IndexedItemFunction(ValueFunction selector, List items) {
        this.selector = selector;
        this.kind = 0;
        this.items = items;
    }

    public IndexedItemFunction(int kind, List items) {
        this.selector = null;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        Object item = items.get((Integer) index);
        return selector != null ? selector.apply(item) : null;
    }
}
