package hype;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Offset and density helpers.
 */
public final class tEfzscKVS79HbTgg29j {
    private tEfzscKVS79HbTgg29j() {
    }

    /** How far position lies from origin, as x and y. */
    public static ValuePair dfeUTqVevkjBVGfBR1Zx04XgfhVPW(long position, long origin) {
        return new ValuePair(gfn2uz5G0PcTxtyxOS9Z2UKDt7m4G.x(position) - gfn2uz5G0PcTxtyxOS9Z2UKDt7m4G.x(origin),
                gfn2uz5G0PcTxtyxOS9Z2UKDt7m4G.y(position) - gfn2uz5G0PcTxtyxOS9Z2UKDt7m4G.y(origin));
    }

    /** The context's display density and font scale. */
    public static DensityInfo s120RROFffVaVqT3uvYuDI5Sj(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return new DensityInfo(context.getResources().getDisplayMetrics().density, configuration.fontScale);
    }
}
