/*
 * Resolves the launcher's app icons from an installed icon pack or from the system, and saves
 * icons the user picks by hand. The constructor finds installed packs through a fixed list of
 * intent actions. It then parses the selected pack's appfilter XML, which fills the per-pack maps
 * (component to drawable, calendar prefixes, clocks) and the back, mask and overlay bitmaps.
 * getComponentIcon reads that state to return a pack drawable, or to composite a system icon over
 * those layers and reshape it with applyIconShape. Resource lookups, loaded resources and shape
 * colors are cached in fields that trimMemory empties, and updateCache rewrites the icon database
 * so that only customized entries survive.
 */
package hype;

import android.content.ComponentCallbacks2;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.Utilities;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.time.LocalDate;
import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import projekt.launcher.R;
import projekt.launcher.providers.CustomIconProvider;

public final class IconsHandler {

    /**
     * Intent actions that icon pack apps declare on an activity. loadIconPacks queries each one
     * and merges the results by package name, so a pack that answers several actions is listed
     * once.
     */
    public static final String[] ICON_PACK_INTENTS = {
        "com.fede.launcher.THEME_ICONPACK",
        "com.anddoes.launcher.THEME",
        "com.teslacoilsw.launcher.THEME",
        "com.gau.go.launcherex.theme",
        "org.adw.launcher.THEMES",
        "org.adw.launcher.icons.ACTION_PICK_ICON",
        "net.oneplus.launcher.icons.ACTION_PICK_ICON"
    };

    /**
     * Size of the app icon inside a composited icon, as a fraction of the back or overlay layer.
     * It is static, so every instance shares it. loadIconPack resets it to 1 when applying a pack,
     * and a scale tag with a factor attribute overrides it.
     */
    public static float iconScale = 1f;

    // Helpers
    public final IconCache cache;
    public final LauncherPreferences prefs;
    public final Context context;
    public final PackageManager packageManager;
    public final LauncherAppsCompat launcherApps;
    /**
     * Null until getComponentIcon first reads the system's round-icon setting; it then holds the
     * result, so that resource lookup is done only once.
     */
    public Boolean useRoundIcon;
    /**
     * Shared across instances and created lazily by the first pack whose XML must be read from
     * assets instead of from a compiled resource.
     */
    public static XmlPullParserFactory xmlPullParserFactory;

    // Icon pack image properties
    public final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The back paint draws destination-over, so a back image only fills pixels the app icon left
     * transparent. This mask paint starts with destination-out, but getComponentIcon sets each
     * mask's own transfer mode on it before drawing that mask.
     */
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scratch rectangles reused by every composite in getComponentIcon instead of being allocated
     * per icon.
     */
    public final Rect outRect = new Rect();
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();

    /**
     * Installed icon packs keyed by package name and filled by loadIconPacks. setIconPack and
     * updateCache check it to decide whether a pack is present.
     */
    public final HashMap<String, IconPackInfo> iconPacks = new HashMap<>();
    /**
     * Component to drawable name, from the applied pack's item and calendar tags; the first entry
     * for a component wins.
     */
    public final HashMap<ComponentName, String> componentDrawables = new HashMap<>();
    /**
     * Component to calendar prefix; getComponentIcon appends the day of the month to it.
     */
    public final HashMap<ComponentName, String> componentPrefixes = new HashMap<>();
    /**
     * Clock parameters keyed by drawable name, kept only for dynamic-clock tags whose drawable
     * resolves in the pack.
     */
    public final HashMap<String, ClockParams> dynamicClocks = new HashMap<>();
    /**
     * Back, mask and overlay images of the applied pack, each scaled to the launcher icon size by
     * loadBitmap. getComponentIcon picks one of each by the component's hash.
     */
    public final ArrayList<Bitmap> iconBacks = new ArrayList<>();
    public final ArrayList<AlphaMaskMode> iconMasks = new ArrayList<>();
    public final ArrayList<Bitmap> iconUpons = new ArrayList<>();
    /**
     * Drawable names offered by a pack, in document order and without duplicates. Filled by
     * getDrawableNames, or by loadIconPack in its name-only mode.
     */
    public final LinkedHashSet<String> drawableNames = new LinkedHashSet<>();
    /**
     * Maps each drawable name to its letters only, in lower case; for example "ic_launcher_2"
     * becomes "iclauncher".
     */
    public final HashMap<String, String> drawableKeys = new HashMap<>();
    /**
     * Cache of drawable identifiers keyed by "package:name". Misses are stored as 0 as well, so a
     * missing drawable is looked up only once until the cache is cleared.
     */
    public final HashMap<String, Integer> resourceIds = new HashMap<>();
    /**
     * Holds up to 100 drawables; trimMemory evicts all of them.
     */
    public final LruCache<String, BitmapDrawable> drawableCache = new LruCache<>(100);

    public final HashMap<String, Bitmap> bitMap = new HashMap<>();

    /**
     * Weak keys let an entry go once its component name is no longer referenced elsewhere. Values
     * are the short component string with the slash replaced by a question mark.
     */
    public final WeakHashMap<ComponentName, String> componentNames = new WeakHashMap<>();

    /**
     * Resources of each pack package already loaded by loadDrawable, so repeated lookups skip the
     * package manager.
     */
    public final HashMap<String, Resources> packResources = new HashMap<>();
    /**
     * Resources of the applied pack, set only when loadIconPack applies a pack. loadDrawable falls
     * back to them when a package's resources cannot be loaded.
     */
    public Resources iconPackResources;
    /**
     * Package of the applied pack; the empty string stands for the system icons (see
     * isDefaultPack).
     */
    public String iconPackPackage;
    /**
     * Shader parsed from the pack's shader XML, or null when the pack has none; getComponentIcon
     * applies it to composited icons.
     */
    public ShaderSet shader;

