package hype;

import android.os.Build;
import android.view.View;
import android.view.Window;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Window and stream helpers.
 */
public final class IoUtils {

    /** A value as a cache keeps it. */
    public static int normalize(int value) {
        return value;
    }

    /**
     * With decorFits false the window's content is laid out behind the system bars (edge to edge);
     * with true it fits inside them.
     */
    public static final void setEdgeToEdge(Window window, boolean decorFits) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFits);
            return;
        }
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(decorFits ? visibility & ~flags : visibility | flags);
    }

    /**
     * A colour packed in a long keeps its ARGB value in the high 32 bits.
     */
    public static long packColor(int argb) {
        return ((long) argb) << 32;
    }

    public static int toColorInt(long color) {
        return (int) (color >>> 32);
    }

    /**
     * The colour a fraction of the way from start to stop, channel by channel; an unspecified one
     * (16) counts as transparent, and two stay unspecified.
     */
    public static long interpolateColor(long start, long stop, float fraction) {
        if (start == 16L && stop == 16L) {
            return 16L;
        }
        int argb = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = (toColorInt(start) >>> shift) & 0xFF;
            argb |= Math.round(Interpolation.lerp(from, (toColorInt(stop) >>> shift) & 0xFF, fraction)) << shift;
        }
        return packColor(argb);
    }

    /**
     * How a state is shared: from itself, replaying its last value, in the caller's thread.
     */
    public static ShareConfig shareConfig(StateHolder state) {
        return new ShareConfig(new UpstreamSource(state), 0, 0, ExecutionContext.IMMEDIATE);
    }

    /** The ARGB value of a packed colour; the same as {@link #toColorInt}. */
    public static int toArgb(long color) {
        return toColorInt(color);
    }

    /** A long press on an app opens the sheet that edits its icon. */
    public static final android.view.View.OnLongClickListener LONG_CLICK_LISTENER =
            projekt.launcher.views.EditBottomSheet::open;

    /** Throws the failure when the result a step resumes with is one (a Throwable). */
    public static void throwOnFailure(Object result) {
        ResultChecks.checkResult(result);
    }

    /** Copies the rest of input to output; gives the number of bytes copied. */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        while ((read = input.read(buffer)) >= 0) {
            output.write(buffer, 0, read);
            total += read;
        }
        return total;
    }

    /** As {@link #copy}. */
    public static long copyStream(InputStream input, OutputStream output) throws IOException {
        return copy(input, output);
    }

    /** An ARGB colour int, packed as packColor packs it. */
    public static long toLong(Integer argb) {
        return packColor(argb);
    }

    /** As ResultChecks.checkResult: throws the failure that a step was resumed with. */
    public static void checkResult(Object result) {
        ResultChecks.checkResult(result);
    }

    /**
     * Runs block on a connection to the launch log: a read-only one or a writable one, in a
     * transaction when asked; gives back what the block gives.
     */
    public static Object queryLaunches(LaunchDatabase database, boolean readOnly, boolean inTransaction, ObjectFunction block) {
        android.database.sqlite.SQLiteDatabase db = readOnly ? database.getReadableDatabase() : database.getWritableDatabase();
        if (!inTransaction) {
            return block.apply(new SqlConnection(db));
        }
        db.beginTransaction();
        try {
            Object result = block.apply(new SqlConnection(db));
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
