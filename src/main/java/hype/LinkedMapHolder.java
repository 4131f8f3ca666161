/*
 * Holds one raw LinkedHashMap, which iterates its entries in insertion order.
 */
package hype;

import java.util.LinkedHashMap;

public final class LinkedMapHolder {
    public final LinkedHashMap entries = new LinkedHashMap();
}
