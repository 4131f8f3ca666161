package hype;

/**
 * An effect that is released when it leaves the composition.
 */
public interface Disposable extends Releasable {
}
