package hype;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;

/**
 * A link to the Google app: the receiver of its package's broadcasts, the observer of its
 * settings, and the cache of what it gave (flag 2: the search goes through it). Once the app is
 * removed, the link ends.
 */
public class ReceiverState {
    public static final String CACHE = "google_app_cache";

    public final Receiver receiver;
    public final Observer observer;
    public int flags;

    public ReceiverState(Receiver receiver, Observer observer, int flags) {
        this.receiver = receiver;
        this.observer = observer;
        this.flags = flags;
    }

    public static void clearCache(Context context) {
        context.getSharedPreferences(CACHE, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /** The search no longer goes through the app. */
    public void onSearchLost() {
        flags &= ~2;
    }

    public static final class Receiver {
        public final Context context;
        public final BroadcastReceiver receiver;

        public Receiver(Context context, BroadcastReceiver receiver) {
            this.context = context;
            this.receiver = receiver;
        }

        public void unregister() {
            context.unregisterReceiver(receiver);
        }
    }

    public static final class Observer {
        public final ContentResolver resolver;
        public final ContentObserver observer;

        public Observer(ContentResolver resolver, ContentObserver observer) {
            this.resolver = resolver;
            this.observer = observer;
        }

        public void stop() {
            resolver.unregisterContentObserver(observer);
        }
    }
}
