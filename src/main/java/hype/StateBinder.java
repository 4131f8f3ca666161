package hype;

import android.os.Binder;
import android.os.Bundle;

/**
 * Carries the extras of a launcher-state action to the home activity inside a Bundle, since an
 * Intent has no binder extra.
 */
public class StateBinder extends Binder {
    public final Bundle extras;

    public StateBinder(Bundle extras) {
        this.extras = extras;
    }
}
