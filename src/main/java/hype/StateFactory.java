package hype;

public final class StateFactory {

    private StateFactory() {
    }

    /**
     * The state as a read-only flow of its values.
     */
    public static pf57yvJRDXgLpOeiAhyfkvewpT3 toStateFlow(StateHolder state) {
        return new pf57yvJRDXgLpOeiAhyfkvewpT3(state);
    }
}
