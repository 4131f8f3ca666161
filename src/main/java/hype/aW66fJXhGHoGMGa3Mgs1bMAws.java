package hype;

/**
 * The network constraint's log tag.
 */
public final class aW66fJXhGHoGMGa3Mgs1bMAws {
    public static final String P40JNmHTff = "NetworkRequestConstraintController";

    private aW66fJXhGHoGMGa3Mgs1bMAws() {
    }
}
