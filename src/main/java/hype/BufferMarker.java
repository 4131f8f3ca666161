package hype;

/**
 * Marks a buffer that holds no value yet.
 */
public final class BufferMarker {
    public final String name;

    public BufferMarker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
