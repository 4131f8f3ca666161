package hype;

/**
 * The one value of lambdas that give nothing back.
 */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
