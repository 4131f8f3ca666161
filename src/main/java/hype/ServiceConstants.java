package hype;

/**
 * The version of the service's calls.
 */
public final class ServiceConstants {
    public static final int VERSION = 1;

    private ServiceConstants() {
    }
}
