package hype;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/**
 * One item of a text classification's menu: the classification's own action (a negative
 * index), or its action at {@link #index}; with the item's icon, if any.
 */
public final class ClassificationModel {
    public final int index;
    public final TextClassification classification;
    public final Drawable icon;

    public ClassificationModel(int index, TextClassification classification, Drawable icon) {
        this.index = index;
        this.classification = classification;
        this.icon = icon;
    }
}
