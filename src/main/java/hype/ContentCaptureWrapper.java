/*
 * Adapts a ContentCaptureSession and its host View to ContentCaptureCallbacks. Each method
 * forwards to the platform session only on API 29 and above, and does nothing or returns null on
 * older versions. Ids for virtual children are built from the host view's autofill id, looked up
 * through AutofillIdLookup and converted by SessionHelper. Callers can therefore report structures
 * appearing, text changes and disappearances without checking the API level themselves.
 */
package hype;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

public final class ContentCaptureWrapper implements ContentCaptureCallbacks {
    public final Object session;
    public final View view;

    public ContentCaptureWrapper(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }

    /**
     * Builds an id for the virtual child j under the host view. requireNonNull throws if the host
     * view's autofill id cannot be resolved.
     */
    public final AutofillId getAutofillId(long j) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentCaptureSessionAsSession = SessionHelper.asSession(this.session);
            AutofillIdHolder autofillResultResolveResult = AutofillIdLookup.getAutofillId(this.view);
            Objects.requireNonNull(autofillResultResolveResult);
            return contentCaptureSessionAsSession.newAutofillId(SessionHelper.toAutofillId(autofillResultResolveResult.value), j);
        }
        return null;
    }

    public final void notifyViewAppeared(ViewStructure viewStructure) {
        if (Build.VERSION.SDK_INT >= 29) {
            SessionHelper.asSession(this.session).notifyViewAppeared(viewStructure);
        }
    }

    public final void notifyViewTextChanged(AutofillId autofillId, String str) {
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession) this.session).notifyViewTextChanged(autofillId, str);
        }
    }

    public final void notifyViewsDisappeared() {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentCaptureSessionAsSession = SessionHelper.asSession(this.session);
            AutofillIdHolder autofillResultResolveResult = AutofillIdLookup.getAutofillId(this.view);
            Objects.requireNonNull(autofillResultResolveResult);
            // Reports through the host's autofill id, with a one-element virtual id array holding
            // Long.MIN_VALUE.
            contentCaptureSessionAsSession.notifyViewsDisappeared(SessionHelper.toAutofillId(autofillResultResolveResult.value), new long[]{Long.MIN_VALUE});
        }
    }

    public final ViewStructureWrapper newVirtualViewStructure(AutofillId autofillId, long j) {
        if (Build.VERSION.SDK_INT<29) {
            return null;
        }
        ViewStructure viewStructureNewVirtualViewStructure = SessionHelper.asSession(this.session).newVirtualViewStructure(autofillId, j);
        // The new structure is wrapped in ViewStructureWrapper with tag 20.
        return new ViewStructureWrapper(20, viewStructureNewVirtualViewStructure);
    }

    public final void notifyViewDisappeared(AutofillId autofillId) {
        if (Build.VERSION.SDK_INT >= 29) {
            SessionHelper.asSession(this.session).notifyViewDisappeared(autofillId);
        }
    }
}
