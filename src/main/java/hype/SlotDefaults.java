package hype;

/**
 * What a newly reserved slot holds: nothing yet, as {@link Composer#rememberedValue()} tells it.
 */
public final class SlotDefaults {
    public static final Object initialValue = ComposerCompanion.empty;

    private SlotDefaults() {
    }
}
