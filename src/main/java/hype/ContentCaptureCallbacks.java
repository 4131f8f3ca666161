package hype;

/**
 * Reports a view's virtual children to content capture.
 */
public interface ContentCaptureCallbacks {
}
