package hype;

/**
 * Hears a view's content scroll.
 */
public interface ScrollListener {
}
