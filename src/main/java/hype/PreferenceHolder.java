package hype;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A switch that work checks before it starts.
 */
public final class PreferenceHolder {
    public final AtomicBoolean flag = new AtomicBoolean();
}
