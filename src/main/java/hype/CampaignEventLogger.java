package hype;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/**
 * Logs the crash reporter's events to analytics.
 */
public final class CampaignEventLogger {
    public final AppMeasurementSdk measurement;

    public CampaignEventLogger(AppMeasurementSdk measurement) {
        this.measurement = measurement;
    }
}
