package hype;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds the payload of received content.
 */
public interface ContentPayloadBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
