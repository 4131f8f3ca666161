/*
 * Locks on the passed holder, so decrement-and-read and set-if-absent are each atomic against
 * callers locking the same holder.
 */
package hype;

import java.util.Set;

public final class SetHolderImpl
extends SetHolderBase {
    @Override
    public final int decrementCount(SharedSetHolder holder) {
        synchronized (holder) {
            holder.count -= 1;
            return holder.count;
        }
    }

    @Override
    public final void setIfAbsent(SharedSetHolder sharedSetHolder, Set set) {
        synchronized (sharedSetHolder) {
            // Only the first non-null set is kept; later calls leave it in place.
            if (sharedSetHolder.values == null) {
                sharedSetHolder.values = set;
            }
            return;
        }
    }
}
