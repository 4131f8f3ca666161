package hype;

/**
 * Where a log statement stands: its class, method and line.
 */
public final class LogSiteInfo {
    public final String className;
    public final String methodName;
    public final int lineNumber;

    public LogSiteInfo(String className, String methodName, int lineNumber) {
        this.className = className;
        this.methodName = methodName;
        this.lineNumber = lineNumber;
    }
}
