package hype;

import java.util.Collections;

/**
 * A navigator's state: its back stack ({@link #backStack}, bottom first), changed under
 * the lock {@link #lock}.
 */
public final class NavigatorBackStack {
    public final Object lock = new Object();
    public final MutableStateFlow backStack = new MutableStateFlow(Collections.emptyList());
}
