package hype;

import android.content.ServiceConnection;

/**
 * A service connection that ServiceBinder binds and unbinds without recording it.
 */
public interface UntrackedServiceConnection extends ServiceConnection {
}
