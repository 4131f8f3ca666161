package hype;

/**
 * A component whose binding is made from its holder's source.
 */
public final class PrimaryComponent {
    public final ComponentHolder holder;

    public PrimaryComponent(ComponentHolder holder) {
        this.holder = holder;
    }
}
