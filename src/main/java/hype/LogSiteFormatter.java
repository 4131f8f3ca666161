package hype;

/**
 * Writes log sites.
 */
public final class LogSiteFormatter {
    private LogSiteFormatter() {
    }

    /** Appends "class.method:line" (style 1; other styles leave the line out). */
    public static void appendLogSite(int style, LogSiteInfo site, StringBuilder out) {
        out.append(site.className).append('.').append(site.methodName);
        if (style == 1) {
            out.append(':').append(site.lineNumber);
        }
    }
}
