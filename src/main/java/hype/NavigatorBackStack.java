package hype;

import java.util.Collections;

/**
 * A navigator's state: its back stack ({@link #CQNIiBaxvrETfKNeeG2U}, bottom first), changed under
 * the lock {@link #P40JNmHTff}.
 */
public final class NavigatorBackStack {
    public final Object P40JNmHTff = new Object();
    public final MutableStateFlow CQNIiBaxvrETfKNeeG2U = new MutableStateFlow(Collections.emptyList());
}
