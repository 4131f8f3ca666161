/*
 * Reads an icon pack's shader XML into matching lists of colours and blend modes, then paints
 * those layers in order over an icon's bitmap. The ShaderSet that parseShader builds is what
 * applyShader consumes, with index i in colors paired with index i in modes.
 */
package hype;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.xmlpull.v1.XmlPullParser;

/**
 * An icon pack's shader.xml: each tag with a "color" attribute (and a PorterDuff "mode", SRC_ATOP
 * by default) is a layer.
 */
public final class IconShaders {

    private IconShaders() {
    }

    public static ShaderSet parseShader(XmlPullParser parser) {
        ShaderSet shader = new ShaderSet();
        try {
            // Walks every event until the document ends and looks only at start tags, so how
            // deeply a tag is nested doesn't matter.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String color = parser.getAttributeValue(null, "color");
                if (color != null) {
                    String mode = parser.getAttributeValue(null, "mode");
                    shader.colors.add(Color.parseColor(color));
                    // Both lists grow together, so colors and modes stay aligned by index.
                    shader.modes.add(mode == null ? PorterDuff.Mode.SRC_ATOP : PorterDuff.Mode.valueOf(mode));
                }
            }
        } catch (Exception e) {
            // Any parse failure, such as an unknown colour or mode name, is raised as a
            // resource-not-found error.
            throw new Resources.NotFoundException("bad shader: " + e.getMessage());
        }
        return shader;
    }

    /**
     * The icon with each layer painted over it, or null for an icon without a size.
     */
    public static BitmapDrawable applyShader(Drawable icon, ShaderSet shader) {
        Bitmap source = IconsHandler.drawableToBitmap(icon);
        if (source == null) {
            return null;
        }
        // Draws on a mutable copy, so the source bitmap stays unchanged.
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        for (int i = 0; i < shader.colors.size(); i++) {
            canvas.drawColor(shader.colors.get(i), shader.modes.get(i));
        }
        return new BitmapDrawable(Resources.getSystem(), result);
    }
}
