/*
 * Holds parameter names in a list backed by the array it is given, with that array's length kept
 * as size.
 */
package hype;

import java.util.Arrays;
import java.util.List;

/**
 * A fixed list of parameter names.
 */
public final class ParamList {
    public final int size;
    private final List<String> items;

    public ParamList(String... items) {
        this.items = Arrays.asList(items);
        this.size = items.length;
    }

    public Object get(int index) {
        return items.get(index);
    }
}
