/*
 * Carries the application part of a session event as values fixed once in the constructor. It has
 * no behaviour of its own, so a reader such as the event encoder gets exactly what was passed in.
 */
package hype;

import java.util.List;

/**
 * The application part of a session event, as SessionEventEncoder writes it.
 */
public final class SessionSourceImpl implements SessionSource {
    public final Object processInfo;
    public final List customAttributes;
    public final List internalKeys;
    /**
     * Boxed, so it may be null, unlike uiOrientation, which is a plain int.
     */
    public final Boolean background;
    public final Object currentProcess;
    public final List appProcess;
    public final int uiOrientation;

    public SessionSourceImpl(Object processInfo, List customAttributes, List internalKeys, Boolean background,
            Object currentProcess, List appProcess, int uiOrientation) {
        this.processInfo = processInfo;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcess = currentProcess;
        this.appProcess = appProcess;
        this.uiOrientation = uiOrientation;
    }
}
