package hype;

public final class ArrayUtils2 {

    private ArrayUtils2() {
    }

    /**
     * An alpha from 0 to 255, rounded.
     */
    public static int alphaToInt(float alpha) {
        return Math.max(0, Math.min(255, Math.round(alpha)));
    }
}
