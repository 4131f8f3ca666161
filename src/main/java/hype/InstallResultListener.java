package hype;

/**
 * Told how a profile install went: its result code, and what failed (a Throwable) or null.
 */
public interface InstallResultListener {
    void onInstallResult(int code, Object data);
}
