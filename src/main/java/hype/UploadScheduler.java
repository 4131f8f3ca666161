package hype;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the scheduler of event uploads to Google's logging backend, which is not here: it
 * keeps each scheduled context and uploads nothing.
 */
public final class UploadScheduler {
    public final List<DeliveryContext> scheduled = new ArrayList<>();

    public void schedule(DeliveryContext context, int attempt, boolean force) {
        scheduled.add(context);
        Log.d("UploadScheduler", "No upload to " + context.backendName + " (attempt " + attempt + ")");
    }

    /** Uploads the events stored for the context: there is no backend, so none go. */
    public void upload(TransportContext context, int attempt) {
        Log.d("UploadScheduler", "No upload to " + context.backendName + " (attempt " + attempt + ")");
    }
}
