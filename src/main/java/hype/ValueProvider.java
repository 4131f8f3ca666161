package hype;

public final class ValueProvider {

    private ValueProvider() {
    }

    public static TwoPartParser get() {
        return new TwoPartParser();
    }
}
