/*
 * Adapts a platform Magnifier to MagnifierHandle by keeping it in a final field.
 */
package hype;

import android.widget.Magnifier;

/**
 * A platform magnifier.
 */
public final class MagnifierHandleWrapper implements MagnifierHandle {
    public final Magnifier magnifier;

    public MagnifierHandleWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }
}
