/*
 * Names a kind of serialized type; toString gives the name the kind was made with, such as ENUM.
 */
package hype;

/**
 * Kinds of serialized types.
 */
public final class SerialKind {
    /** An enum. */
    public static final SerialKind ENUM = new SerialKind("ENUM");

    public final String name;

    public SerialKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
