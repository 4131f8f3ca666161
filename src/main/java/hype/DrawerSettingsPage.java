package hype;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.android.launcher3.LauncherActivityLoader;
import com.android.launcher3.ShortcutInfo;

import java.util.Collections;
import java.util.List;

import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

/**
 * The settings' pages of the drawer folders: the folders (kind 0, custom_folders) and the apps of
 * the folder at {@code index} (kind 1, custom_folders_content/{index}). Apps are listed by label;
 * each change is saved at once and the drawer updated.
 */
public final class DrawerSettingsPage implements Function2 {
    public final int kind;
    public final Context context;
    public final int index;
    public final SettingsNavigation navigation;
    private final DrawerFolderManager manager = new DrawerFolderManager();

    public DrawerSettingsPage(int kind, Context context, int index, SettingsNavigation navigation) {
        this.kind = kind;
        this.context = context;
        this.index = index;
        this.navigation = navigation;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer slotComposer = (Composer) composer;
        if (kind == 0) {
            folders(slotComposer);
        } else if (index < manager.folders.size()) {
            folderApps(manager.folders.get(index), slotComposer);
        }
        return null;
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
        Button add = new Button(context);
        add.setText(R.string.new_folder);
        add.setOnClickListener(view -> open(manager.addFolder(context.getString(R.string.new_folder))));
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

    private void open(int index) {
        SettingsNavigation.navigate(navigation, "custom_folders_content/" + index);
    }

    /** This user's launcher apps, by label. */
    private List<LauncherActivityInfo> apps() {
        return SetUtil.sortedWith(LauncherActivityLoader.loadActivities(context), new LauncherSortComparator(14));
    }

    private CheckBox checkBox(LauncherActivityInfo app, boolean checked) {
        CheckBox box = new CheckBox(context);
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
            EditText name = new EditText(context);
            name.setText(folder.title);
            new AlertDialog.Builder(context).setTitle(R.string.rename).setView(name)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        new SwitchLambda(12, manager, folder).invoke(name.getText().toString());
                        composer.invalidate();
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            return null;
        }

        @Override
        public void onIndex(int index) {
            if (action == 0) {
                open(index);
            } else {
                manager.deleteFolder(index);
                composer.invalidate();
            }
        }
    }
}
