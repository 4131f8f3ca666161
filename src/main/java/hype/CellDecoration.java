package hype;

import android.content.Context;

/**
 * The rounded corners of a private app's cell: 8 for the bottom-left, 16 for the bottom-right.
 */
public final class CellDecoration {
    public final Context context;
    public final int corners;

    public CellDecoration(Context context, int corners) {
        this.context = context;
        this.corners = corners;
    }
}
