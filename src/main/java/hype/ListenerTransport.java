package hype;

import android.os.Binder;

/**
 * The binder through which a remote service calls a registered listener; {@code delegate} removes
 * the registration.
 */
public final class ListenerTransport extends Binder {
    public final TaggedDelegate delegate;

    public ListenerTransport(TaggedDelegate delegate) {
        this.delegate = delegate;
    }
}
