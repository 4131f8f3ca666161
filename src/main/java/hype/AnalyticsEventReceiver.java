package hype;

import android.os.Bundle;

/**
 * Told each analytics event: its name and parameters.
 */
public interface AnalyticsEventReceiver {
    void onFragmentResult(String name, Bundle params);
}
