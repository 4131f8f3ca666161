package hype;

/**
 * An entry of a registry, holding a value that can be read as a state.
 */
public class RegistryEntry implements ReadableState {
    public Object value;

    @Override
    public Object getValue() {
        return value;
    }
}
