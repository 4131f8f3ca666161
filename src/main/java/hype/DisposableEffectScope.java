package hype;

/**
 * The scope that a disposable effect runs in.
 */
public final class DisposableEffectScope {
}
