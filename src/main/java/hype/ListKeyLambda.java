package hype;

import java.util.List;

/**
 * A lazy list's function of an item's index over a list (kind 7: the content type, which a plain
 * list of items leaves unset).
 */
public final class ListKeyLambda implements PblthyTS25OSlAs {
    public final int kind;
    public final List items;

    public ListKeyLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object XwPCc8ef3B2TIO(Object index) {
        items.get((Integer) index);
        return null;
    }
}
