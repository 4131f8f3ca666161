package hype;

import android.os.Bundle;

/**
 * Told an event's parameters.
 */
public interface EventBundleListener {
    void logCampaignEvent(Bundle bundle);
}
