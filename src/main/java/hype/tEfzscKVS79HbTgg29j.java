package hype;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Density of a context.
 */
public final class tEfzscKVS79HbTgg29j {
    private tEfzscKVS79HbTgg29j() {
    }

    /** The context's display density and font scale. */
    public static DensityInfo s120RROFffVaVqT3uvYuDI5Sj(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return new DensityInfo(context.getResources().getDisplayMetrics().density, configuration.fontScale);
    }
}
