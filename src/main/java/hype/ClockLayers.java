package hype;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.Calendar;

/**
 * The clock app's icon with the layers of its hands (-1: none) and the time that it shows as
 * drawn. Each hand layer turns by its level, 0 to 10000 for a full turn from that time.
 */
public final class ClockLayers {
    public Drawable drawable;
    public float scale = 1f;
    public int hourIndex = -1;
    public int minuteIndex = -1;
    public int secondIndex = -1;
    public int defaultHour;
    public int defaultMinute;
    public int defaultSecond;

    /** A copy with a drawable of its own, so that its hands turn apart from this one's. */
    public ClockLayers copy() {
        ClockLayers copy = new ClockLayers();
        if (drawable != null) {
            Drawable.ConstantState state = drawable.getConstantState();
            copy.drawable = state == null ? drawable : state.newDrawable().mutate();
        }
        copy.scale = scale;
        copy.hourIndex = hourIndex;
        copy.minuteIndex = minuteIndex;
        copy.secondIndex = secondIndex;
        copy.defaultHour = defaultHour;
        copy.defaultMinute = defaultMinute;
        copy.defaultSecond = defaultSecond;
        return copy;
    }

    /** The layers of the hands: the drawable, or an adaptive icon's foreground; else null. */
    public LayerDrawable getLayerDrawable() {
        if (drawable instanceof LayerDrawable) {
            return (LayerDrawable) drawable;
        }
        if (drawable instanceof AdaptiveIconDrawable
                && ((AdaptiveIconDrawable) drawable).getForeground() instanceof LayerDrawable) {
            return (LayerDrawable) ((AdaptiveIconDrawable) drawable).getForeground();
        }
        return null;
    }

    /** Turns the hands to the time; true when one of them moved. */
    public boolean updateAngles(Calendar time) {
        LayerDrawable layers = getLayerDrawable();
        if (layers == null) {
            return false;
        }
        // Seconds since the drawn time, on a twelve-hour dial.
        int seconds = (time.get(Calendar.HOUR) - defaultHour) * 3600
                + (time.get(Calendar.MINUTE) - defaultMinute) * 60 + time.get(Calendar.SECOND) - defaultSecond;
        boolean moved = turn(layers, hourIndex, Math.floorMod(seconds, 43200) / 43200f);
        moved |= turn(layers, minuteIndex, Math.floorMod(seconds, 3600) / 3600f);
        moved |= turn(layers, secondIndex, Math.floorMod(seconds, 60) / 60f);
        return moved;
    }

    private static boolean turn(LayerDrawable layers, int index, float turned) {
        if (index < 0) {
            return false;
        }
        Drawable hand = layers.getDrawable(index);
        return hand != null && hand.setLevel(Math.round(turned * 10000));
    }
}
