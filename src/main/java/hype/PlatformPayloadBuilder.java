/*
 * Wraps the platform's ContentInfo.Builder behind ContentPayloadBuilder. The constructor fixes the
 * clip and its source, the setters pass the link URI and extras straight through, and build
 * returns the finished ContentInfo as an Object.
 */
package hype;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Builds the platform's ContentInfo (Android 12 and later).
 */
public final class PlatformPayloadBuilder implements ContentPayloadBuilder {
    private final ContentInfo.Builder builder;

    public PlatformPayloadBuilder(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public Object build() {
        return builder.build();
    }
}
