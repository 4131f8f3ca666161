package hype;

import android.os.Build;
import android.view.ContentInfo;

/**
 * Hands received content to its view.
 */
public final class ContentReceiving {

    private ContentReceiving() {
    }

    /**
     * What the view did not take: null when it took everything. Before Android 12 views take no
     * content this way, and the payload comes back.
     */
    public static Object performReceiveContent(ContentTarget target, Object payload) {
        if (Build.VERSION.SDK_INT >= 31 && payload instanceof ContentInfo) {
            return target.view.performReceiveContent((ContentInfo) payload);
        }
        return payload;
    }
}
