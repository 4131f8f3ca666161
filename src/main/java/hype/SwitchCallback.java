package hype;

/**
 * What a switch runs when it is turned.
 */
public interface SwitchCallback {
    void invoke();
}
