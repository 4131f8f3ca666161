package hype;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.android.launcher3.LauncherActivityLoader;
import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

/**
 * The settings' pages of the drawer: the hidden apps (kind 0), the drawer folders (kind 1) and
 * the apps of the folder at {@code index} (kind 2). Apps are listed by label; each change is saved
 * at once and the drawer updated. {@code navigate} opens another route of the settings.
 */
public final class DrawerSettingsPage implements Function2 {
    public final int kind;
    public final Activity activity;
    public final int index;
    public final OneArgFunction navigate;
    private final DrawerFolderManager manager = new DrawerFolderManager();

    public DrawerSettingsPage(int kind, Activity activity, int index, OneArgFunction navigate) {
        this.kind = kind;
        this.activity = activity;
        this.index = index;
        this.navigate = navigate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer slotComposer = (Composer) composer;
        if (kind == 0) {
            hiddenApps(slotComposer);
        } else if (kind == 1) {
            folders(slotComposer);
        } else if (index < manager.folders.size()) {
            folderApps(manager.folders.get(index), slotComposer);
        }
        return null;
    }

    /** A box for each app, ticked while it is hidden; a tick saves the hidden apps. */
    private void hiddenApps(Composer composer) {
        for (LauncherActivityInfo app : apps()) {
            ComponentName component = app.getComponentName();
            CheckBox box = checkBox(app, hidden().contains(component));
            box.setOnCheckedChangeListener((view, checked) -> {
                List<ComponentName> hidden = hidden();
                hidden.remove(component);
                if (checked) {
                    hidden.add(component);
                }
                new SwitchTaskDispatcher(28).invoke(hidden);
            });
            composer.emit(box);
        }
    }

    private static List<ComponentName> hidden() {
        List<ComponentName> hidden = new ArrayList<>();
        for (String name : AppHolder.getInstance().prefs.getStringSet("all_apps_hide", HiddenAppConstants.DEFAULT_HIDDEN_APPS)) {
            ComponentName component = ComponentName.unflattenFromString(name);
            if (component != null) {
                hidden.add(component);
            }
        }
        return hidden;
    }

    /**
     * A row for each folder, in order (a click opens its apps; rename, delete and move up), and a
     * button that adds a folder and opens it.
     */
    private void folders(Composer composer) {
        MenuHost host = (from, to) -> {
            Collections.swap(manager.folders, from, to);
            new SwitchTaskDispatcher(11).invoke(manager.folders);
            composer.invalidate();
        };
        for (int i = 0; i < manager.folders.size(); i++) {
            composer.startGroup(i);
            new FolderMenuAction(new FolderAction(0, composer), new FolderAction(1, composer),
                    new FolderAction(2, composer), true, host).invoke(i, manager.folders.get(i), null, composer, 0);
            composer.endGroup(false);
        }
        Button add = new Button(activity);
        add.setText(R.string.new_folder);
        add.setOnClickListener(view -> navigate.apply("custom_folders_content/" + manager.addFolder(activity.getString(R.string.new_folder))));
        composer.emit(add);
    }

    /** A box for each app, ticked while it is in the folder; a tick adds it or takes it out. */
    private void folderApps(DrawerFolderInfo folder, Composer composer) {
        for (LauncherActivityInfo app : apps()) {
            ComponentName component = app.getComponentName();
            boolean inFolder = false;
            for (ShortcutInfo item : folder.contents) {
                inFolder |= component.equals(ComponentName.unflattenFromString(item.componentName));
            }
            CheckBox box = checkBox(app, inFolder);
            box.setOnCheckedChangeListener((view, checked) -> manager.setApp(folder, component, checked));
            composer.emit(box);
        }
    }

    /** This user's launcher apps, by label. */
    private List<LauncherActivityInfo> apps() {
        return SetUtil.sortedWith(LauncherActivityLoader.loadActivities(activity), new LauncherSortComparator(14));
    }

    private CheckBox checkBox(LauncherActivityInfo app, boolean checked) {
        CheckBox box = new CheckBox(activity);
        box.setText(app.getLabel());
        box.setChecked(checked);
        return box;
    }

    /** What a folder's row asks for: open its apps (0), rename it (1) or delete it (2). */
    private final class FolderAction implements OneArgFunction, IndexReceiver {
        final int action;
        final Composer composer;

        FolderAction(int action, Composer composer) {
            this.action = action;
            this.composer = composer;
        }

        /** Asks for the folder's new name, which renames it. */
        @Override
        public Object apply(Object value) {
            DrawerFolderInfo folder = (DrawerFolderInfo) value;
            EditText name = new EditText(activity);
            name.setText(folder.title);
            new AlertDialog.Builder(activity).setTitle(R.string.rename).setView(name)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        manager.renameFolder(folder, name.getText().toString());
                        composer.invalidate();
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            return null;
        }

        @Override
        public void onIndex(int index) {
            if (action == 0) {
                navigate.apply("custom_folders_content/" + index);
            } else {
                manager.deleteFolder(index);
                composer.invalidate();
            }
        }
    }
}
