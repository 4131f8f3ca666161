package hype;

import java.util.ArrayList;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import projekt.launcher.App;

/**
 * Tells the app's waiting init listeners that the Sesame bridge is ready, then drops them.
 */
public final class SesameListener implements SesameInitOnComplete {
    @Override
    public void onInitComplete(boolean success) {
        ArrayList<SesameInitOnComplete> waiting;
        synchronized (App.initListeners) {
            waiting = new ArrayList<>(App.initListeners);
            App.initListeners.clear();
        }
        for (SesameInitOnComplete listener : waiting) {
            listener.onInitComplete(success);
        }
    }
}
