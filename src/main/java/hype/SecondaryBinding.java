/*
 * Holds a secondary component together with its configuration and binding, all three fixed when it
 * is constructed.
 */
package hype;

/**
 * A secondary component with its configuration and binding.
 */
public final class SecondaryBinding {
    public final SecondaryComponent component;
    public final SecondaryConfig config;
    public final Binding binding;

    public SecondaryBinding(SecondaryComponent component, SecondaryConfig config, Binding binding) {
        this.component = component;
        this.config = config;
        this.binding = binding;
    }
}
