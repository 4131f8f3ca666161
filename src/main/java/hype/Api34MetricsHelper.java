package hype;

/**
 * The current window's metrics from API 34, as from API 30.
 */
public final class Api34MetricsHelper extends Api30MetricsHelper {
    public static final Api34MetricsHelper INSTANCE = new Api34MetricsHelper();
}
