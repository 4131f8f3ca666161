package hype;

import java.util.Collections;
import java.util.Set;

/**
 * Defaults of the hidden apps setting.
 */
public final class HiddenAppConstants {
    /** No app is hidden until the user hides one. */
    public static final Set<String> DEFAULT_HIDDEN_APPS = Collections.emptySet();

    private HiddenAppConstants() {
    }
}
