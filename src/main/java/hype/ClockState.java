package hype;

import java.util.Calendar;

/**
 * What a live clock icon shows: its layers and the time, in the zone of its calendar.
 */
public final class ClockState {
    public final ClockLayers layers;
    public final Calendar calendar = Calendar.getInstance();

    public ClockState(ClockLayers layers) {
        this.layers = layers;
    }
}
