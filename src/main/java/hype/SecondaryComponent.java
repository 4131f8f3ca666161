package hype;

/**
 * A second component whose binding is made from its holder's source.
 */
public final class SecondaryComponent {
    public final ComponentHolder holder;

    public SecondaryComponent(ComponentHolder holder) {
        this.holder = holder;
    }
}
