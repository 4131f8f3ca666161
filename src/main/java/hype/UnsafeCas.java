/*
 * Passes an object-field compare-and-swap to the given Unsafe, which stores update only while the
 * field holds expected.
 */
package hype;

import sun.misc.Unsafe;

/**
 * Compare-and-swap through {@link Unsafe}.
 */
public final class UnsafeCas {
    private UnsafeCas() {
    }

    public static boolean compareAndSwapObject(Unsafe unsafe, Object target, long offset, Object expected, Object update) {
        return unsafe.compareAndSwapObject(target, offset, expected, update);
    }
}
