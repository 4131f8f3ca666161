package hype;

/**
 * What a navigator's state belongs to: its navigation host.
 */
public final class NavigationOwner {
    public final NavigationHost host;

    public NavigationOwner(NavigationHost host) {
        this.host = host;
    }
}
