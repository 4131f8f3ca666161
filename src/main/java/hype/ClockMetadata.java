package hype;

/**
 * What the clock app's metadata says of its icon: the icon's resource, the layers of its hands and
 * the time that the icon shows as drawn.
 */
public final class ClockMetadata {
    public final int iconResId;
    public final int hourIndex;
    public final int minuteIndex;
    public final int secondIndex;
    public final int defaultHour;
    public final int defaultMinute;
    public final int defaultSecond;

    public ClockMetadata(int iconResId, int hourIndex, int minuteIndex, int secondIndex,
            int defaultHour, int defaultMinute, int defaultSecond) {
        this.iconResId = iconResId;
        this.hourIndex = hourIndex;
        this.minuteIndex = minuteIndex;
        this.secondIndex = secondIndex;
        this.defaultHour = defaultHour;
        this.defaultMinute = defaultMinute;
        this.defaultSecond = defaultSecond;
    }
}
