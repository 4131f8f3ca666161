package hype;

/**
 * Kinds of serialized types.
 */
public final class NtoUDELrMnF33rySwLdfHRRnu7 {
    /** An enum. */
    public static final NtoUDELrMnF33rySwLdfHRRnu7 p0pqLnUklTZXzamtDsNZEwhaJcXOX = new NtoUDELrMnF33rySwLdfHRRnu7("ENUM");

    public final String name;

    public NtoUDELrMnF33rySwLdfHRRnu7(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
