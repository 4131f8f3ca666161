package hype;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * Names of content that the app is handed.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The display name of the content at uri, or its last path segment when it has none. */
    public static String getFileName(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        String segment = uri.getLastPathSegment();
        return segment != null ? segment : "";
    }

    /** The shadow a fraction of the way from start to stop: colour, offset and width blended. */
    public static Glow mergeGlow(Glow start, Glow stop, float fraction) {
        Offset offset = new Offset(Interpolation.lerp(start.offset.x, stop.offset.x, fraction), Interpolation.lerp(start.offset.y, stop.offset.y, fraction));
        return new Glow(IoUtils.interpolateColor(start.color, stop.color, fraction), offset, Interpolation.lerp(start.width, stop.width, fraction));
    }
}
