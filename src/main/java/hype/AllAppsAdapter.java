/*
 * RecyclerView adapter that turns each ListItem in an AppListBuilder's items list into a row view.
 * The constructor installs a GridListener span lookup on a grid layout manager whose span count
 * comes from the drawer column preference. getItemViewType reads the item's viewType,
 * onCreateViewHolder builds a view for that type, and onBindViewHolder fills it from the same
 * item. Work-profile and quiet-mode answers are cached per user hash. Bound holders go to a
 * ViewHolderTracker while it has a callback set.
 */
package hype;

import android.content.Intent;
import android.content.res.Resources;
import android.os.UserHandle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.allapps.AllAppsGridAdapter$AppsGridLayoutManager;
import com.android.launcher3.allapps.WorkModeSwitch;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.folder.FolderIcon;

import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

// Adapter for the all apps list, including drawer folders and the work profile footer.
public final class AllAppsAdapter extends AdapterBase {

    public final LayoutInflater inflater;
    /**
     * Used as the Android context, as the LauncherConfig whose deviceProfile gives the cell
     * height, and as the source of folder preview items.
     */
    public final DeviceProfile context;
    /**
     * Its items list backs every position: item count, view type and bound data all index it.
     */
    public final AppListBuilder allAppsModel;
    public final LauncherPreferences appsModel;
    public final UserManagerCompat userManager;

    /**
     * Keyed by UserHandle.hashCode(), holding whether that user is a work profile; filled on the
     * first bind of each user.
     */
    public final SparseArray userIconCache = new SparseArray();
    /**
     * Same key as userIconCache, holding the quiet-mode state; only work-profile users are ever
     * looked up here.
     */
    public final SparseArray quietModeCache = new SparseArray();

    public final AllAppsGridAdapter$AppsGridLayoutManager layoutManager;
    /**
     * When null, bound holders are not tracked.
     */
    public ViewHolderTracker holderTracker;
    /**
     * Attached to each icon at creation, so it must be set before icon views are created to reach
     * them.
     */
    public FocusListener focusListener;

    /**
     * Shown by empty-search rows in both of their bind branches.
     */
    public String loadingMessage;
    public final int drawerColumns;
    /**
     * When null, the market search row is hidden on bind.
     */
    public Intent marketSearchIntent;

    public AllAppsAdapter(DeviceProfile context, AppListBuilder model) {
        this.appsModel = AppHolder.getPreferences();

        Resources res = context.getResources();

        this.context = context;
        this.allAppsModel = model;
        this.loadingMessage = res.getString(R.string.all_apps_loading_message);

        // The span lookup is installed before the span count is set, so the manager has both
        // before any layout.
        GridListener spanSizer = new GridListener(this);
        this.layoutManager = new AllAppsGridAdapter$AppsGridLayoutManager(this);
        this.layoutManager.mSpanSizeLookup = spanSizer;

        this.inflater = LayoutInflater.from(context);

        // Read once at construction; the same value sets the grid's span count.
        this.drawerColumns = AppHolder.getPreferences().getDrawerColumns();
        this.layoutManager.setSpanCount(drawerColumns);

        this.userManager = UserManagerCompat.getInstance(context);
    }

    @Override
    public final int getItemCount() {
        return allAppsModel.items.size();
    }

