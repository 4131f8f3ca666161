package hype;

/**
 * A clock icon of a pack: its layers for the hands and the time that the drawable shows.
 */
public final class ClockParams {
    public final int hourLayerIndex;
    public final int minuteLayerIndex;
    public final int secondLayerIndex;
    public final int defaultHour;
    public final int defaultMinute;
    public final int defaultSecond;

    public ClockParams(int hourLayerIndex, int minuteLayerIndex, int secondLayerIndex,
            int defaultHour, int defaultMinute, int defaultSecond) {
        this.hourLayerIndex = hourLayerIndex;
        this.minuteLayerIndex = minuteLayerIndex;
        this.secondLayerIndex = secondLayerIndex;
        this.defaultHour = defaultHour;
        this.defaultMinute = defaultMinute;
        this.defaultSecond = defaultSecond;
    }
}
