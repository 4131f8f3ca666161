package hype;

/**
 * Settings of one update: whether it may wait for the initialization.
 */
public final class UpdateParams {
    public final boolean awaitInitialization;

    public UpdateParams(boolean awaitInitialization) {
        this.awaitInitialization = awaitInitialization;
    }
}
