package hype;

/**
 * Holds an effect to release, none while it has not started.
 */
public final class DisposableHolder {
    public Disposable disposable;
}
