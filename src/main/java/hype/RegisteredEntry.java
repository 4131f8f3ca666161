package hype;

/**
 * An entry of the registry, known by its key.
 */
public final class RegisteredEntry {
    public final Object key;

    public RegisteredEntry(Object key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RegisteredEntry && ValueUtils.equalsNullable(((RegisteredEntry) other).key, key);
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }
}
