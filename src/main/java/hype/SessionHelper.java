package hype;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Casts back the platform objects that are held as Object so that older platforms load the
 * holders; called only behind API 29 checks.
 */
public final class SessionHelper {

    private SessionHelper() {
    }

    public static ContentCaptureSession asSession(Object session) {
        return (ContentCaptureSession) session;
    }

    public static AutofillId toAutofillId(Object id) {
        return (AutofillId) id;
    }
}
