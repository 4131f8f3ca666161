package hype;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Offset and density helpers.
 */
public final class OffsetAndDensityHelpers {
    private OffsetAndDensityHelpers() {
    }

    /** How far position lies from origin, as x and y. */
    public static ValuePair offsetFrom(long position, long origin) {
        return new ValuePair(PackedOffsets.x(position) - PackedOffsets.x(origin),
                PackedOffsets.y(position) - PackedOffsets.y(origin));
    }

    /** The context's display density and font scale. */
    public static DensityInfo densityOf(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return new DensityInfo(context.getResources().getDisplayMetrics().density, configuration.fontScale);
    }
}
