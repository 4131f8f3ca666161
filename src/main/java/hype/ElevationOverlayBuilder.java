package hype;

import android.content.Context;

/**
 * The strength of the overlay that marks a raised surface: 4.5 ln(dp + 1) + 2 percent.
 */
public final class ElevationOverlayBuilder {
    public final Context context;

    public ElevationOverlayBuilder(Context context) {
        this.context = context;
    }

    public float withElevation(float elevationPx) {
        float dp = elevationPx / context.getResources().getDisplayMetrics().density;
        if (dp <= 0f) {
            return 0f;
        }
        return Math.min(1f, (4.5f * (float) Math.log(dp + 1f) + 2f) / 100f);
    }
}
