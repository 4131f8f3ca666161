package hype;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

/**
 * A click on a classification's own menu item (kind 20): starts the classification's intent,
 * when it has one.
 */
public final class ContextClassificationAction implements Runnable {
    public final int kind;
    public final Context context;
    public final TextClassification classification;

    public ContextClassificationAction(int kind, Context context, TextClassification classification) {
        this.kind = kind;
        this.context = context;
        this.classification = classification;
    }

    @Override
    public void run() {
        Intent intent = classification.getIntent();
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