    public final HashMap<ComponentName, BitmapDrawable> hashcodes = new HashMap<>();

    public File cacheFile;

    /**
     * Sets both paint modes before any icon is drawn, fills the list of installed packs, then
     * applies the pack stored in preferences with all of its images and mappings.
     */
    public IconsHandler(Context context, IconCache cache) {
        this.context = context;
        this.cache = cache;
        this.packageManager = context.getPackageManager();
        this.launcherApps = LauncherAppsCompat.getInstance(context);
        this.prefs = PreferencesHolder.getInstance();

        // Icon pack
        backPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        String currentIconPack = prefs.getIconPack();
        loadIconPacks(false);
        loadIconPack(currentIconPack, true);
    }

    /**
     * Rebuilds the icon database so that it keeps only customized entries. The in-memory entries
     * are copied first; if their count differs from the current user's launcher activities, the
     * copy is replaced by the database rows for those activities. After the database and memory
     * are cleared, custom or customized entries are saved back, and those whose pack is no longer
     * installed are reset first. Returns false when there is no app instance or no icon cache;
     * otherwise it asks the apps to reload and returns true.
     */
    public static boolean updateCache(SQLiteDatabase sqliteDB) {
        boolean success = false;
        LauncherApp app = LauncherApp.getInstance();
        if (app != null) {
            final IconCache cache = app.iconCache;
            final IconsHandler iconsHandler = app.getIconsHandler();
            if (cache == null) {
                return false;
            }
            final Map<ComponentUserKey, ActivityState> iconMap = cache.entries;
            final Map<ComponentUserKey, ActivityState> clone = new ConcurrentHashMap<>();
            Set<ComponentUserKey> keys = new HashSet<>();
            try {
                // A concurrent change to the live map during the copy is only logged. Entries not
                // copied are lost when the map is cleared below, unless the size check rebuilds
                // them from the database.
                clone.putAll(iconMap);
            } catch (ConcurrentModificationException e) {
                Log.e("IconsHandler", "failed to add cache entries. Icon packs will be reset ", e);
            }
            final LauncherAppsCompat compat = LauncherAppsCompat.getInstance(app.context);
            final UserHandle userHandle = android.os.Process.myUserHandle();
            final List<LauncherActivityInfo> launcherActivities = compat.getActivityList(null, userHandle);
            for (LauncherActivityInfo info : launcherActivities) {
                keys.add(new ComponentUserKey(info.getComponentName(), userHandle));
            }

            // Only the counts are compared. For example, 40 cached entries against 42 launchable
            // activities rebuilds the copy from the database, while equal counts with different
            // keys keep the in-memory copy.
            if (clone.size() != keys.size()) {
                clone.clear();
                for (ComponentUserKey key : keys) {
                    ActivityState state = new ActivityState();
                    boolean inDB = cache.getEntryFromDatabase(sqliteDB, key, state, false);
                    if (inDB) {
                        clone.put(key, state);
                    }
                }

            }
            // The database and memory are emptied only after the copy is built, because the
            // rebuild above reads from that database.
            cache.clearDatabase(sqliteDB);
            iconMap.clear();

            for (Map.Entry<ComponentUserKey, ActivityState> keyActivityEntry : clone.entrySet()) {
                ActivityState activityState = keyActivityEntry.getValue();
                ComponentUserKey key = keyActivityEntry.getKey();
                // Entries that are neither custom nor customized are not written back.
                if (activityState != null && (activityState.isCustomIcon || activityState.isCustomized)) {
                    // Reset icons whose icon pack is no longer installed
                    if (!TextUtils.isEmpty(activityState.iconPackPackageName)
                            && !iconsHandler.iconPacks.containsKey(activityState.iconPackPackageName)) {
                        cache.resetCustomIcon(iconsHandler, activityState, key.component);
                    }
                    cache.saveEntry(
                            sqliteDB,
                            activityState,
                            key
                    );
                }
            }
            success = true;
            IconPackNotifier.reloadApps();
        }
        return success;
    }

