/*
 * Builds a StateSource reading the given source block, and a StartPolicy holding a mode.
 */
package hype;

public final class StateSourceFactory {

    private StateSourceFactory() {
    }

    public static StateSource create(SourceBlock block) {
        return new StateSource(block);
    }

    /**
     * The mode is stored as given, with no check that it is EAGER or LAZY.
     */
    public static StartPolicy startPolicy(int mode) {
        return new StartPolicy(mode);
    }
}
