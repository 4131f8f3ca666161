package hype;

import android.view.textclassifier.TextClassification;

/**
 * The label of a classification's own menu item (kind 29).
 */
public final class LabelAction implements Function2 {
    public final int kind;
    public final TextClassification classification;

    public LabelAction(int kind, TextClassification classification) {
        this.kind = kind;
        this.classification = classification;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return PlatformTextHelper.getLabel(classification, (Composer) composer);
    }
}
