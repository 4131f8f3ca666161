package projekt.launcher.views;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.AppInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import hype.AccessibleContainerView;
import hype.ActivityIcon;
import hype.BackgroundLauncherTask;
import hype.BitmapHolder;
import hype.BottomSheetAppsCoroutine;
import hype.IconPackInfo;
import hype.IconPackLoader;
import hype.IconPackNotifier;
import hype.IconsHandler;
import hype.ImageResult;
import hype.ItemInfo;
import hype.LauncherApp;
import hype.LauncherHost;
import hype.ResultScope;
import hype.PackageIcon;
import hype.Pair;
import hype.PreferenceStore;
import hype.StateHolder;
import hype.ThemeExportAction;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * The sheet that edits an app's icon, opened by a long press on the app: it lists the icons of the
 * chosen source (an installed icon pack, or the apps' own icons) and applies the one tapped to the
 * app.
 */
public class EditBottomSheet extends AccessibleContainerView {
    /** Read by the icon list's body; never changes. */
    public static int lastState;

    /** The floating views' type bit of the sheet. */
    public static final int TYPE = 4;

    public final IconsHandler iconsHandler;
    /** The app whose icon is edited. */
    public final ItemInfo item = new ItemInfo();
    /** The source whose icons are listed: an icon pack's package, or "" for the apps' icons. */
    public final StateHolder selectedPackage = new StateHolder();
    /** The installed icon packs, (package, label) pairs. */
    public final ResultScope packs = new ResultScope(Collections.emptyList());
    /** The source's icons, (name, icon) pairs. */
    public final ResultScope entries = new ResultScope(Collections.emptyList());
    /** The chosen icon (its pack and name) until it is applied. */
    public final StateHolder pendingIcon = new StateHolder();

    public EditBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconsHandler = LauncherApp.getInstance(context).getIconsHandler();
    }

    /** Opens the sheet for the app that the long-pressed view shows; false when it shows none. */
    public static boolean open(View view) {
        Object tag = view.getTag();
        EditBottomSheet sheet;
        LauncherHost launcher = LauncherHost.getInstance(view.getContext());
        if (tag instanceof AppInfo) {
            AppInfo app = (AppInfo) tag;
            sheet = inflate(launcher);
            sheet.bind(app.componentName, app.user, app.title);
        } else if (tag instanceof ItemInfo && ((ItemInfo) tag).getTargetComponent() != null) {
            ItemInfo info = (ItemInfo) tag;
            sheet = inflate(launcher);
            sheet.bind(info.getTargetComponent(), info.user, view instanceof TextView ? ((TextView) view).getText() : null);
        } else {
            return false;
        }
        launcher.floatingContainer.addView(sheet);
        return true;
    }

    private static EditBottomSheet inflate(LauncherHost launcher) {
        EditBottomSheet sheet = (EditBottomSheet) LayoutInflater.from(launcher).inflate(R.layout.edit_bottom_sheet,
                launcher.floatingContainer, false);
        // The sheet's changes are kept by the home's item writer.
        sheet.presenter = new Presenter();
        sheet.presenter.store = hype.Launcher.getLauncher(launcher).itemWriter;
        return sheet;
    }

    private void bind(ComponentName component, UserHandle user, CharSequence title) {
        item.intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component);
        item.user = user;
        ((TextView) findViewById(R.id.edit_title)).setText(title);
        needsRefresh = true;
        // The loads end on background threads, maybe while the sheet is being attached, when a
        // view's own post is not safe from another thread: the main thread's handler takes them.
        Handler main = new Handler(Looper.getMainLooper());
        packs.state.observe(() -> main.post(this::showSources));
        entries.state.observe(() -> main.post(this::showIcons));
        // The sheet starts on the icons of the pack that is applied.
        new BottomSheetAppsCoroutine(selectedPackage, new IconPackLoader((ProjektLauncher) LauncherHost.getInstance(getContext()), null, 0),
                getContext(), null, 0).run();
        new BackgroundLauncherTask(this, null, 6).invoke(packs, null);
        loadIcons();
    }

    /** Lists the icons of the selected source, loaded in the background. */
    private void loadIcons() {
        new BottomSheetAppsCoroutine(this, selectedPackage, null).invoke(entries, null);
    }

    private void showSources() {
        LinearLayout sources = findViewById(R.id.edit_sources);
        sources.removeAllViews();
        List<Pair> choices = new ArrayList<>();
        choices.add(new Pair("", getContext().getString(R.string.edit_sheet_apps)));
        choices.addAll((List<Pair>) packs.getValue());
        for (Pair choice : choices) {
            TextView source = new TextView(getContext());
            // A pack shows under its label.
            IconPackInfo pack = iconsHandler.iconPacks.get(choice.first);
            source.setText(pack != null ? pack.label : (CharSequence) choice.second);
            source.setTextColor(getContext().getColor(R.color.edit_sheet_text));
            source.setPadding(24, 16, 24, 16);
            source.setBackgroundResource(R.drawable.edit_sheet_source);
            source.setSelected(choice.first.equals(selectedPackage.getValue()));
            source.setOnClickListener(view -> {
                selectedPackage.setValue(choice.first);
                showSources();
                loadIcons();
            });
            sources.addView(source);
        }
    }

    private void showIcons() {
        List<Pair> icons = (List<Pair>) entries.getValue();
        GridView grid = findViewById(R.id.edit_icons);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return icons.size();
            }

            @Override
            public Object getItem(int position) {
                return icons.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                int size = getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
                view.setLayoutParams(new GridView.LayoutParams(size, size));
                Pair entry = icons.get(position);
                view.setImageDrawable(showable(loadIcon(entry.second)));
                view.setContentDescription((String) entry.first);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> choose(icons.get(position)));
    }

    private Drawable loadIcon(Object icon) {
        return icon instanceof PackageIcon ? ((PackageIcon) icon).loadDrawable(getContext())
                : ((ActivityIcon) icon).loadDrawable();
    }

    /** The icon as the sheet shows it: drawn once into a bitmap, which is held as a loaded image. */
    private Drawable showable(Drawable icon) {
        Bitmap bitmap = IconsHandler.drawableToBitmap(icon);
        if (bitmap == null) {
            return icon;
        }
        return ((ImageResult) new BitmapHolder(bitmap).wrapBitmap()).content.toDrawable(getResources());
    }

    /**
     * Applies the tapped icon to the app: a pack's icon by its name, another app's icon as a
     * picture saved among the custom icons. The drawer then shows it.
     */
    private void choose(Pair entry) {
        Drawable icon = loadIcon(entry.second);
        if (icon == null) {
            return;
        }
        String iconPack;
        String iconName;
        if (entry.second instanceof PackageIcon) {
            iconPack = ((PackageIcon) entry.second).packageName;
            iconName = ((PackageIcon) entry.second).drawableName;
        } else {
            iconPack = "gallery_picker";
            iconName = entry.first + ".png";
            if (!saveCustomIcon(iconName, icon)) {
                return;
            }
        }
        pendingIcon.setValue(iconPack + "/" + iconName);
        new ThemeExportAction(chosen -> {
            iconsHandler.setIcon("gallery_picker".equals(iconPack) ? (Drawable) chosen : null, item, false, iconName, iconPack);
            IconPackNotifier.reloadApps();
            return null;
        }, icon, PreferenceStore.getInstance(), "custom_icon_" + item.getTargetComponent().flattenToString(),
                pendingIcon, null).run();
        handleBackPress();
    }

    private boolean saveCustomIcon(String name, Drawable icon) {
        File folder = new File(getContext().getFilesDir(), "custom_icons");
        Bitmap bitmap = IconsHandler.drawableToBitmap(icon);
        if (bitmap == null || !(folder.isDirectory() || folder.mkdirs())) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void applyStateChange(boolean animate) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public boolean isChildInState(int type) {
        return (type & TYPE) != 0;
    }

    @Override
    public void prepareStateChange() {
    }

    /** What the sheet edits through, and whether it has changed something. */
    public Presenter presenter;
    public boolean dirty;

    /** Keeps the sheet's changes in the store of the home screen's items. */
    public static class Presenter {
        public FolderStore store;
    }

    /** Saves a home screen folder. */
    public interface FolderStore {
        void save(com.android.launcher3.FolderInfo folder);
    }
}
