package hype;

/**
 * Told by a {@link NotifyJob} that its target is being loaded.
 */
public interface LoadCallback extends Callback {
    /** The loaded metadata. */
    void onLoaded(MetadataRepository repository);

    /** The load failed. */
    void onFailed(Throwable failure);
}
