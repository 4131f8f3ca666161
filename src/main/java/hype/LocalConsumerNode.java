package hype;

import java.util.HashMap;

/**
 * A node that reads the values its composition provides: the values given to it by key.
 */
public class LocalConsumerNode implements LocalConsumer {
    public final HashMap<LocalKey, Object> provided = new HashMap<>();
}
