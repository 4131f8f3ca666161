package hype;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.util.List;

/**
 * Runs what a text classification offers (for a phone number: dial it).
 */
public final class TextClassificationActions {

    private TextClassificationActions() {
    }

    /** Runs the classification's first action, if it has one. */
    public static void perform(Context context, TextClassification classification) {
        List<RemoteAction> actions = classification.getActions();
        if (actions.isEmpty()) {
            return;
        }
        try {
            actions.get(0).getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            Log.w("TextClassification", "Action was cancelled", e);
        }
    }
}
