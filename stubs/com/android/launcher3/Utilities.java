/*
 * Stand-in for Launcher3's Utilities (outside code that can't be had): the called members only,
 * written from their callers.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

public final class Utilities {
    public static final boolean ATLEAST_NOUGAT_MR1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    public static final boolean ATLEAST_OREO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

    /** Whether the platform draws adaptive icons (Android 8 and later). */
    public static final boolean supportsAdaptiveIcons = ATLEAST_OREO;

    private Utilities() {
    }

    /** Scales the rect about its centre. */
    public static void scaleRect(android.graphics.Rect rect, float scale) {
        if (scale != 1f) {
            int cx = rect.centerX();
            int cy = rect.centerY();
            rect.offset(-cx, -cy);
            rect.left = (int) (rect.left * scale + 0.5f);
            rect.top = (int) (rect.top * scale + 0.5f);
            rect.right = (int) (rect.right * scale + 0.5f);
            rect.bottom = (int) (rect.bottom * scale + 0.5f);
            rect.offset(cx, cy);
        }
    }

    /** Density-independent pixels in pixels, rounded. */
    public static int pxFromDp(float dp, android.util.DisplayMetrics metrics) {
        return Math.round(dp * metrics.density);
    }

    /**
     * Whether the app that {@code intent} opens is a system app, the only kind that safe mode
     * lets start.
     */
    public static boolean isSystemApp(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        ComponentName component = intent.getComponent();
        String packageName = component != null ? component.getPackageName() : intent.getPackage();
        if (packageName == null) {
            ResolveInfo info = pm.resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                return false;
            }
            packageName = info.activityInfo.packageName;
        }
        try {
            return (pm.getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the framework may say that the navigation bar needs a scrim (Android 10 and later). */
    public static final boolean ATLEAST_Q =
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;

    /** Whether the platform has the short-service foreground type (Android 14 and later). */
    public static final boolean ATLEAST_U =
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE;

    /** Whether the platform has private-space profiles (Android 15 and later). */
    public static final boolean ATLEAST_V = android.os.Build.VERSION.SDK_INT >= 35;

    /**
     * Maps {@code value} from the range start..end onto from..to through the interpolator.
     */
    public static float mapToRange(float value, float start, float end, float from, float to,
            android.animation.TimeInterpolator interpolator) {
        float progress = (value - start) / (end - start);
        return from + (to - from) * interpolator.getInterpolation(progress);
    }

    /**
     * Whether the app drawer shows the blurred wallpaper: the drawer-blur setting is on and the
     * wallpaper is a still image (a live wallpaper can't be captured).
     */
    public static boolean isDrawerBlurShown(Context context) {
        boolean enabled = context.getSharedPreferences("projekt.launcher_preferences", Context.MODE_PRIVATE)
                .getBoolean("pages_enable_drawer_blur", false);
        return enabled && android.app.WallpaperManager.getInstance(context).getWallpaperInfo() == null;
    }

    /** Whether the platform aggregates view visibility itself (Android 7.0 and later). */
    public static final boolean ATLEAST_NOUGAT =
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N;

    /**
     * Maps {@code coord}, a point in {@code descendant}, into {@code ancestor}'s coordinates,
     * through each view's position, scroll (that of the root only when
     * {@code includeRootScroll}) and scale; gives the total scale.
     */
    public static float getDescendantCoordRelativeToAncestor(android.view.View descendant, android.view.View ancestor, int[] coord,
            boolean includeRootScroll) {
        float[] point = {coord[0], coord[1]};
        float scale = 1.0f;
        android.view.View view = descendant;
        while (view != ancestor && view != null) {
            if (view != descendant || includeRootScroll) {
                point[0] -= view.getScrollX();
                point[1] -= view.getScrollY();
            }
            view.getMatrix().mapPoints(point);
            point[0] += view.getLeft();
            point[1] += view.getTop();
            scale *= view.getScaleX();
            android.view.ViewParent parent = view.getParent();
            view = parent instanceof android.view.View ? (android.view.View) parent : null;
        }
        coord[0] = Math.round(point[0]);
        coord[1] = Math.round(point[1]);
        return scale;
    }

    /** The bitmap as PNG bytes, as the launcher's database stores icons; null when it can't be written. */
    public static byte[] flattenBitmap(android.graphics.Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        if (!bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out)) {
            return null;
        }
        return out.toByteArray();
    }

    /** Whether floating views animate even in power-save mode; they don't. */
    public static final boolean animatesInPowerSaveMode = false;

    /** The folders of the app drawer. */
    public static final java.util.List<projekt.launcher.providers.DrawerFolderInfo> DRAWER_FOLDERS =
            new java.util.ArrayList<>();

    /** A copy of the drawer folders, for the caller to sort and filter. */
    public static java.util.List copyDrawerFolders() {
        return new java.util.ArrayList<>(DRAWER_FOLDERS);
    }

    /** Whether bitmaps can live in graphics memory (Android 8.0 and later). */
    public static final boolean supportsHardwareBitmaps =
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O;

    /** Runs work on the main thread. */
    public static final java.util.concurrent.Executor MAIN_EXECUTOR =
            new android.os.Handler(android.os.Looper.getMainLooper())::post;
    /** Caches of the installed packages' state, dropped when a package changes. */
    public static Object packageStateCache;
    public static Object rmzhkmiloPA;

    /** The sorted items as a list that is only read. */
    public static java.util.List readOnlyList(java.util.List items) {
        return java.util.Collections.unmodifiableList(items);
    }
}
