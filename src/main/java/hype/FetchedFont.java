package hype;

import android.net.Uri;

/**
 * A font that a fonts provider gave: its file's uri, and the provider's result code (0: found).
 */
public final class FetchedFont {
    public final Uri uri;
    public final int resultCode;

    public FetchedFont(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
