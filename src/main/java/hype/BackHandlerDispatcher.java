package hype;

import java.util.ArrayList;

/**
 * Keeps the values registered with it (the back handlers); its listener
 * ({@link #listener}) hears when a handler's entries change.
 */
public final class BackHandlerDispatcher {
    public final ArrayList<NavHostBackHandler> registered = new ArrayList<>();
    public Object listener;

    public static void register(BackHandlerDispatcher holder, NavHostBackHandler value) {
        holder.registered.add(value);
    }
}
