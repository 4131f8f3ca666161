package hype;

/**
 * What an update scheduler updates, by name.
 */
public final class UpdateConfig {
    public final Object name;

    public UpdateConfig(Object name) {
        this.name = name;
    }
}
