package hype;

import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a navigation controller keeps: the back stack, the saved back stacks by id (entries) with
 * each destination's back stack id (destIds), the navigators' saved state still to hand back
 * (extras), the navigators by name, and a back stack restored but not yet rebuilt.
 */
public final class NavigatorState {
    public final Map entries = new LinkedHashMap();
    public final EntryList backStack = new EntryList();
    public final Map destIds = new LinkedHashMap();
    public Bundle extras;
    public final Provider navigatorProvider = new Provider();
    public ArrayDeque backStackSource;

    /** The navigators, by name. */
    public static final class Provider {
        public final Map navigators = new LinkedHashMap();
    }
}
