package hype;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/**
 * Builds the payload of received content before Android 12: itself, with its fields.
 */
public final class LegacyPayloadBuilder implements ContentPayloadBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return this;
    }
}
