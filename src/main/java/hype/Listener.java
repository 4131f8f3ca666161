package hype;

/**
 * A listener of a future, in a stack of them.
 */
public class Listener {
    /** Marks a stack that has been cleared. */
    public static final Listener NONE = new Listener();

    /** As an event's listener: what handles the event, none for a plain one. */
    public Function1 handler;

    /** Whether the event was handled (or what the handler gives). */
    public Object invoke(Object event) {
        return handler != null ? handler.invoke(event) : Boolean.FALSE;
    }

    /** As a session's listener: a request, handled as an event. */
    public void onRequest(Request request) {
        invoke(request);
    }
}
