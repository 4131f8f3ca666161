package hype;

import java.util.HashMap;

/**
 * Registered listeners' transports by key; callers lock it around each lookup and change.
 */
public final class ListenerMap extends HashMap<Object, Object> {
}
