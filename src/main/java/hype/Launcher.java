package hype;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.Hotseat;
import com.android.launcher3.PendingAddItemInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.Workspace;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.widget.WidgetsFullSheet;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.WeakHashMap;

import projekt.launcher.R;
import projekt.launcher.utils.DynamicIconProvider;

/**
 * The launcher state of a home activity: its drag layer, home screen pages and dock, which show
 * the items of the favorites table, and the writer of those items.
 */
public final class Launcher {
    private static final WeakHashMap<DeviceProfile, Launcher> LAUNCHERS = new WeakHashMap<>();
    /** The rows of a home screen page; its columns are the device grid's. */
    public static final int ROWS = 5;

    public DragLayer dragLayer;
    public DeviceProfile activity;
    public LauncherModel model;
    public ItemWriter itemWriter;
    public Workspace workspace;
    public Hotseat hotseat;

    /** The state of the home activity that {@code context} belongs to. */
    public static Launcher getLauncher(Context context) {
        return LAUNCHERS.computeIfAbsent(DeviceProfile.fromContext(context), activity -> new Launcher());
    }

    public static Launcher getInstance(Context context) {
        return getLauncher(context);
    }

    /** The model's accessibility actions in a bound home activity; none elsewhere. */
    public static View.AccessibilityDelegate accessibilityDelegate(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof DeviceProfile)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Launcher launcher = LAUNCHERS.get(context);
        return launcher == null ? null : launcher.model;
    }

    /**
     * Binds the home activity's pages and dock, and shows the favorites table's items there (on
     * the first start, the table comes with the default dock).
     */
    public static Launcher bind(DeviceProfile activity) {
        Launcher launcher = getLauncher(activity);
        launcher.activity = activity;
        launcher.dragLayer = activity.findViewById(R.id.drag_layer);
        launcher.workspace = activity.findViewById(R.id.workspace);
        launcher.hotseat = activity.findViewById(R.id.hotseat);
        launcher.model = LauncherApp.getInstance(activity).model;
        launcher.model.launcher = launcher;
        launcher.itemWriter = new ItemWriter(activity, launcher.model);
        int columns = DeviceGrid.get(activity).gridSize;
        for (View page : launcher.workspace.viewsById.values()) {
            ((CellLayout) page).countX = columns;
            ((CellLayout) page).countY = ROWS;
        }
        launcher.loadItems();
        launcher.register(new DispatchingReceiver(7, activity), "package", Intent.ACTION_PACKAGE_ADDED,
                Intent.ACTION_PACKAGE_CHANGED, Intent.ACTION_PACKAGE_REMOVED);
        launcher.register(new DispatchingReceiver(7, activity), null, Intent.ACTION_DATE_CHANGED);
        launcher.register(new DispatchingReceiver(3, new DynamicIconProvider()), null,
                Intent.ACTION_DATE_CHANGED, Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED);
        launcher.register(new DispatchingReceiver(2, ClockWatcher.getInstance(activity)), null,
                Intent.ACTION_TIMEZONE_CHANGED);
        launcher.register(new DispatchingReceiver(4, activity), null, Intent.ACTION_WALLPAPER_CHANGED);
        return launcher;
    }

    /** The broadcasts that the home hears while it runs (DispatchingReceiver's kinds). */
    private final ArrayList<DispatchingReceiver> receivers = new ArrayList<>();

    private void register(DispatchingReceiver receiver, String scheme, String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        activity.registerReceiver(receiver, filter);
        receivers.add(receiver);
    }

    /** The home activity ends: its broadcasts end with it. */
    public void unbind() {
        for (DispatchingReceiver receiver : receivers) {
            activity.unregisterReceiver(receiver);
        }
        receivers.clear();
        LAUNCHERS.remove(activity);
    }

    public Resources getResources() {
        return activity.getResources();
    }

    /** Reads the favorites table into the model, and shows its items. */
    public void loadItems() {
        ArrayList<ItemInfo> loaded = new ArrayList<>();
        synchronized (model) {
            model.items.clear();
            try (Cursor cursor = activity.getContentResolver().query(CacheUris.INSTANCE, null, null,
                    null, "container, screen, cellX")) {
                while (cursor != null && cursor.moveToNext()) {
                    ShortcutInfo item = new ShortcutInfo();
                    try {
                        item.intent = Intent.parseUri(cursor.getString(cursor.getColumnIndexOrThrow("intent")), 0);
                    } catch (URISyntaxException | NullPointerException e) {
                        continue;
                    }
                    item.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    item.itemType = cursor.getInt(cursor.getColumnIndexOrThrow("itemType"));
                    item.container = cursor.getLong(cursor.getColumnIndexOrThrow("container"));
                    item.screenId = cursor.getLong(cursor.getColumnIndexOrThrow("screen"));
                    item.cellX = cursor.getInt(cursor.getColumnIndexOrThrow("cellX"));
                    item.cellY = cursor.getInt(cursor.getColumnIndexOrThrow("cellY"));
                    item.spanX = cursor.getInt(cursor.getColumnIndexOrThrow("spanX"));
                    item.spanY = cursor.getInt(cursor.getColumnIndexOrThrow("spanY"));
                    item.rank = cursor.getInt(cursor.getColumnIndexOrThrow("rank"));
                    item.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                    if (item.intent.getComponent() != null) {
                        item.componentName = item.intent.getComponent().flattenToString();
                    }
                    model.markWritten(activity, item, false);
                    loaded.add(item);
                }
            }
        }
        bindAddedItems(loaded, false);
    }

    /** Shows the items in their containers: the dock's in a row, the pages' in their cells. */
    public void bindAddedItems(ArrayList items, boolean animate) {
        for (Object o : items) {
            ItemInfo item = (ItemInfo) o;
            ViewGroup parent = item.container == -101 ? hotseat
                    : (ViewGroup) workspace.viewsById.get(item.screenId);
            if (parent == null) {
                continue;
            }
            BubbleTextView view = (BubbleTextView) LayoutInflater.from(activity)
                    .inflate(R.layout.all_apps_icon, parent, false);
            view.iconScale = parent == hotseat ? AppHolder.getSettings().getDockIconScale()
                    : AppHolder.getSettings().getWorkspaceIconScale();
            if (item instanceof ShortcutInfo) {
                ShortcutInfo shortcut = (ShortcutInfo) item;
                if (shortcut.icon == null) {
                    // The item keeps its own title (a shortcut's); the app's is the fallback.
                    CharSequence title = shortcut.title;
                    LauncherApp.from(activity).iconCache.loadTitleAndIcon(shortcut, false);
                    shortcut.title = title == null ? shortcut.title : title;
                }
                view.applyFromShortcutInfo(shortcut);
            } else {
                view.setTag(item);
            }
            view.setOnClickListener(v -> v.getContext().startActivity(((ItemInfo) v.getTag()).intent));
            view.setOnLongClickListener(this::startDrag);
            view.setOnTouchListener((v, event) -> {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    endDrag();
                }
                return false;
            });
            if (parent == hotseat) {
                parent.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            } else {
                parent.addView(view);
            }
        }
    }

    /** Drops the views of the items from the dock and the pages. */
    public void removeItemViews(java.util.Collection items) {
        ArrayList<ViewGroup> parents = new ArrayList<>();
        parents.add(hotseat);
        for (View page : workspace.viewsById.values()) {
            parents.add((ViewGroup) page);
        }
        for (ViewGroup parent : parents) {
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                if (items.contains(parent.getChildAt(i).getTag())) {
                    parent.removeViewAt(i);
                }
            }
        }
    }

    /**
     * Starts dragging the item's view: its preview (FlagHolder) lies over the drag layer, lifted,
     * while the model's worker loads the icon's layers (IconLoadRunnable), until the touch ends.
     */
    public boolean startDrag(View view) {
        Bitmap picture = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        FlagHolder preview = new FlagHolder(activity, picture);
        int[] place = new int[2];
        view.getLocationInWindow(place);
        preview.setTranslationX(place[0]);
        preview.setTranslationY(place[1]);
        dragLayer.addView(preview, new ViewGroup.LayoutParams(picture.getWidth(), picture.getHeight()));
        preview.lift();
        itemWriter.executor.execute(new IconLoadRunnable(preview, (ItemInfo) view.getTag()));
        return true;
    }

    /**
     * Lists the widgets, grouped by package and sorted by the packages' titles, on a sheet over the
     * home's views; the list is made on the model's worker, where stale previews are dropped too.
     */
    public boolean showWidgets() {
        LauncherApp app = LauncherApp.getInstance(activity);
        itemWriter.executor.execute(() -> {
            model.widgets.refreshPreviews(app, null);
            ArrayList<SectionInfo> sections = model.widgets.buildSections(activity);
            sections.sort((a, b) -> String.CASE_INSENSITIVE_ORDER.compare(
                    String.valueOf(a.packageItem.title), String.valueOf(b.packageItem.title)));
            activity.runOnUiThread(() -> {
                if (widgetSheet() != null) {
                    return;
                }
                WidgetsFullSheet sheet = new WidgetsFullSheet(activity, null);
                sheet.bind(sections);
                activity.floatingContainer.addView(sheet);
                sheet.open();
            });
        });
        return true;
    }

    /** The widget sheet open over the home's views, or null. */
    public WidgetsFullSheet widgetSheet() {
        ViewGroup container = activity.floatingContainer;
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (container.getChildAt(i) instanceof WidgetsFullSheet) {
                return (WidgetsFullSheet) container.getChildAt(i);
            }
        }
        return null;
    }

    /** Ends the drag: its preview goes. */
    public void endDrag() {
        for (int i = dragLayer.getChildCount() - 1; i >= 0; i--) {
            if (dragLayer.getChildAt(i) instanceof FlagHolder) {
                dragLayer.removeViewAt(i);
            }
        }
    }

    /** Places an item that is added once it is on the home screen, such as a widget. */
    public void addPendingItem(PendingAddItemInfo info, long container, long screenId, int[] cell,
            int spanX, int spanY) {
        info.spanX = spanX;
        info.spanY = spanY;
        itemWriter.addItem(info, container, screenId, cell[0], cell[1], -1);
        ArrayList items = new ArrayList();
        items.add(info);
        bindAddedItems(items, true);
    }

    /** The first free cell of the pages, in cell; gives its page's screen id, or -1 when none. */
    public long findSpace(int[] cell) {
        for (int screen = 0; screen < workspace.viewsById.size(); screen++) {
            CellLayout page = (CellLayout) workspace.viewsById.get((long) screen);
            for (int y = 0; y < page.countY; y++) {
                for (int x = 0; x < page.countX; x++) {
                    if (!page.isOccupied(x, y, null)) {
                        cell[0] = x;
                        cell[1] = y;
                        return screen;
                    }
                }
            }
        }
        return -1;
    }

    /** Starts or ends an accessible move: while it runs, the pages' cells offer "move here". */
    public void setAccessibleMove(boolean moving) {
        for (View page : workspace.viewsById.values()) {
            WorkspaceAccessHelper helper = moving ? new WorkspaceAccessHelper((CellLayout) page) : null;
            page.setAccessibilityDelegate(helper);
            page.setOnClickListener(helper);
            page.setClickable(moving);
        }
    }

    /** Moves the item's view to the page's cell, and writes its new place. */
    public void moveItem(ItemInfo item, View view, CellLayout page, int cellX, int cellY) {
        long screenId = workspace.viewsById.entrySet().stream()
                .filter(e -> e.getValue() == page).findFirst().get().getKey();
        itemWriter.moveItem(item, screenId, cellX, cellY);
        if (view.getParent() != page) {
            ((ViewGroup) view.getParent()).removeView(view);
            page.addView(view);
        }
        page.requestLayout();
    }
}
