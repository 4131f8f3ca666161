/*
 * Renders the chooser as composed rows: a title, a fixed set of launcher actions, the launchable
 * apps, then the activities that make shortcuts. Picking an action or an app finishes the activity
 * with a shortcut result. Picking a shortcut maker starts that activity first, and its answer is
 * handed on as the result. Both app lists come from a picker model that is kept in the composer's
 * remembered slot.
 */
package hype;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;

import com.android.launcher3.AppInfo;

import java.util.List;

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
    /**
     * Read by index alongside ACTIONS, so both arrays must keep the same length and order.
     */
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
            // action and label are fresh locals on each pass, so each row's lambda captures its
            // own pair.
            ActionItem.render(true, BaseModifier.INSTANCE, () -> choose(action, label), colors, label, null, slotComposer, 0);
        }
        // The picker's lists: the apps, each a shortcut that starts it, and the activities that
        // make shortcuts, each started to make one that becomes the result.
        Object model = slotComposer.rememberedValue();
        // The model is made only on the first composition, and later passes reuse the remembered
        // one. Its observers ask for a recomposition on the UI thread whenever either list
        // changes.
        if (model == ComposerCompanion.empty) {
            AppPickerModel picker = new AppPickerModel(activity.getApplication());
            picker.launcherActivities.observe(() -> activity.runOnUiThread(slotComposer::invalidate));
            picker.shortcutActivities.observe(() -> activity.runOnUiThread(slotComposer::invalidate));
            model = picker;
            slotComposer.updateRememberedValue(model);
        }
        List apps = (List) ((AppPickerModel) model).launcherActivities.getValue();
        // A list that has not loaded yet (null) renders no rows.
        for (Object app : apps != null ? apps : List.of()) {
            ActivityEntry entry = (ActivityEntry) app;
            ActionItem.render(true, BaseModifier.INSTANCE, () -> choose(AppInfo.createLaunchIntent(entry.key), entry.label,
                    entry.icon.bitmap), colors, entry.label, null, slotComposer, 0);
        }
        List makers = (List) ((AppPickerModel) model).shortcutActivities.getValue();
        for (Object maker : makers != null ? makers : List.of()) {
            AppEntry entry = (AppEntry) maker;
            ActionItem.render(true, BaseModifier.INSTANCE, () -> {
                ((BaseActivity) activity).resultCallback = (code, data) -> {
                    activity.setResult((Integer) code, (Intent) data);
                    activity.finish();
                    return null;
                };
                activity.startActivityForResult(new Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(entry.key), 0);
            }, colors, entry.label, null, slotComposer, 0);
        }
        return null;
    }

    private void choose(String action, String label) {
        // Wraps the action id in an explicit START_ACTION intent for ActionHandlerActivity. It
        // passes no bitmap, so the shortcut has only the resource icon.
        choose(new Intent("projekt.launcher.action.START_ACTION")
                .setClass(activity, ActionHandlerActivity.class)
                .putExtra("action", action), label, null);
    }

    /** The shortcut's result; an app's shortcut also carries the app's own icon. */
    private void choose(Intent launch, String label, Bitmap icon) {
        // The icon resource is always this app's own launcher icon; a bitmap, when one is given,
        // is added alongside it.
        Intent result = new Intent()
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch)
                .putExtra(Intent.EXTRA_SHORTCUT_NAME, label)
                .putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                        Intent.ShortcutIconResource.fromContext(activity, activity.getApplicationInfo().icon));
        if (icon != null) {
            result.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
        }
        // Returns RESULT_OK with the shortcut intent and finishes, so the caller gets the shortcut
        // at once.
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
