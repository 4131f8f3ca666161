/*
 * Holds the arguments of one TextComponents.render call, so that the composer's restart scope can
 * run render again with the same values.
 */
package hype;

public final class TextRestartBlock implements Function2 {

    /**
     * The fields follow render's parameter order: label is the text, target the modifier,
     * startTime the colour, endTime the font size, kind the weight, source the family, interval
     * the letter spacing, schedule the alignment, timeoutMillis the line height, retryCount the
     * overflow, repeating softWrap, priority maxLines, flags minLines, callback the style, mode
     * and weight the two change masks, and limit the defaults.
     */
    public final String label;
    public final Modifier target;
    public final long startTime;
    public final long endTime;
    public final FontSpec kind;
    public final SourceSpec source;
    public final long interval;
    public final ScheduleSpec schedule;
    public final long timeoutMillis;
    public final int retryCount;
    public final boolean repeating;
    public final int priority;
    public final int flags;
    public final ElementStyle callback;
    public final int mode;
    public final int weight;
    public final int limit;

    public TextRestartBlock(String label, Modifier target, long startTime, long endTime, FontSpec kind, SourceSpec source, long interval, ScheduleSpec schedule, long timeoutMillis, int retryCount, boolean repeating, int priority, int flags, ElementStyle callback, int mode, int weight, int limit) {
        this.label = label;
        this.target = target;
        this.startTime = startTime;
        this.endTime = endTime;
        this.kind = kind;
        this.source = source;
        this.interval = interval;
        this.schedule = schedule;
        this.timeoutMillis = timeoutMillis;
        this.retryCount = retryCount;
        this.repeating = repeating;
        this.priority = priority;
        this.flags = flags;
        this.callback = callback;
        this.mode = mode;
        this.weight = weight;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Uses the composer it is given and ignores the second argument. Bit 1 is set in the first
        // mask before both masks go through updateFlags.
        TextComponents.render(this.label, this.target, this.startTime, this.endTime, this.kind, this.source, this.interval, this.schedule, this.timeoutMillis, this.retryCount, this.repeating, this.priority, this.flags, this.callback, (Composer) composer, ObjectWrapper.updateFlags(this.mode | 1), ObjectWrapper.updateFlags(this.weight), this.limit);
        return UnitValue.INSTANCE;
    }
}
