package hype;

/**
 * Shows its screen again from the start; a protected settings page leaves when authentication
 * fails.
 */
public interface Refresher {
    void refresh();
}
