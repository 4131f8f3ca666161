/*
 * Returns a new insertion-ordered set with one added element, leaving the input set unchanged.
 */
package hype;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetUtils
extends UtilsBase {
    public static LinkedHashSet plus(Set set, Object object) {
        // Capacity is sized for the input plus the added element.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>(CapacityUtils.mapCapacity(set.size() + 1));
        linkedHashSet.addAll((Collection) set);
        linkedHashSet.add(object);
        return linkedHashSet;
    }
}
