package hype;

/**
 * Work sent to a remote service, run once.
 */
public interface RemoteTask extends Runnable {
}
