package hype;

import java.util.List;

/**
 * Supplies a value read from a restored list.
 */
public final class ListValueSupplier {
    public final int kind;
    public final List list;

    public ListValueSupplier(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }
}
