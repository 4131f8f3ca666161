package hype;

/**
 * A name with its restored state quad.
 */
public final class NamedQuad {
    public final String name;
    public final StateQuad quad;

    public NamedQuad(String name, StateQuad quad) {
        this.name = name;
        this.quad = quad;
    }
}
