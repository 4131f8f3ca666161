/*
 * Copies any collection into a new ArrayList, so later changes to either stay separate.
 */
package hype;

import java.util.ArrayList;
import java.util.Collection;

public final class ListConversions {

    private ListConversions() {
    }

    public static ArrayList toList(Collection items) {
        return new ArrayList(items);
    }
}
