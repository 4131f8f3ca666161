package hype;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A span under the name its callers use; attach is attachTo.
 */
public final class TraceSection extends TraceSpan {

    public TraceSection(String name) {
        super(name);
    }

    public void attach(ListenableFuture future) {
        attachTo(future);
    }
}
