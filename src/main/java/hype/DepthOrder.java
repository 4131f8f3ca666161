package hype;

import java.util.Comparator;

/**
 * Orders focus nodes by their depth, then by identity.
 */
public final class DepthOrder {
    public static final Comparator<FocusModifier> COMPARATOR = (first, second) -> {
        int byDepth = Integer.compare(first.depth, second.depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
    };

    private DepthOrder() {
    }
}
