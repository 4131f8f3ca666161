package hype;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists that can't be changed.
 */
public final class UnmodifiableLists {

    private UnmodifiableLists() {
    }

    /** A copy of the list that can't be changed. */
    public static List copyOf(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
