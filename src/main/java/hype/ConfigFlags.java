package hype;

import java.util.function.Function;

/**
 * The measurement service's settings with their defaults; get takes the store they are read for.
 */
public final class ConfigFlags {
    /** The longest wait before registering a trigger again, in seconds. */
    public static final Flag maxTriggerRetryDelay = new Flag(store -> 8);

    private ConfigFlags() {
    }

    /** A setting. */
    public static final class Flag {
        private final Function<Object, Object> value;

        Flag(Function<Object, Object> value) {
            this.value = value;
        }

        public Object get(Object store) {
            return value.apply(store);
        }
    }
}
