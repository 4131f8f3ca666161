package hype;

import java.util.Collections;
import java.util.Set;

public final class AllPreferenceKeys {
    /** The set of keys that stands for all of them. */
    public static final Set ALL = Collections.unmodifiableSet(new java.util.LinkedHashSet());

    private AllPreferenceKeys() {
    }
}
