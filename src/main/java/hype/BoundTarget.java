package hype;

/**
 * What a binding holds while attached, and releases when detached.
 */
public interface BoundTarget {
    void release();
}
