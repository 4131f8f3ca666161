package hype;

import java.util.Collection;
import java.util.Collections;

/**
 * What the platform adds to an HTTP client: where callbacks run, and no extra body converters.
 */
public final class RuntimePlatform {

    /** The call adapters: calls hand their results to callbacks on {@code callbackExecutor}. */
    public Collection defaultCallAdapterFactories(CallbackExecutor callbackExecutor) {
        return Collections.singletonList(callbackExecutor);
    }

    public Collection defaultConverterFactories() {
        return Collections.emptyList();
    }
}
