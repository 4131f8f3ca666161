package hype;

import android.content.Context;

/**
 * Stand-in for the event transport runtime (a Google service that is not rebuilt): made once for
 * the application, it gives transports for a destination.
 */
public final class TransportRuntime {
    private static volatile TransportRuntime instance;

    public final Context context;
    /** Uploads the stored events of a context (none here). */
    public final UploadScheduler uploader = new UploadScheduler();

    private TransportRuntime(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    instance = new TransportRuntime(context.getApplicationContext());
                }
            }
        }
    }

    /** Throws when initialize hasn't run. */
    public static TransportRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public Destination forDestination(LogDestinations destination) {
        return new Destination(destination);
    }

    /** Transports to one destination. */
    public static final class Destination {
        public final LogDestinations destination;

        Destination(LogDestinations destination) {
            this.destination = destination;
        }

        public EventTransport getTransport(String name, PayloadEncoding encoding, IndexedTransformer transformer) {
            return new EventTransport(name, encoding, transformer);
        }
    }
}
