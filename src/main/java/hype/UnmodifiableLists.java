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
    public static List wo37xG0m9eU0uaM37RaF(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
