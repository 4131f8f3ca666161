package hype;

/**
 * Told the type of each change.
 */
public interface ChangeObserver {
    void onChange(int type);
}
