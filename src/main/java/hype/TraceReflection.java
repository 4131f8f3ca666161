package hype;

import java.lang.reflect.Method;

/**
 * Trace's hidden isTagEnabled method, found once by reflection (null when it is missing).
 */
public final class TraceReflection {
    public static final Method traceMethod = find();

    private TraceReflection() {
    }

    private static Method find() {
        try {
            return android.os.Trace.class.getMethod("isTagEnabled", long.class);
        } catch (Exception e) {
            return null;
        }
    }
}
