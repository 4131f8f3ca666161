package hype;

import android.net.Uri;

/**
 * One font of a family that a provider gives: its file, weight and style.
 */
public final class FontVariant {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontVariant(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
