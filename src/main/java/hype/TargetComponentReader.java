package hype;

import android.content.ComponentName;
import android.content.Intent;

/**
 * Reads the target_component extra with the typed lookup of API 33 and later, so that any other
 * parcelable under that key reads as absent.
 */
public final class TargetComponentReader {

    private TargetComponentReader() {
    }

    public static ComponentName read(Intent intent) {
        return intent.getParcelableExtra("target_component", ComponentName.class);
    }
}
