package hype;

import java.util.Map;

/**
 * A request under way: what it asks for, its extras and who hears of it.
 */
public final class RequestState {
    public final RequestSpec spec;
    public final Map extras;
    public final RequestListener listener;

    public RequestState(RequestSpec spec, Map extras, RequestListener listener) {
        this.spec = spec;
        this.extras = extras;
        this.listener = listener;
    }
}
