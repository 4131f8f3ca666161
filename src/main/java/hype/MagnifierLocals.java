package hype;

/**
 * The density and font scale that composition code reads (the device's unless provided).
 */
public final class MagnifierLocals {
    public static final CompositionLocals.Local LocalMagnifierStyle = new CompositionLocals.Local(new MagnifierStyle());

    private MagnifierLocals() {
    }
}
