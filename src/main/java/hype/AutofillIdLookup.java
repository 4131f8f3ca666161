package hype;

import android.view.View;
import android.view.autofill.AutofillId;

public final class AutofillIdLookup {

    private AutofillIdLookup() {
    }

    /** The view's autofill id, or null when it has none. */
    public static AutofillIdHolder getAutofillId(View view) {
        AutofillId id = view.getAutofillId();
        return id != null ? new AutofillIdHolder(id) : null;
    }
}
