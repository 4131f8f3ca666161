package hype;

/**
 * Goes on once the app's settings are known, and takes state updates.
 */
public interface SettingsContinuation {
    ChainedFuture handleAppSettings(Object settings);

    void accept(StateUpdate update);
}
