package hype;

/**
 * The launcher key service's status codes.
 */
public final class LauncherKeyStatus {
    /** The status that a code stands for: the code itself; -1 when the call timed out. */
    public static int of(int code) {
        return code;
    }

    private LauncherKeyStatus() {
    }
}
