/*
 * Reports a type as supported when any one of its lookups supports it.
 */
package hype;

/**
 * Asks its lookups in turn.
 */
public final class CompositeInfoLookup implements MessageInfoLookup {
    public MessageInfoLookup[] lookups;

    @Override
    public boolean isSupported(Class type) {
        // Stops at the first lookup that accepts; an empty array gives false.
        for (MessageInfoLookup lookup : lookups) {
            if (lookup.isSupported(type)) {
                return true;
            }
        }
        return false;
    }
}
