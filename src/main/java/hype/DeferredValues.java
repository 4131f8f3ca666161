package hype;

public final class DeferredValues {

    private DeferredValues() {
    }

    /** A new value to complete later. */
    public static CompletableValue completableValue() {
        return new CompletableValue();
    }
}
