/*
 * Stand-in for the Sesame bridge library (outside code that can't be had): the called members
 * only, written from their callers.
 */
package ninja.sesame.lib.bridge.v1;

/**
 * Told when the bridge to the Sesame app is set up.
 */
public interface SesameInitOnComplete {
    void onInitComplete(boolean success);
}