    /**
     * Returns a bitmap drawable's own bitmap without drawing it; other drawables are rendered at
     * their intrinsic size into a new ARGB bitmap. Returns null for a null drawable, or for one
     * without a positive intrinsic size, such as one that reports -1.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap result = null;
        final int width = drawable.getIntrinsicWidth();
        final int height = drawable.getIntrinsicHeight();

        if (width > 0 && height > 0) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(result);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return result;
    }

    /**
     * Parses a pack's appfilter XML in one of two modes. With addXmlDrawables true it applies the
     * pack: it stores the package, clears all per-pack state and reads the back, mask, overlay,
     * scale, clock and component entries. With false it only collects drawable names and their
     * keys, leaving the applied pack in place. A parse error is logged and ends the parse, keeping
     * whatever was read before it.
     */
    public final void loadIconPack(String iconPackPackage, boolean addXmlDrawables) {
        final HashMap<String, String> keys = drawableKeys;
        final Collection<String> names = drawableNames;
        final Collection<Bitmap> iconUpons = this.iconUpons;
        final Collection<AlphaMaskMode> iconMasks = this.iconMasks;
        final Collection<Bitmap> iconBacks = this.iconBacks;
        final Map<String, ClockParams> dynamicClocks = this.dynamicClocks;
        final Map<ComponentName, String> componentPrefixes = this.componentPrefixes;
        final Map<ComponentName, String> componentDrawables = this.componentDrawables;
        // Applying clears per-pack state but keeps the name lists; listing clears only the name
        // lists, so a picker can browse another pack while the current one stays applied.
        if (addXmlDrawables) {
            this.iconPackPackage = iconPackPackage;
            componentDrawables.clear();
            componentPrefixes.clear();
            dynamicClocks.clear();
            iconBacks.clear();
            iconMasks.clear();
            iconUpons.clear();
            shader = null;
            resourceIds.clear();
        } else {
            names.clear();
            keys.clear();
        }

        // iconScale is static and is reset before a pack is applied. When addXmlDrawables is true,
        // only a <scale factor> tag in this pack sets it again.
        if (addXmlDrawables) {
            iconScale = 1f;
        }
        // The default pack has no appfilter, so applying it only leaves the state cleared above;
        // listing always parses.
        if (!isDefaultPack() || !addXmlDrawables) {
            InputStream appfilterStream = null;
            try {
                // Throws when the package is not installed; the catch below logs it.
                Resources res = packageManager.getResourcesForApplication(iconPackPackage);
                if (addXmlDrawables) {
                    iconPackResources = res;
                }
                int resId = res.getIdentifier("appfilter", "xml", iconPackPackage);
                XmlPullParser parser;
                // A pack without a compiled appfilter resource is read from appfilter.xml in its
                // assets. A missing asset throws and ends the parse in the catch below.
                if (resId == 0) {
                    if (xmlPullParserFactory == null) {
                        xmlPullParserFactory = XmlPullParserFactory.newInstance();
                        xmlPullParserFactory.setNamespaceAware(true);
                    }
                    parser = xmlPullParserFactory.newPullParser();
                    appfilterStream = res.getAssets().open("appfilter.xml");
                    parser.setInput(appfilterStream, null);
                } else {
                    parser = res.getXml(resId);
                }

                // The shader is read from the applied pack's resources and package, not from the
                // package being parsed, so in listing mode it is reloaded for the current pack.
                shader = null;
                if (!isDefaultPack()) {
                    int shaderId = iconPackResources.getIdentifier("shader", "xml", this.iconPackPackage);
                    if (shaderId != 0) {
                        try {
                            shader = IconShaders.parseShader(iconPackResources.getXml(shaderId));
                        } catch (Resources.NotFoundException ignored) {
                            shader = null;
                        }
                    }
                }

                int eventType = parser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        if (addXmlDrawables) {
                            // Each attribute whose name starts with "img" adds one image; images
                            // that fail to load are skipped.
                            if (parser.getName().equals("iconback")) {
                                for (int i = 0; i < parser.getAttributeCount(); i++) {
                                    if (parser.getAttributeName(i).startsWith("img")) {
                                        Bitmap iconBack = loadBitmap(parser.getAttributeValue(i));
                                        if (iconBack != null) {
                                            iconBacks.add(iconBack);
                                        }
                                    }
                                }
                            } else if (parser.getName().equals("iconmask")) {
                                for (int i = 0; i < parser.getAttributeCount(); i++) {
                                    if (parser.getAttributeName(i).startsWith("img")) {
                                        Bitmap bitmap = loadBitmap(parser.getAttributeValue(i));
                                        if (bitmap != null) {
                                            iconMasks.add(new AlphaMaskMode(bitmap));
                                        }
                                    }
                                }
                            } else if (parser.getName().equals("iconupon")) {
                                for (int i = 0; i < parser.getAttributeCount(); i++) {
                                    if (parser.getAttributeName(i).startsWith("img")) {
                                        Bitmap bitmap = loadBitmap(parser.getAttributeValue(i));
                                        if (bitmap != null) {
                                            iconUpons.add(bitmap);
                                        }
                                    }
                                }
                            } else if (parser.getName().equals("scale")
                                    && parser.getAttributeCount() > 0
                                    && parser.getAttributeName(0).equals("factor")) {
                                // Only a factor attribute in first position is read; a value that
                                // is not a number throws and ends the whole parse.
                                iconScale = Float.parseFloat(parser.getAttributeValue(0));
                            }
                        }
                        // Tags handled above also fall through here, but only calendar, item and
                        // dynamic-clock tags have their attributes read.
                        final String elementName = parser.getName();
                        String component = null;
                        String drawable = null;
                        String name = null;
                        boolean isDynamicClock = "dynamic-clock".equals(elementName);
                        if ("calendar".equals(elementName)
                                || "item".equals(elementName)
                                || isDynamicClock) {
                            // Within one tag, a later attribute of the same name overrides an
                            // earlier one.
                            for (int i = 0; i < parser.getAttributeCount(); i++) {
                                String attrName = parser.getAttributeName(i);
                                if ("component".equals(attrName)) {
                                    component = parser.getAttributeValue(i);
                                } else if ("drawable".equals(attrName)) {
                                    drawable = parser.getAttributeValue(i);
                                } else if ("prefix".equals(attrName)) {
                                    name = parser.getAttributeValue(i);
                                }
                            }

                            // Missing layer indices default to -1 and missing default times to 0.
                            // A value that is not an integer skips only this clock, because its
                            // parse error is caught here.
                            if (isDynamicClock && addXmlDrawables) {
                                int resourceId = getResourceId(iconPackPackage, drawable, res);
                                if (resourceId != 0) {
                                    String hourLayerIndex = parser.getAttributeValue(null, "hourLayerIndex");
                                    String minuteLayerIndex = parser.getAttributeValue(null, "minuteLayerIndex");
                                    String secondLayerIndex = parser.getAttributeValue(null, "secondLayerIndex");
                                    String defaultHour = parser.getAttributeValue(null, "defaultHour");
                                    String defaultMinute = parser.getAttributeValue(null, "defaultMinute");
                                    String defaultSecond = parser.getAttributeValue(null, "defaultSecond");
                                    if (hourLayerIndex == null) {
                                        hourLayerIndex = "-1";
                                    }
                                    if (minuteLayerIndex == null) {
                                        minuteLayerIndex = "-1";
                                    }
                                    if (secondLayerIndex == null) {
                                        secondLayerIndex = "-1";
                                    }
                                    if (defaultHour == null) {
                                        defaultHour = "0";
                                    }
                                    if (defaultMinute == null) {
                                        defaultMinute = "0";
                                    }
                                    if (defaultSecond == null) {
                                        defaultSecond = "0";
                                    }
                                    try {
                                        final ClockParams params = new ClockParams(Integer.parseInt(hourLayerIndex), Integer.parseInt(minuteLayerIndex),
                                                Integer.parseInt(secondLayerIndex), Integer.parseInt(defaultHour), Integer.parseInt(defaultMinute),
                                                Integer.parseInt(defaultSecond));
                                        dynamicClocks.put(drawable, params);
                                    } catch (Exception e) {
                                        Log.e("IconsHandler", "failed to parse dynamic clock ", e);
                                    }
                                }
                            }

                            // Listing mode records every drawable attribute, including those on
                            // calendar and clock tags.
                            if (!addXmlDrawables && drawable != null) {
                                names.add(drawable);
                                keys.put(drawable, drawable.replaceAll("[^a-zA-Z]", "").toLowerCase().trim());
                            }

                            if (addXmlDrawables && component != null) {
                                // Accepts both "pkg/cls" and the "ComponentInfo{pkg/cls}" form.
                                // The 14 stripped leading characters are "ComponentInfo{", so
                                // "ComponentInfo{a.b/a.b.Main}" becomes "a.b/a.b.Main".
                                if (component.startsWith("ComponentInfo{") && component.endsWith("}")) {
                                    component = component.substring(14, component.length() - 1);
                                }
                                // Returns null for a string without a slash, and that entry is
                                // then ignored.
                                final ComponentName componentName = ComponentName.unflattenFromString(component);
                                if (componentName != null) {
                                    // The first mapping wins, so a later duplicate item for the
                                    // same component cannot replace an earlier one.
                                    if (drawable != null && !componentDrawables.containsKey(componentName)) {
                                        componentDrawables.put(componentName, drawable);
                                    }
                                    if (name != null && !componentPrefixes.containsKey(componentName)) {
                                        componentPrefixes.put(componentName, name);
                                    }
                                }
                            }
                        }
                    }
                    eventType = parser.next();
                }
            } catch (Exception ex) {
                Log.e("IconsHandler", "Error parsing appfilter.xml for iconpack " + iconPackPackage, ex);
            } finally {
                // Only the asset stream needs closing; compiled XML parsers come from the
                // resources.
                closeQuietly(appfilterStream);
            }
        }
    }

    /** Forgets what is kept of the component's icon, so that it is drawn again. */
    public final void removeComponent(ComponentName componentName) {
        componentNames.remove(componentName);
        hashcodes.remove(componentName);
    }

    /**
     * At UI-hidden or more severe memory pressure, drops every cache that can be rebuilt on
     * demand. The applied pack's images and mappings are kept, so icons can still be composited.
     */
    public final void trimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            drawableCache.evictAll();
            packResources.clear();
            resourceIds.clear();
            bitMap.clear();
            hashcodes.clear();
            componentNames.clear();
            shapeColors.clear();
        }
    }

    /**
     * Stores a picked icon for a folder, a shortcut or an app. A non-null icon is accepted only
     * from the gallery picker. Otherwise the icon is loaded from the pack by name, and a null
     * result leaves the stored icon unchanged.
     */
    public final void setIcon(Drawable icon, ItemInfo someItem, boolean isShortcut, String iconName, String iconPackPkg) {
        if (someItem instanceof FolderInfo) {
            ((FolderInfo) someItem).setFolderIcon(context, icon, iconName, iconPackPkg);
        } else {
            // For shortcuts, the name and pack are written onto the item before the early return,
            // so they change even when no icon is applied.
            if (isShortcut) {
                final ShortcutInfo shortcutInfo = (ShortcutInfo) someItem;
                shortcutInfo.iconName = iconName;
                shortcutInfo.iconPackPackageName = iconPackPkg;
                if (icon == null) {
                    icon = CustomIconProvider.loadIcon(context, iconPackPkg, iconName);
                } else {
                    if (!"gallery_picker".equals(iconPackPkg)) {
                        return;
                    }
                }
                // The new bitmap goes to the model's shortcut icons, and the name and pack are
                // saved as item attributes.
                if (icon != null) {
                    final IconFactory factory = IconFactory.obtain(context);
                    final BitmapInfo launcherIcon = factory.createIconBitmap(
                            icon,
                            null
                    );

                    shortcutInfo.iconBitmap = launcherIcon.icon;
                    factory.recycle();
                    Bitmap iconBitmap = shortcutInfo.iconBitmap;
                    LauncherApp.getInstance().model.shortcutIcons.updateIcon(
                            shortcutInfo,
                            iconBitmap
                    );
                    shortcutInfo.saveAttribute(shortcutInfo.iconName, "iconName");
                    shortcutInfo.saveAttribute(shortcutInfo.iconPackPackageName, "iconPackName");
                }

                return;
            } else {
                Context appContext = cache.context;
                // Resolves the app's activity for the item's user; its component and user form the
                // cache key.
                LauncherActivityInfo info = cache.launcherApps.resolveActivity(someItem.getIntent(), someItem.user);
                ComponentUserKey key = new ComponentUserKey(info.getComponentName(), info.getUser());
                ActivityState iconAndLabel = (ActivityState) cache.entries.get(key);
                // A missing, low-resolution or iconless entry is replaced by a fresh state
                // carrying the label, so the saved entry does not reuse a placeholder.
                if (iconAndLabel == null || iconAndLabel.isLowResolution || iconAndLabel.icon == null) {
                    iconAndLabel = new ActivityState();
                    final CharSequence label = info.getLabel();
                    iconAndLabel.title = label;
                    iconAndLabel.contentDescription = cache.userManager.getBadgedLabelForUser(label, info.getUser());

                }
                if (icon == null) {
                    icon = CustomIconProvider.loadIcon(appContext, iconPackPkg, iconName);
                } else {
                    if (!"gallery_picker".equals(iconPackPkg)) {
                        return;
                    }
                }

                if (icon != null) {
                    final IconFactory factory = IconFactory.obtain(appContext);
                    final UserHandle user = info.getUser();
                    final int appVersionCode = info.getApplicationInfo().targetSdkVersion;
                    final BitmapInfo launcherIcon = factory.createIconBitmap(
                            icon,
                            user
                    );
                    iconAndLabel.icon = launcherIcon.icon;
                    iconAndLabel.color = launcherIcon.color;
                    factory.recycle();
                    iconAndLabel.iconName = iconName;
                    iconAndLabel.iconPackPackageName = iconPackPkg;
                    // Marking the entry custom makes updateCache keep it when it rebuilds the
                    // database.
                    iconAndLabel.isCustomIcon = true;
                    // The package's cached icons are dropped before saving, so the new entry
                    // replaces them.
                    cache.removeIconsForPackage(info.getApplicationInfo().packageName, someItem.user);
                    cache.saveEntry(
                            null,
                            iconAndLabel,
                            key
                    );
                }
            }
        }
    }

    /**
     * Load a list of available icon packs
     */
    public final void loadIconPacks(boolean force) {
        // Queries are repeated only when forced or when no pack is known yet, so a newly installed
        // pack needs force. A failing query for one action is logged and the other actions still
        // run.
        Map<String, IconPackInfo> iconPacks = this.iconPacks;
        if (force || iconPacks.isEmpty()) {
            final Collection<ResolveInfo> rList = new ArrayList<>();
            iconPacks.clear();

            final PackageManager pm = packageManager;
            for (String intentName : ICON_PACK_INTENTS) {
                try {
                    rList.addAll(pm.queryIntentActivities(new Intent(intentName), 0));
                } catch (Exception e) {
                    Log.e("IconsHandler", "Failed to query icon pack intent " + intentName, e);
                }
            }
            for (ResolveInfo ri : rList) {
                final ActivityInfo ai = ri.activityInfo;
                if (ai == null) continue;
                // A package that answers several actions keeps the entry from its last matching
                // activity.
                iconPacks.put(ai.packageName, new IconPackInfo(ri, pm));
            }
        }
    }

    /**
     * Load the list of drawables in the iconpack
     */
    public final ArrayList<String> getDrawableNames(String packageName) {
        // Reads a pack's drawable XML to list the names a user can pick from, replacing the name
        // list and clearing the resource id cache. An empty package returns the current list
        // unchanged. Any exception, including a missing file, falls back to collecting drawable
        // names from the pack's appfilter. The result is a new list, so callers can change it
        // without touching drawableNames.
        if (!"".equalsIgnoreCase(packageName)) {
            final Collection<String> names = drawableNames;
            names.clear();
            final HashMap<String, String> keys = drawableKeys;
            keys.clear();
            resourceIds.clear();
            InputStream drawableStream = null;
            try {
                Resources res = packageManager.getResourcesForApplication(packageName);
                int resId = res.getIdentifier("drawable", "xml", packageName);
                XmlPullParser parser;
                if (resId == 0) {
                    if (xmlPullParserFactory == null) {
                        xmlPullParserFactory = XmlPullParserFactory.newInstance();
                        xmlPullParserFactory.setNamespaceAware(true);
                    }
                    parser = xmlPullParserFactory.newPullParser();
                    drawableStream = res.getAssets().open("drawable.xml");
                    parser.setInput(drawableStream, null);
                } else {
                    parser = res.getXml(resId);
                }

                // Only item tags count, and their keys use the same letters-only form as in
                // loadIconPack.
                int eventType = parser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        if (parser.getName().equals("item")) {
                            String drawable = parser.getAttributeValue(null, "drawable");
                            names.add(drawable);
                            keys.put(drawable, drawable.replaceAll("[^a-zA-Z]", "").toLowerCase().trim());
                        }
                    }
                    eventType = parser.next();
                }
            } catch (Exception e) {
                loadIconPack(packageName, false);
            } finally {
                closeQuietly(drawableStream);
            }
        }
        return new ArrayList<>(drawableNames);
    }

    /**
     * Ignores a null stream and swallows close errors, so the finally blocks that call it never
     * replace the parse outcome.
     */
    private static void closeQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Caches the measured shape color of each icon. Keys are weak, so an entry goes once its
     * drawable is no longer referenced.
     */
    public final WeakHashMap<Drawable, Integer> shapeColors = new WeakHashMap<>();

    /**
     * Wraps the icon in the launcher shape when the back-shape preference is on, or always for
     * adaptive icons on Oreo and later; otherwise it returns the icon unchanged. The shape color
     * is the stored static color in static mode; in other modes it is the average of the icon's
     * visible pixels.
     */
    public final Drawable applyIconShape(Drawable icon) {
        LauncherPreferences pref = prefs;
        SharedPreferences preferences = pref.preferences;
        final boolean shouldDrawBackShape = preferences.getBoolean("pref_draw_icon_back_shape", false) ||
                (Utilities.ATLEAST_OREO && AdaptiveIcons.isAdaptiveIcon(icon));
        if (shouldDrawBackShape) {
            IconFactory factory = IconFactory.obtain(context);
            SharedPreferences defaultPrefs = prefs.preferences;
            final String colorMode = defaultPrefs.getString("pref_draw_icon_shape_color_mode", "static");
            int color = Color.WHITE;
            if (colorMode.equals("static")) {
                final int staticColor = defaultPrefs.getInt("pref_draw_icon_shape_color_mode_color", color);
                color = staticColor;
            } else {
                Bitmap bitmap;
                final WeakHashMap<Drawable, Integer> shapeColors = this.shapeColors;
                final Integer shapeOverrideColor = shapeColors.get(icon);
                if (shapeOverrideColor != null) {
                    color = shapeOverrideColor;
                } else {
                    bitmap = drawableToBitmap(icon);
                    if (bitmap != null) {
                        try {
                            // Averages only pixels with alpha above 40, so transparent corners do
                            // not darken the result. For example, pixels (200,100,0) and
                            // (100,50,0) give (150,75,0) before adjustColor.
                            int totalRed = 0, totalBlue = 0, totalGreen = 0;
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            int[] pixels = new int[width * height];
                            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                            int count = 0;
                            for (int i = 0; i < pixels.length; i++) {
                                int pixel = pixels[i];
                                if (Color.alpha(pixel) > 40) {
                                    totalRed += Color.red(pixel);
                                    totalGreen += Color.green(pixel);
                                    totalBlue += Color.blue(pixel);
                                    count++;
                                }
                            }
                            // When no pixel passes the threshold, count is 0 and the integer
                            // division throws; the catch turns that into white.
                            color = Color.rgb(totalRed / count, totalGreen / count, totalBlue / count);
                            color = ColorHelper.adjustColor(color, color, 2.0);
                        } catch (ArithmeticException ignored) {
                            // No opaque pixels: keep white
                            color = Color.WHITE;
                        }
                    }
                    // Stored even when no bitmap could be made, in which case white is cached.
                    shapeColors.put(icon, color);
                }
            }
            // Only a fully opaque color is used; a translucent static color, for example with
            // alpha 128, falls back to white.
            factory.shapeColor = Color.alpha(color) >= 255 ? color : Color.WHITE;
            final float[] paramsOut = new float[1];
            final RectF tmpBounds = new RectF();
            Drawable shapedIcon = factory.wrapInShape(icon, tmpBounds, paramsOut, true);
            factory.recycle();
            return shapedIcon;
        }

        return icon;
    }

    /**
     * Looks up a drawable resource id in an icon pack, caching the result
     */
    public final int getResourceId(String packageName, String drawableName, Resources res) {
        // Returns 0 when the name or resources are null, or when the pack has no such drawable; a
        // null package means the applied pack. For example, "com.pack:ic_clock" is resolved once,
        // and later calls, including those for missing names, are answered from resourceIds.
        int resId = 0;
        if (drawableName != null && res != null) {
            if (packageName == null) {
                packageName = iconPackPackage;
            }
            final String key = packageName + ":" + drawableName;
            final Map<String, Integer> resMap = resourceIds;
            if (resMap.containsKey(key)) {
                resId = resMap.get(key);
            } else {
                resId = res.getIdentifier(drawableName, "drawable", packageName);
                resMap.put(key, resId);
            }
        }

        return resId;
    }

    /**
     * The empty package name marks the system icons; a null package is not treated as the default.
     */
    public final boolean isDefaultPack() {
        return "".equalsIgnoreCase(iconPackPackage);
    }

    /**
     * Returns a component's icon in this order: a calendar drawable for today, then the drawable
     * the pack maps to the component, then the system icon adjusted to the pack. A drawable
     * supplied by the pack is returned as loaded; only system icons are composited.
     */
    public final Drawable getComponentIcon(ComponentName componentName) {
        Drawable iconDrawable = null;
        if (componentPrefixes.containsKey(componentName)) {
            final LocalDate time = LocalDate.now();
            String day = Integer.toString(time.getDayOfMonth());
            // The day is not zero-padded, so the prefix "cal_" on the 5th looks up "cal_5".
            iconDrawable = loadDrawable(null, componentPrefixes.get(componentName) + day);
            if (iconDrawable != null) {
                return iconDrawable;
            }
        }

        Map<ComponentName, String> componentToName = componentNames;
        if (componentToName.get(componentName) == null) {
            componentToName.put(componentName, componentName.toShortString().replace("/", "?"));
        }
        // With no mapping the name is null, so getResourceId returns 0 and loadDrawable returns
        // null, which leads to the system icon path.
        iconDrawable = loadDrawable(null, componentDrawables.get(componentName));
        if (iconDrawable != null) {
            if (Utilities.ATLEAST_OREO) {
                if (AdaptiveIcons.isAdaptiveIcon(iconDrawable)) {
                    final AdaptiveIconDrawable adaptiveIconDrawable = AdaptiveIcons.asAdaptiveIcon(iconDrawable);
                    adaptiveIconDrawable.getForeground();
                    adaptiveIconDrawable.getBackground();
                }
            }
        } else {
            final LauncherAppsCompat launcher = launcherApps;
            final PackageManager pm = packageManager;
            Intent intent = new Intent();
            intent.setComponent(componentName);

            try {
                final UserManagerCompat manager = UserManagerCompat.getInstance(context);
                // Tries each user profile and stops at the first one that yields an icon: from the
                // launcher activity at the device icon density, or else from the package's
                // application info.
                for (UserHandle user : manager.getUserProfiles()) {
                    LauncherActivityInfo launcherActInfo = launcher.resolveActivity(intent, user);
                    if (launcherActInfo != null) {
                        iconDrawable = launcherActInfo.getIcon(LauncherApp.getInstance().getDeviceProfile().iconDensity);
                    } else {
                        try {
                            ApplicationInfo appInfo = launcher.getApplicationInfo(componentName.getPackageName(), 0, user);
                            if (appInfo != null) {
                                iconDrawable = pm.getApplicationIcon(appInfo);
                            }
                        } catch (SecurityException e) {
                            Log.e("IconsHandler", "Unable to find component " + componentName.toString(), e);
                        }
                    }
                    if (iconDrawable != null) {
                        break;
                    }
                }
            } catch (OutOfMemoryError e) {
                // Running out of memory while loading is logged, and the icon stays null for the
                // later steps to fill.
                Log.e("IconsHandler", "failed to load package icon because we ran out of memory ", e);
            }

            // An icon from PackageIcons overrides any system icon found above.
            try {
                final Drawable externalDrawable = PackageIcons.loadPackageIcon(context, componentName.getPackageName(), null);
                if (externalDrawable != null) {
                    iconDrawable = externalDrawable;
                }
            } catch (PackageManager.NameNotFoundException ignored) {

            }

            // The last system lookup, for this process's user only.
            if (iconDrawable == null) {
                try {
                    final ApplicationInfo appInfo = pm.getApplicationInfo(componentName.getPackageName(), 0);
                    iconDrawable = pm.getApplicationIcon(appInfo);
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }

            // On devices whose system config enables round icons, and when no other icon shape is
            // chosen, the system icon is returned as is, skipping back, mask and shape. Before
            // Oreo this always happens; on Oreo and later only when the package has a non-adaptive
            // round icon.
            if (Utilities.ATLEAST_NOUGAT_MR1) {
                boolean useRoundIcon;
                if (this.useRoundIcon == null) {
                    final String config_useRoundIcon = "config_useRoundIcon";
                    Resources resources = context.getResources();
                    int id = resources.getIdentifier(config_useRoundIcon, "bool", "android");
                    try {
                        useRoundIcon = context.getResources().getBoolean(id);
                    } catch (Resources.NotFoundException ignore) {
                        useRoundIcon = false;
                    }
                    this.useRoundIcon = useRoundIcon;
                }

                useRoundIcon = this.useRoundIcon;
                if (useRoundIcon) {
                    String iconShapePath = PreferencesHolder.getInstance().getOverrideIconShape();
                    String roundIconShapePath = context.getString(R.string.round_icon_shape_path);
                    if (iconShapePath.isEmpty() || iconShapePath.equals(roundIconShapePath)) {
                        if (Utilities.ATLEAST_OREO) {
                            final String packageName = componentName.getPackageName();
                            final Drawable roundIcon = PackageIcons.loadRoundIcon(context, packageName);
                            if (roundIcon != null && !AdaptiveIcons.isAdaptiveIcon(roundIcon)) {
                                return iconDrawable;
                            }
                        } else {
                            return iconDrawable;
                        }
                    }
                }
            }


            // The default launcher icon keeps the steps below from working on a null drawable.
            if (iconDrawable == null) {
                iconDrawable = context.getDrawable(R.mipmap.ic_app_default);
            }

            final ArrayList<Bitmap> iconBacks = this.iconBacks;
            final ArrayList<Bitmap> iconUpons = this.iconUpons;
            // A pack without back and overlay images, including the default pack, only gets the
            // launcher shape.
            if (iconBacks.isEmpty() && iconUpons.isEmpty()) {
                iconDrawable = applyIconShape(iconDrawable);
            } else {
                final Bitmap bitmap = drawableToBitmap(iconDrawable);
                // A drawable without an intrinsic size cannot be composited, so it is returned
                // unshaped.
                if (bitmap == null) {
                    return iconDrawable;
                }
                Bitmap iconBack = null;
                if (!iconBacks.isEmpty()) {
                    // The component hash always picks the same image; for example, hash -7 with 3
                    // backs picks index 1 (abs 7 mod 3).
                    iconBack = iconBacks.get(Math.abs(componentName.hashCode()) % iconBacks.size());
                }
                final AlphaMaskMode iconMask;
                if (!this.iconMasks.isEmpty()) {
                    iconMask = this.iconMasks.get(Math.abs(componentName.hashCode()) % this.iconMasks.size());
                } else {
                    iconMask = null;
                }
                Bitmap iconUpon = null;

                if (!iconUpons.isEmpty()) {
                    iconUpon = iconUpons.get(Math.abs(componentName.hashCode()) % iconUpons.size());
                }

                // The output takes the back image's size, or the overlay's size when there is no
                // back. One of them exists, because the lists were checked for emptiness above.
                int width, height;
                if (iconBack != null) {
                    width = iconBack.getWidth();
                    height = iconBack.getHeight();
                } else {
                    width = iconUpon.getWidth();
                    height = iconUpon.getHeight();
                }

                Bitmap bitmapResult = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                final float iconScale = IconsHandler.iconScale;
                final Rect outRect = this.outRect;
                outRect.set(0, 0, width, height);
                Canvas canvas = new Canvas(bitmapResult);

                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                Rect srcRect = this.srcRect;
                srcRect.set(0, 0, bitmapWidth, bitmapHeight);
                Rect dstRect = this.dstRect;
                // The app icon is scaled by iconScale and centered. For example, a 192 px back
                // with scale 0.8 gives a 154 px icon offset by 19 px on each side.
                width = Math.round(width * iconScale);
                height = Math.round(height * iconScale);
                dstRect.set(0, 0, width, height);
                dstRect.offset((outRect.width() - width) / 2, (outRect.height() - height) / 2);
                canvas.drawBitmap(bitmap, srcRect, dstRect, null);
                // The mask is stretched over the whole output and cuts the app icon with its own
                // transfer mode. It is drawn before the back, so the back is not cut.
                if (iconMask != null) {
                    final Bitmap maskBitmap = iconMask.bitmap;
                    srcRect.set(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
                    maskPaint.setXfermode(iconMask.xfermode);
                    canvas.drawBitmap(maskBitmap, srcRect, outRect, maskPaint);

                }
                // Drawn destination-over, the back only shows behind the app icon; the overlay
                // then goes on top with normal blending.
                if (iconBack != null) {
                    srcRect.set(0, 0, iconBack.getWidth(), iconBack.getHeight());
                    canvas.drawBitmap(iconBack, srcRect, outRect, backPaint);
                }
                if (iconUpon != null) {
                    srcRect.set(0, 0, iconUpon.getWidth(), iconUpon.getHeight());
                    canvas.drawBitmap(iconUpon, srcRect, outRect, null);
                }
                // The shape is applied after compositing, then the pack's shader if there is one;
                // a shader that returns null keeps the shaped icon.
                iconDrawable = applyIconShape(new BitmapDrawable(context.getResources(), bitmapResult));
                ShaderSet shaderSet = shader;
                if (shaderSet != null) {
                    BitmapDrawable shaderDrawable = IconShaders.applyShader(iconDrawable, shaderSet);
                    if (shaderDrawable != null) {
                        iconDrawable = shaderDrawable;
                    }
                }
                if (componentToName.get(componentName) == null) {
                    componentToName.put(componentName, componentName.toShortString().replace("/", "?"));
                }
            }

        }

        return iconDrawable;
    }

    /**
     * Loads a drawable by name from a pack package, or from the applied pack when the package is
     * null. Each package's resources are cached, and when they cannot be loaded the applied pack's
     * resources are used for the identifier lookup. On Oreo and later, adaptive drawables are
     * wrapped in the launcher shape. Returns null for a missing name or a failed load.
     */
    public final Drawable loadDrawable(String packageName, String drawableName) {
        final Context context = this.context;
        Resources themeRes;
        if (packageName == null) {
            packageName = this.iconPackPackage;
        }
        final Map<String, Resources> packResources = this.packResources;
        themeRes = packResources.get(packageName);
        if (themeRes == null) {
            try {
                themeRes = packageManager.getResourcesForApplication(packageName);
                packResources.put(packageName, themeRes);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        final int resourceId = getResourceId(packageName, drawableName, themeRes == null ? iconPackResources : themeRes);
        if (resourceId > 0) {
            try {
                // PackageIcons is tried first; the package context is used only when it returns
                // null.
                Drawable iconDrawable = PackageIcons.loadIconPackDrawable(context, packageName, resourceId);
                if (iconDrawable == null) {
                    iconDrawable = context.createPackageContext(packageName, 0).getDrawable(resourceId);
                }
                if (iconDrawable != null) {
                    if (Utilities.ATLEAST_OREO && AdaptiveIcons.isAdaptiveIcon(iconDrawable)) {
                        iconDrawable = applyIconShape(iconDrawable);
                    }
                }
                return iconDrawable;
            } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
                Log.e("IconsHandler", "failed to load drawable ", e);
            }
        }
        return null;
    }

    /**
     * Persists the chosen pack and notifies listeners. Choosing the applied pack again without
     * force switches to the default icons instead. Unknown packages are ignored, while the empty
     * name is always accepted. commit writes synchronously, so the preference is saved before the
     * notifier runs.
     */
    public final void setIconPack(String packageName, boolean force) {
        if (!force && packageName.equals(iconPackPackage)) {
            packageName = "";
        }
        if (packageName.equals("") || iconPacks.containsKey(packageName)) {
            SharedPreferences.Editor editor = prefs.preferences.edit();
            editor.putString("pref_icon_pack", packageName);
            editor.commit();
            IconPackNotifier.onIconPackChanged(this, context, packageName);
        }
    }

    /**
     * Returns the packages of components that have calendar prefixes, or an empty set when there
     * are none. The keys are copied while holding the map's lock, and the loop reads only that
     * copy.
     */
    public final Set<String> getComponentPackages() {
        final Map<ComponentName, String> components = componentPrefixes;
        if (components.isEmpty()) return Collections.emptySet();
        final HashSet<String> packages = new HashSet<>();
        Set<ComponentName> cnSet;
        synchronized (components) {
            cnSet = new HashSet<>(components.keySet());
        }
        for (ComponentName component : cnSet) {
            if (component == null) continue;
            packages.add(component.getPackageName());
        }
        return packages;
    }

    /**
     * Loads a pack drawable as a bitmap scaled to the launcher icon size, taken from the device
     * profile when the app exists and from the system app icon dimension otherwise. For example, a
     * 192 px image with a 144 px icon size becomes 144 by 144 with filtering. A non-square image
     * is stretched to a square, and a non-bitmap drawable gives null.
     */
    public final Bitmap loadBitmap(String drawableName) {
        Drawable drawable = loadDrawable(null, drawableName);
        if (drawable instanceof BitmapDrawable) {
            final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            LauncherApp app = LauncherApp.getInstance();
            int density;
            if (app != null) {
                density = app.getDeviceProfile().iconSize;
            } else {
                density = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
            }
            // Scale to the launcher icon size
            if (bitmap.getWidth() != density
                    || bitmap.getHeight() != density) {
                return Bitmap.createScaledBitmap(bitmap, density, density, true);
            } else {
                return bitmap;
            }
        }
        return null;
    }
}
