package hype;

import android.view.textclassifier.TextClassification;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * A composable that gives a label as text: a classification's own menu item (kind 29), or a
 * drawer folder's title (kind 7).
 */
public final class LabelAction implements Function2 {
    public final int kind;
    public final Object value;

    public LabelAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 7) {
            return String.valueOf(((DrawerFolderInfo) value).title);
        }
        return PlatformTextHelper.getLabel((TextClassification) value, (Composer) composer);
    }
}
