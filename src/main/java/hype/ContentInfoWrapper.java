package hype;

/**
 * Committed content, wrapping its implementation.
 */
public final class ContentInfoWrapper {
    public final Object impl;

    public ContentInfoWrapper(Object impl) {
        this.impl = impl;
    }
}
