package hype;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs a callback on the main thread with the changed setting's uri.
 */
public final class AssistantContentObserver extends ContentObserver {
    public final kotlin.jvm.functions.Function1 callback;

    public AssistantContentObserver(kotlin.jvm.functions.Function1 callback) {
        super(new Handler(Looper.getMainLooper()));
        this.callback = callback;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        callback.invoke(uri);
    }
}
