package hype;

/**
 * A GL framebuffer, by its name.
 */
public final class Framebuffer {
    public final int id;

    public Framebuffer(int id) {
        this.id = id;
    }
}
