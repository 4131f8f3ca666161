package hype;

import java.util.List;

/**
 * Helpers over lists and sets.
 */
public final class SetUtil {

    private SetUtil() {
    }

    /** The first count elements of list (all of them when it is shorter): the top count hits. */
    public static List groupAt(int count, List list) {
        return list.subList(0, Math.min(count, list.size()));
    }
}
