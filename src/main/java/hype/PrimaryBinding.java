package hype;

/**
 * A primary component with its configuration and binding.
 */
public final class PrimaryBinding {
    public final PrimaryComponent component;
    public final PrimaryConfig config;
    public final Binding binding;

    public PrimaryBinding(PrimaryComponent component, PrimaryConfig config, Binding binding) {
        this.component = component;
        this.config = config;
        this.binding = binding;
    }
}
