package hype;

import java.util.Collections;

/**
 * A back stack's entries, the list that {@code entries} holds, bottom first.
 */
public final class BackStackStore {
    public final MutableStateFlow entries = new MutableStateFlow(Collections.emptyList());
}
