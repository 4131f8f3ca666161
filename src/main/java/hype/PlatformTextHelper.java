/*
 * Connects text-field features to Android platform APIs. performAction sends a classification
 * action's PendingIntent, and the two label helpers read strings inside balanced composer groups.
 * addActionItems turns one classification item into an entry in an action list. Both resolve
 * overrides funnel into createTypeface, which maps a family name, weight spec and style to a
 * Typeface. create wraps a platform Magnifier for the view, and renderIcon draws a drawable in a
 * fixed-size composable box.
 */
package hype;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Magnifier;

/**
 * Platform-specific text field helpers.
 */
public final class PlatformTextHelper implements PlatformMagnifierFactory, FontResolver {

    /**
     * Sends the action's pending intent; from API 34 on this goes through {@link ActionIntentLauncher}.
     */
    public static final void performAction(RemoteAction remoteAction) throws PendingIntent.CanceledException {
        PendingIntent actionIntent = remoteAction.getActionIntent();
        if (Build.VERSION.SDK_INT >= 34) {
            ActionIntentLauncher.launch(actionIntent);
        } else {
            // Below API 34 the intent is sent directly; a cancelled intent throws
            // CanceledException out to the caller.
            actionIntent.send();
        }
    }

    /**
     * Get a text classification label.
     */
    public static final String getLabel(TextClassification textClassification, Composer composer) {
        // startGroup and endGroup are paired around the read, so the call occupies one balanced
        // group in the composer.
        composer.startGroup(950061013);
        String obj = String.valueOf(textClassification.getLabel());
        composer.endGroup(false);
        return obj;
    }

    /**
     * Get an action title.
     */
    public static final String getActionTitle(RemoteAction remoteAction, Composer composer) {
        composer.startGroup(-1376593684);
        String obj = remoteAction.getTitle().toString();
        composer.endGroup(false);
        return obj;
    }

    /**
     * With style 0 and a null or empty family, the NORMAL and BOLD specs return the shared
     * platform typefaces and create nothing new. Every other case builds a base from the family,
     * or from DEFAULT when str is null, then applies fontSpec.value as the weight and turns italic
     * on only for style 1. For example, (null, BOLD, 0) gives DEFAULT_BOLD, but (null, BOLD, 1)
     * creates an italic bold from DEFAULT.
     */
    public static Typeface createTypeface(String str, FontSpec fontSpec, int style) {
        if (style == 0) {
            if (ComparisonUtils.areEqual(fontSpec, FontSpec.NORMAL) && (str == null || str.length() == 0)) {
                return Typeface.DEFAULT;
            }
            if (ComparisonUtils.areEqual(fontSpec, FontSpec.BOLD) && (str == null || str.length() == 0)) {
                return Typeface.DEFAULT_BOLD;
            }
        }

        // An empty but non-null family reaches this line only when the first checks did not match,
        // and it is then passed to Typeface.create by name.
        Typeface baseTypeface = str != null ? Typeface.create(str, 0) : Typeface.DEFAULT;
        // style 1 selects italic
        return Typeface.create(baseTypeface, fontSpec.value, style == 1);
    }

    /**
     * The class has no instance fields, so the two instances behave alike.
     */
    public static final PlatformTextHelper INSTANCE = new PlatformTextHelper();
    public static final PlatformTextHelper ALT_INSTANCE = new PlatformTextHelper();

    /**
     * A null context adds nothing. Otherwise exactly one entry is added, with an icon only when
     * the item carries a drawable.
     */
    public static void addActionItems(ActionListBuilder actionListBuilder, Context context, ClassificationModel itemContext) {
        if (context == null) {
            return;
        }
        int i = itemContext.index;
        TextClassification textClassification = itemContext.classification;
        Drawable drawable = itemContext.icon;
        ActionIcon create = null;
        // A negative index stands for the classification itself rather than one of its actions
        if (i < 0) {
            LabelAction labelAction = new LabelAction(29, textClassification);
            if (drawable != null) {
                DrawableIcon descriptor = new DrawableIcon(drawable, 0);
                create = new ActionIcon(-1123224187, descriptor, true);
            }
            ActionListBuilder.addAction(actionListBuilder, labelAction, create,
                    new ContextClassificationAction(20, context, textClassification), 6);
            return;
        }
        // A non-negative index must lie within getActions(), or List.get throws
        // IndexOutOfBoundsException.
        RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(i);
        RemoteActionWrapper actionSeparator = new RemoteActionWrapper(0, remoteAction);
        if (drawable != null) {
            DrawableIcon descriptor2 = new DrawableIcon(drawable, 1);
            create = new ActionIcon(1106162332, descriptor2, true);
        }
        ActionListBuilder.addAction(actionListBuilder, actionSeparator, create, new RemoteActionTask(25, remoteAction), 6);
    }

    @Override
    public MagnifierHandle create(View view, boolean z, long j, float f, float f2, boolean z2, MagnifierStyle magnifierStyle, float f3) {
        return new MagnifierHandleWrapper(new Magnifier(view));
    }

    /**
     * Passes the descriptor's family name, while the overload below passes null, so createTypeface
     * falls back to Typeface.DEFAULT.
     */
    @Override
    public Typeface resolve(Descriptor descriptor, FontSpec fontSpec, int i) {
        return createTypeface(descriptor.familyName, fontSpec, i);
    }

    @Override
    public Typeface resolve(FontSpec fontSpec, int i) {
        return createTypeface(null, fontSpec, i);
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    public void renderIcon(Drawable iconBitmap, Composer composer, int i) {
        composer.startRestartGroup(257732500);
        // The icon's change state is encoded as 4 when it changed and 2 when it did not, then
        // merged with the caller's bits.
        int i2 = (composer.changed(iconBitmap) ? 4 : 2) | i;
        // With i = 0 and an unchanged icon, i2 is 2, so both arguments are false and the composer
        // can skip the group.
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // Draws the icon in a sized box; the draw block is remembered until the icon changes
            Modifier modifier = SizeModifiers.size(BaseModifier.INSTANCE, IconDimensions.DEFAULT_SIZE);
            boolean iconChanged = composer.changed(iconBitmap);
            Object drawBlock = composer.rememberedValue();
            // ComposerCompanion.empty marks a slot that holds nothing yet, so the first
            // composition also builds the renderer.
            if (iconChanged || drawBlock == ComposerCompanion.empty) {
                drawBlock = new DrawableRenderer(10, iconBitmap);
                composer.updateRememberedValue(drawBlock);
            }
            EmptyLayout.render(DrawModifiers.withDrawing(modifier, (DrawBlock) drawBlock), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        // A scope comes back only when the group can restart; it stores an IconInterceptor
        // capturing i, this helper and the icon.
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconInterceptor(i, 8, this, iconBitmap);
        }
    }

}
