package hype;

/**
 * Told by a {@link NotifyJob} that its target is being loaded.
 */
public interface LoadCallback extends Callback {
}
