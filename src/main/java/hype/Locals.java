/*
 * Creates a fixed set of ProvidedValue entries and one LocalHolderValue once in the static
 * initializer, each wrapping its own provider object. It also offers missingLocal, which reports a
 * composition local that is not present.
 */
package hype;

public abstract class Locals {
   public static final ProvidedValue LocalPrimaryProvider;
   public static final ProvidedValue LocalSecondaryProvider;
   public static final LocalHolderValue LocalHolder;
   public static final ProvidedValue LocalTertiaryProvider;
   public static final ProvidedValue LocalQuaternaryProvider;
    public static final ProvidedValue LocalQuinaryProvider;

    static {
        IntValueProvider intProvider5 = new IntValueProvider(5);
        // Only this entry passes 0 as its first argument; the secondary, tertiary, quaternary and
        // quinary entries all pass 1.
        LocalPrimaryProvider = new ProvidedValue(0, intProvider5);

        IntValueProvider intProvider6 = new IntValueProvider(6);
        LocalSecondaryProvider = new ProvidedValue(1, intProvider6);

        BlurSource blurSource = new BlurSource(9);
        LocalHolder = new LocalHolderValue(blurSource);

        IntValueProvider intProvider7 = new IntValueProvider(7);
        LocalTertiaryProvider = new ProvidedValue(1, intProvider7);

        IntValueProvider intProvider8 = new IntValueProvider(8);
        LocalQuaternaryProvider = new ProvidedValue(1, intProvider8);

        IntValueProvider intProvider9 = new IntValueProvider(9);
        LocalQuinaryProvider = new ProvidedValue(1, intProvider9);
    }

    /**
     * This method never returns normally: every call throws IllegalStateException with the given
     * name in the message, so callers can treat it as a terminal branch.
     */
    public static final void missingLocal(String str) {
        String message = "CompositionLocal " + str + " not present";
        throw new IllegalStateException(message.toString());
    }
}
