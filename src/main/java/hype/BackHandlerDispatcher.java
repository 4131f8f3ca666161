package hype;

import java.util.ArrayList;

/**
 * Keeps the values registered with it (the back handlers); its listener
 * ({@link #s9kttDnVyAGkNmhcTo2GUDEJSIP}) hears when a handler's entries change.
 */
public final class BackHandlerDispatcher {
    public final ArrayList<NavHostBackHandler> registered = new ArrayList<>();
    public Object s9kttDnVyAGkNmhcTo2GUDEJSIP;

    public static void P40JNmHTff(BackHandlerDispatcher holder, NavHostBackHandler value) {
        holder.registered.add(value);
    }
}
