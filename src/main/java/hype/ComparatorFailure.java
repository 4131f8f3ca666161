package hype;

public final class ComparatorFailure {

    private ComparatorFailure() {
    }

    /**
     * (a - b) * t + c: with c equal to b, the value t of the way from b to a.
     */
    public static float lerp(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
