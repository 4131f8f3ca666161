/*
 * Listener interface that adds a single onEvent callback taking a RemoteEvent.
 */
package hype;

public interface RemoteEventListener extends BaseListener {
  void onEvent(RemoteEvent event);
}
