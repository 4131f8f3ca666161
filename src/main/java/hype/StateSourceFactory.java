package hype;

public final class StateSourceFactory {

    private StateSourceFactory() {
    }

    /**
     * The source of a block; a palette source changes with the base colours.
     */
    public static StateSource create(SourceBlock block) {
        StateSource source = new StateSource(block);
        DynamicColorsKt.baseColors.observe(source::notifyObservers);
        return source;
    }

    public static StartPolicy startPolicy(int mode) {
        return new StartPolicy(mode);
    }
}
