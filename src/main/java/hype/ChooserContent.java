package hype;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;

import projekt.launcher.R;
import projekt.launcher.activities.ActionHandlerActivity;

/**
 * The action chooser's content: the launcher's actions that need no more than their id; the one
 * chosen becomes the shortcut result, a START_ACTION intent that ActionHandlerActivity serves.
 * The window is transparent, so the title and each row draw their own light surface under dark
 * text.
 */
public final class ChooserContent implements Function2 {
    private static final String[] ACTIONS = {
        "all_apps", "app_search", "show_overview", "default_page", "show_iconpack", "hide_content", "assistant"
    };
    private static final int[] LABELS = {
        R.string.action_all_apps, R.string.action_app_search, R.string.action_show_overview, R.string.action_default_page,
        R.string.action_show_iconpack, R.string.action_hide_content, R.string.action_assistant
    };

    public final Activity activity;
    public final int kind;

    public ChooserContent(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer slotComposer = (Composer) composer;
        ObjectWrapper.renderContent(BaseModifier.INSTANCE, activity.getString(R.string.chooser_title), null,
                new ElementLayout(Gravity.START, 32), new ElementColors(ColorModelConstants.BLACK, ColorModelConstants.WHITE),
                0f, slotComposer, 0, 0);
        ActionOptions colors = new ActionOptions(ColorModelConstants.WHITE, ColorModelConstants.BLACK);
        for (int i = 0; i < ACTIONS.length; i++) {
            String action = ACTIONS[i];
            String label = activity.getString(LABELS[i]);
            ActionItem.render(true, BaseModifier.INSTANCE, () -> choose(action, label), colors, label, null, slotComposer, 0);
        }
        return null;
    }

    private void choose(String action, String label) {
        Intent launch = new Intent("projekt.launcher.action.START_ACTION")
                .setClass(activity, ActionHandlerActivity.class)
                .putExtra("action", action);
        Intent result = new Intent()
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch)
                .putExtra(Intent.EXTRA_SHORTCUT_NAME, label)
                .putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                        Intent.ShortcutIconResource.fromContext(activity, activity.getApplicationInfo().icon));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
