package hype;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.compose.ui.platform.ComposeView;

import java.util.List;

/**
 * The settings' custom-shortcut pick: a dialog that lists the activities that make shortcuts
 * (the picker model's, as {@link SwitchLambda}'s case 18 lays them out). The one picked is started
 * to make its shortcut, and what it gives back goes to {@code onPicked} as "custom_shortcut;" and
 * the URI of the shortcut's intent (case 17), which closes the dialog.
 */
public final class CustomShortcutPick implements ListEntryHandler {
    public final BaseActivity activity;
    public final UnaryFunction onPicked;
    private AlertDialog dialog;

    public CustomShortcutPick(BaseActivity activity, UnaryFunction onPicked) {
        this.activity = activity;
        this.onPicked = onPicked;
    }

    public void show() {
        AppPickerModel model = new AppPickerModel(activity.getApplication());
        ComposeView list = new ComposeView(activity, null, 6);
        list.setContent((composer, changed) -> {
            List makers = (List) model.shortcutActivities.getValue();
            LazyColumn.compose((Composer) composer, new SwitchLambda(18, makers != null ? makers : List.of(), this));
            return null;
        });
        model.shortcutActivities.observe(() -> activity.runOnUiThread(list.composer::invalidate));
        dialog = new AlertDialog.Builder(activity).setView(list).show();
    }

    @Override
    public void onEntry(Object entry) {
        activity.resultCallback = (code, data) -> {
            activity.resultCallback = null;
            ActivityMenuItemHandler close = dialog::dismiss;
            new SwitchLambda(17, onPicked, close).invoke(new ActivityResultData((Integer) code, (Intent) data));
            return null;
        };
        activity.startActivityForResult(new Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(((AppEntry) entry).key), 0);
    }
}