    /**
     * View types are single bit values (2, 4, 8, 16, 32, 64, 128); any other type is reported and
     * yields a null holder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        final LauncherPreferences prefs = appsModel;
        final LauncherConfig config = context;
        LayoutInflater inflater = this.inflater;

        switch (viewType) {
            case 2: { // app icon
                BubbleTextView view = (BubbleTextView) inflater.inflate(
                        R.layout.all_apps_icon, parent, false);
                AppHolder.styleIcon(view);
                view.setOnClickListener(ArrayUtils2.CLICK_LISTENER);
                view.setOnLongClickListener(IoUtils.LONG_CLICK_LISTENER);
                // Long presses use the unscaled timeout.
                view.longPressHelper.longPressTimeoutFactor = 1f;
                view.setOnFocusChangeListener(focusListener);

                // Row height follows the drawer icon scale.
                float scale = prefs.getDrawerIconScale();
                view.iconScale = scale;
                // The cast truncates, e.g. a 101px cell at scale 0.95 gives 95.95 and a 95px row.
                view.getLayoutParams().height = (int) (config.deviceProfile.allAppsCellHeightPx * scale);
                return new AppViewHolder(view);
            }
            // Created empty; the shared FolderIcon is attached to it at bind time.
            case 64: { // folder container, filled in onBindViewHolder()
                LinearLayout view = new LinearLayout(config);
                view.setOrientation(LinearLayout.VERTICAL);
                view.setGravity(Gravity.CENTER_VERTICAL);

                float scale = prefs.getDrawerIconScale();
                view.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) (config.deviceProfile.allAppsCellHeightPx * scale)));
                return new AppViewHolder(view);
            }
            case 16: { // divider
                View view = inflater.inflate(R.layout.all_apps_divider, parent, false);
                return new AppViewHolder(view);
            }
            case 8: { // market search
                TextView view = (TextView) inflater.inflate(
                        R.layout.all_apps_search_market, parent, false);
                // The color is taken from the scheme when the view is created, so later binds do
                // not refresh it.
                view.setTextColor(IoUtils.toArgb(DynamicColorsKt.getColorScheme().linkColor));
                view.setOnClickListener(new ClickListener(2, this));
                return new AppViewHolder(view);
            }
            case 4: { // empty search
                TextView view = (TextView) inflater.inflate(
                        R.layout.all_apps_empty_search, parent, false);
                // Like the market row, colored once at creation from the current scheme.
                view.setTextColor(IoUtils.toArgb(
                        DynamicColorsKt.getColorScheme().textColor));
                return new AppViewHolder(view);
            }
            case 32: { // work tab footer
                View view = inflater.inflate(R.layout.work_tab_footer, parent, false);
                return new AppViewHolder(view);
            }
            // Only a bare BubbleContainer; no binding case fills it.
            case 128: {
                BubbleContainer view = new BubbleContainer(inflater.getContext());
                return new AppViewHolder(view);
            }
            default: {
                Errors.report("Unexpected view type");
                return null;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder h = (AppViewHolder) holder;
        AppListBuilder model = allAppsModel;
        // The ListItem at the same position whose viewType chose this holder's layout.
        ListItem info = (ListItem) model.items.get(position);

        switch (h.mItemViewType) {
            // Both branches show loadingMessage; only the alignment differs, centered when the
            // search is empty and start-aligned otherwise.
            case 4:
            {
                // CASE: search
                if (model.isSearchEmpty()) {
                    TextView tv = (TextView) h.itemView;
                    tv.setText(loadingMessage);
                    tv.setGravity(Gravity.CENTER);
                }
                else {
                    TextView tv = (TextView) h.itemView;
                    tv.setText(loadingMessage);
                    tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                break;
            }
            case 2: {
                AppInfo app = info.appInfo;
                BubbleTextView icon = (BubbleTextView) h.itemView;
                // Reset badge state before rebinding
                icon.badgeInfo = null;
                icon.badgeColor = 0;
                icon.badgeScale = 0f;
                icon.forceHideBadge = false;
                icon.applyFromApplicationInfo(app);

                // A recycled view may still be GONE from a hidden work app, so it is made visible
                // first.
                icon.setVisibility(View.VISIBLE);
                UserManagerCompat mgr = userManager;

                // CASE: work profile, hidden while quiet mode is on
                UserHandle user = app.user;
                // The first app of a user triggers the lookup; later apps of that user read the
                // cached Boolean.
                int hash = user.hashCode();
                SparseArray cache = userIconCache;
                Boolean result = (Boolean) cache.get(hash);
                if (result == null) {
                    result = mgr.getUserIconInfo(user).isWork();
                    cache.put(hash, result);
                }

                // Quiet mode is checked only for work-profile users, so personal apps always stay
                // visible.
                if (result) {
                    cache = this.quietModeCache;
                    result = (Boolean) cache.get(hash);
                    if (result == null) {
                        result = mgr.isQuietModeEnabled(user);
                        cache.put(hash, result);
                    }

                    if (result) {
                        // Clears the section name on the model item itself, not only on the view.
                        info.sectionName = null;
                        icon.setVisibility(View.GONE);
                    }
                    else {
                        icon.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case 8: {
                TextView footer = (TextView) h.itemView;
                Intent intent = marketSearchIntent;
                // The row appears only while a market search intent is set.
                if (intent != null) {
                    footer.setVisibility(View.VISIBLE);
                }
                else {
                    footer.setVisibility(View.GONE);
                }
                break;
            }
            case 32: {
                View button = h.itemView;
                ((WorkModeSwitch) button.findViewById(R.id.work_mode_toggle))
                        .refresh();

                TextView label = (TextView) button.findViewById(R.id.managed_by_label);
                // Quiet mode is read fresh from the manager on every bind, not from the per-user
                // cache.
                UserManagerCompat mgr2 = UserManagerCompat.getInstance(label.getContext());
                label.setText(mgr2.isAnyProfileQuietModeEnabled() ?
                        R.string.work_mode_off_label :
                        R.string.work_mode_on_label);

                break;
            }
            case 64: {
                ViewGroup container = (ViewGroup) h.itemView;
                // The FolderIcon lives on the DrawerFolderItem, so one icon is reused by whichever
                // holder binds the item.
                DrawerFolderItem item = info.folderItem;

                // Inflate the folder icon on first bind
                View icon = (FolderIcon) item.folderIcon;
                DeviceProfile context = this.context;
                if (icon == null) {
                    icon = FolderIcon.fromXml(
                            R.layout.drawer_folder_icon, context,
                            container, (DrawerFolderInfo) item.folderInfo);

                    item.folderIcon = icon;
                }

                // Remove layout from old hierarchy if needed
                ViewParent parent = icon.getParent();
                ViewGroup group = null;
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                }

                if (group != null) {
                    group.removeView((FolderIcon) item.folderIcon);
                }

                // Rebuild the folder preview from the folder contents
                if (((FolderIcon) item.folderIcon).getTag() instanceof DrawerFolderInfo) {
                    DrawerFolderInfo info2 = (DrawerFolderInfo)
                            ((FolderIcon) item.folderIcon).getTag();

                    // CASE: masked icon
                    if (info2.isMask) {
                        FolderIcon icon2 = (FolderIcon) item.folderIcon;
                        icon2.folderName
                                .setIconMask(
                                        info2.maskInfo.getMask(),
                                        true
                                );
                    }

                    // One preview item is collected per shortcut, in the folder's content order.
                    FolderContentsBuilder builder = new FolderContentsBuilder(null);
                    for (ShortcutInfo shortcut : info2.contents) {
                        builder.add(context.getPreviewItem(shortcut));
                    }

                    FolderIcon finalIcon = (FolderIcon) item.folderIcon;

                    // Receives the old and new contents, then the new builder replaces the old one
                    // so the next bind compares against these contents.
                    finalIcon.updatePreviewItems(
                            finalIcon.contentsBuilder
                                    .getContents(),
                            builder.getContents()
                    );

                    finalIcon.contentsBuilder = builder;
                }

                // Clears whatever icon this recycled container held before adding the current one.
                container.removeAllViews();
                container.addView((FolderIcon) item.folderIcon);

                icon = (FolderIcon) item.folderIcon;

                // CASE: first bind, style the folder name once per container
                if (container.getTag(R.id.folder_name) == null) {
                    AppHolder.styleIcon(((FolderIcon) icon).folderName);

                    container.setTag(R.id.folder_name, Boolean.TRUE);
                }

                break;
            }
        }

        // Hand the bound holder to the tracker while it has pending work
        ViewHolderTracker tracker = holderTracker;
        // Runs after every view type, but adds the holder only when a tracker exists and has at
        // least one callback.
        if (tracker != null && (tracker.primaryCallback != null
                || tracker.secondaryCallback != null)) {
            tracker.boundHolders.add(h);
        }
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // Returning true lets RecyclerView recycle the holder even when its view has transient
        // state.
        return true;
    }

    @Override
    public final int getItemViewType(int position) {
        return ((ListItem) allAppsModel.items.get(position)).viewType;
    }

    /**
     * Tests a bit in a view-type mask, e.g. flags 6 with flag 2 gives 6 & 2 = 2, so true; with
     * flag 8 it gives 0, so false.
     */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }
}
