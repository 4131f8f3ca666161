/*
 * Static helpers for a launcher UI that fall into four groups: string formatting, Bundle and array
 * utilities, icon-cache file handling, and text spans for Spannable text. The composable-style
 * renderers (drawActionItem, renderNodes) follow one pattern: open a restart group, fold
 * per-argument change bits into a mask, either run their body or skip to the group end, then
 * register a block that captures their arguments. rememberVectorTransform builds a VectorPainter
 * once per key: buildPath copies the GroupNode tree into VectorBuilder objects, and updatePainter
 * writes the painter's size, tint and name. The class holds no state of its own.
 */
package hype;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import projekt.launcher.App;

public abstract class UiHelpers {
    public static String formatTemplate(String template, Object... args) {
        // The initial capacity allows 16 characters per argument; the builder grows if the
        // formatted text is longer.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        int i = 0;
        // The loop stops when the arguments run out or no further "%s" remains, so extra
        // placeholders are left as literal text. For example, formatTemplate("%s and %s", "x")
        // returns "x and %s".
        while (true) {
            if (i >= args.length) {
                break;
            }
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append((CharSequence) template, templateStart, placeholderStart);
            builder.append(lenientToString(args[i]));
            // Skips past the two characters of "%s" so the next search starts after the
            // placeholder just filled.
            templateStart = placeholderStart + 2;
            i++;
        }
        builder.append((CharSequence) template, templateStart, template.length());
        // Arguments without a placeholder are appended in brackets.
        if (i < args.length) {
            builder.append(" [");
            builder.append(lenientToString(args[i]));
            for (int i2 = i + 1; i2 < args.length; i2++) {
                builder.append(", ");
                builder.append(lenientToString(args[i2]));
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Never throws: null becomes the text "null", and if toString fails the exception is logged
     * and replaced by a description naming the object's class, its identity hash and the exception
     * type.
     */
    public static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            String objectToString = o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + objectToString, e);
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }

    public static final long scaleTextUnit(float scale, long u) {
        // When the scale is NaN or at least 1, u is returned unchanged. Otherwise the copy carries
        // u's alpha multiplied by scale, so an alpha of 0.8 with a scale of 0.5 gives 0.4.
        if (Float.isNaN(scale) || scale >= 1.0f) {
            return u;
        }
        return ColorModelConstants.copy(u, ColorModelConstants.alpha(u) * scale, 0.0f, 0.0f, 0.0f, 14);
    }

    /**
     * Packs two floats into one long, with x's raw bits in the upper 32 bits and y's in the lower
     * 32. A NaN component is replaced by the matching half of fallback. For example, x = 2.0 with
     * a NaN y keeps 2.0 on top and takes fallback's low word below.
     */
    public static final long packFloatPair(float x, float y, long fallback) {
        float f;
        float x2 = Float.isNaN(x) ? Float.intBitsToFloat((int) (fallback >> 32)) : x;
        if (Float.isNaN(y)) {
            f = Float.intBitsToFloat((int) (fallback & 4294967295L));
        } else {
            f = y;
        }
        // The mask 4294967295L keeps only the low 32 bits of y, so sign extension from the
        // int-to-long cast cannot overwrite x's bits.
        return (((long) Float.floatToRawIntBits(x2)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(f)));
    }

    public static final void drawActionItem(String title, String subtitle, VectorInput vectorInput, MenuAction menuAction, Composer composer, int i) {
        composer.startRestartGroup(-359213149);
        // Each argument gets a three-bit slot in the mask: 4 means it changed, 2 means it did not
        // (for title). The same values are shifted left by three bits for each later argument.
        int changed = i | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(vectorInput) ? 256 : 128) | (composer.changedInstance(menuAction) ? 2048 : 1024);
        // The value 0x493 picks bit 0 plus the low bit of each argument's slot. The body is
        // skipped only when every slot reads "unchanged" (1170) and bit 0 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            boolean bool = (Boolean) composer.consume(CompositionLocals.LocalDarkTheme);
            // A remembered Boolean state, false at first, decides whether the extra action button
            // is shown. It survives recomposition because it is created only when no value is
            // stored yet.
            Object valueOf = composer.rememberedValue();
            if (valueOf == ComposerCompanion.empty) {
                valueOf = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(valueOf);
            }
            MutableValue mutableValue = (MutableValue) valueOf;
            if ((Boolean) mutableValue.getValue()) {
                composer.startGroup(1739877840);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == ComposerCompanion.empty) {
                    rememberedValue2 = new MutableStateLambda(mutableValue, 5);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ActionButton.renderButton(false, (MenuAction) rememberedValue2, composer, 48, 1);
                composer.endGroup(false);
            } else {
                // The empty group keeps the group structure the same in both branches.
                composer.startGroup(1739953759);
                composer.endGroup(false);
            }
            MenuAction action;
            if (menuAction != null) {
                composer.startGroup(1740107922);
                // The wrapped action is rebuilt when the dark-theme flag changes or when
                // menuAction's slot reads 2048 (changed). Otherwise the remembered wrapper is
                // reused.
                boolean changed2 = composer.changed(bool) | ((changed & 7168) == 2048);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed2 || rememberedValue3 == ComposerCompanion.empty) {
                    rememberedValue3 = new MenuItemLambda(2, menuAction, mutableValue, bool);
                    composer.updateRememberedValue(rememberedValue3);
                }
                action = (MenuAction) rememberedValue3;
                composer.endGroup(false);
            } else {
                composer.startGroup(1740311002);
                composer.endGroup(false);
                action = null;
            }
            // Shifting left by three moves title, subtitle and vectorInput up one slot, to make
            // room for drawLayout's leading null argument. The mask 0x1ff0 then drops menuAction's
            // slot, since a wrapped action is passed in its place.
            Layout.drawLayout(null, title, subtitle, vectorInput, action, null, composer, (changed << 3) & 0x1ff0, 33);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Hands the restart scope a block that holds the original arguments, so this item can
            // be drawn again with the same inputs.
            endRestartGroup.block = new ActionItemUpdate(title, subtitle, vectorInput, menuAction, i, 9);
        }
    }

    /**
     * Undoes zig-zag encoding: even inputs map to non-negative values and odd inputs to negative
     * ones. For example, 4 becomes 2 and 3 becomes -2.
     */
    public static int decodeZigZag(int i) {
        return (-(i & 1)) ^ (i >>> 1);
    }

    public static File getIconCacheDir(Context context) {
        // Points to a fixed subfolder of the app's internal files directory. mkdirs leaves an
        // existing directory as it is, so repeated calls return the same path.
        File file = new File(context.getFilesDir(), "sesame_lib/icon_cache");
        file.mkdirs();
        return file;
    }

    public static final void renderNodes(GroupNode group, Map map, Composer composer, int i, int i2) {
        composer.startRestartGroup(-446179233);
        int changed = i | (composer.changed(group) ? 4 : 2);
        // Bit 2 of i2 marks map as omitted. Its slot is then filled with 48, and the body uses
        // MapDefaults.emptyMap instead of the argument.
        int i3 = i2 & 2;
        Map map2;
        if (i3 != 0) {
            changed |= 48;
            map2 = map;
        } else {
            map2 = map;
            changed |= composer.changedInstance(map) ? 32 : 16;
        }
        // Runs the body unless the group and map slots both read "unchanged" (mask 19 equal to 18)
        // and bit 0 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            if (i3 != 0) {
                map2 = MapDefaults.emptyMap;
            }
            for (VectorNode next : (ArrayList<VectorNode>) group.children) {
                if (next instanceof PathNode) {
                    composer.startGroup(798455915);
                    PathNode pathNode = (PathNode) next;
                    String str = pathNode.name;
                    PropertyValues propertyValues = (PropertyValues) map2.get(str);
                    // With no override for this path name, a new PropertyValues(0) supplies the
                    // values, so each property lookup below still returns a value.
                    if (propertyValues == null) {
                        propertyValues = new PropertyValues(0);
                    }
                    VectorDrawing.drawPath((List) propertyValues.get(pathNode.pathData), pathNode.fillType, str, (ErrorInfo) propertyValues.get(pathNode.fillColor), ((Number) propertyValues.get(pathNode.fillAlpha)).floatValue(), (ErrorInfo) propertyValues.get(pathNode.strokeColor), ((Number) propertyValues.get(pathNode.strokeAlpha)).floatValue(), ((Number) propertyValues.get(pathNode.strokeWidth)).floatValue(), pathNode.strokeLineCap, pathNode.strokeLineJoin, pathNode.strokeMiterLimit, ((Number) propertyValues.get(pathNode.trimPathStart)).floatValue(), ((Number) propertyValues.get(pathNode.trimPathEnd)).floatValue(), ((Number) propertyValues.get(pathNode.trimPathOffset)).floatValue(), composer, 0);
                    composer.endGroup(false);
                } else if (next instanceof GroupNode) {
                    composer.startGroup(799870476);
                    GroupNode groupNode = (GroupNode) next;
                    PropertyValues propertyValues2 = (PropertyValues) map2.get(groupNode.name);
                    // Groups fall back to PropertyValues(1). Their children are drawn by the
                    // remembered content lambda built from this groupNode and the same map.
                    if (propertyValues2 == null) {
                        propertyValues2 = new PropertyValues(1);
                    }
                    VectorDrawing.drawGroup(groupNode.name, ((Number) propertyValues2.get(groupNode.rotation)).floatValue(), ((Number) propertyValues2.get(groupNode.pivotX)).floatValue(), ((Number) propertyValues2.get(groupNode.pivotY)).floatValue(), ((Number) propertyValues2.get(groupNode.scaleX)).floatValue(), ((Number) propertyValues2.get(groupNode.scaleY)).floatValue(), ((Number) propertyValues2.get(groupNode.translateX)).floatValue(), ((Number) propertyValues2.get(groupNode.translateY)).floatValue(), (List) propertyValues2.get(groupNode.clipPathData), LambdaCache.remember(1450046638, new IconInterceptor(11, groupNode, map2), composer), composer, 805306368);
                    composer.endGroup(false);
                } else {
                    // Children that are neither paths nor groups draw nothing but still open and
                    // close a group.
                    composer.startGroup(800876643);
                    composer.endGroup(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderNodesUpdate(group, map2, i, i2, 11);
        }
    }

    public static boolean longArraysEqual(long[] jArr, long[] jArr2) {
        // The null checks pass each argument through unchanged. Arrays.equals treats two null
        // arrays as equal and a single null as unequal. The two sibling helpers below work the
        // same way.
        return Arrays.equals(jArr == null ? null : jArr, jArr2 == null ? null : jArr2);
    }

    public static boolean intArraysEqual(int[] iArr, int[] iArr2) {
        return Arrays.equals(iArr == null ? null : iArr, iArr2 == null ? null : iArr2);
    }

    public static void putBundleValue(Bundle bundle, Object value) {
        // The value is always stored under the key "value". Doubles and Longs keep their types,
        // while everything else, including Integers, is stored as its toString text. A null value
        // throws NullPointerException.
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Long) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }

    public static boolean byteArraysEqual(byte[] bArr, byte[] bArr2) {
        return Arrays.equals(bArr == null ? null : bArr, bArr2 == null ? null : bArr2);
    }

    public static final VectorPainter rememberVectorTransform(VectorInput input, Composer composer) {
        MagnifierStyle magnifierStyle = (MagnifierStyle) composer.consume(MagnifierLocals.LocalMagnifierStyle);
        // The memo key packs the input's cacheKey and the current magnifier scale factor into one
        // long, so a change in either one rebuilds the painter.
        boolean z = composer.changed((((long) Float.floatToRawIntBits(input.cacheKey)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(magnifierStyle.getScaleFactor()))));
        Object rememberedValue = composer.rememberedValue();
        if (z || rememberedValue == ComposerCompanion.empty) {
            VectorBuilder builder = new VectorBuilder();
            buildPath(builder, input.root);
            // The intrinsic size is the scaled width and height packed as a pair. It also serves
            // as the fallback for NaN default dimensions in packFloatPair, which become the
            // viewport size.
            long j = (((long) Float.floatToRawIntBits(magnifierStyle.scaleFloat(input.width))) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(magnifierStyle.scaleFloat(input.height))));
            VectorPainter vectorPainter = new VectorPainter(builder);
            // A tint is attached only when tintColor is not 16. With 16, the tint state is set to
            // null.
            updatePainter(vectorPainter, j, packFloatPair(input.defaultWidth, input.defaultHeight, j), input.name, input.tintColor != 16 ? new TintSpec(input.tintBlendMode, input.tintColor) : null, input.autoMirror);
            composer.updateRememberedValue(vectorPainter);
            rememberedValue = vectorPainter;
        }
        return (VectorPainter) rememberedValue;
    }

    public static final void updatePainter(VectorPainter vectorPainter, long j, long j2, String str, TintSpec tintSpec, boolean z) {
        // All values are written into state holders on the painter and its root, and the name is
        // assigned directly to the root.
        vectorPainter.intrinsicSize.setValue(new PackedSize(j));
        vectorPainter.autoMirror.setValue(z);
        VectorRoot root = vectorPainter.root;
        root.tint.setValue(tintSpec);
        root.viewportSize.setValue(new PackedSize(j2));
        root.name = str;
    }

    public static void setTooltipText(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipApi26.setTooltipText(view, tooltipText);
            return;
        }
        // Older platforms show the tooltip through a handler attached to the view.
        TooltipHandler pending = TooltipHandler.pendingHandler;
        // A pending handler for this same view is cleared before the text is applied, so an older
        // request cannot show stale text.
        if (pending != null && pending.anchor == view) {
            TooltipHandler.setPendingHandler(null);
        }
        // Empty or null text removes the tooltip. It hides the active handler only if that handler
        // belongs to this view, and it detaches the long-click and hover listeners.
        if (TextUtils.isEmpty(tooltipText)) {
            TooltipHandler active = TooltipHandler.activeHandler;
            if (active != null && active.anchor == view) {
                active.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        new TooltipHandler(view, tooltipText);
    }

    public static Object getBundleValue(Bundle bundle, String key, Class clazz, Object obj) {
        // A missing key returns the caller's default obj. A value of the wrong type is logged and
        // returns null, not the default.
        Object obj2 = bundle.get(key);
        if (obj2 == null) {
            return obj;
        }
        if (clazz.isAssignableFrom(obj2.getClass())) {
            return obj2;
        }
        BitmapConfigs.warn("Invalid conditional user property field type. '" + key + "' expected [" + clazz.getCanonicalName() + "] but was [" + obj2.getClass().getCanonicalName() + "]");
        return null;
    }

    // Deletes cached icon files (optionally filtered by pkg) whose names are not in allReferences.
    public static void clearIconCache(final Context context, final ArrayList<String> allReferences, String pkg) {
        try {
            File iconCacheDir = getIconCacheDir(context);
            // An empty or null pkg lists every entry in the cache directory. Otherwise only
            // entries accepted by NameFilter are considered.
            File[] listFiles = TextUtils.isEmpty(pkg) ? iconCacheDir.listFiles() : iconCacheDir.listFiles(new NameFilter(pkg));
            // Copying into a LinkedList lets the iterator remove entries while walking. Any
            // Throwable, including one from a failed listing, goes to ErrorReporter instead of
            // propagating.
            LinkedList<File> linkedList = new LinkedList<File>(Arrays.asList(listFiles));
            Iterator iterator = linkedList.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                if (hasNext) {
                    Object current = iterator.next();
                    File file = (File) current;
                    boolean isDirectory = false;
                    if (file.isDirectory() || file.isHidden()) {
                        isDirectory = true;
                    }
                    boolean isReferenced = allReferences.contains(file.getName());
                    // Directories, hidden files and names found in allReferences are removed from
                    // the candidate list, so only unreferenced plain files are left to delete.
                    if (isDirectory || isReferenced)
                        iterator.remove();
                } else {
                    break;
                }
            }
            for (File file : linkedList) {
                // The result of delete is ignored, so a file that cannot be removed is simply left
                // in place.
                file.delete();
            }
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        try {
            if (drawable instanceof BitmapDrawable) {
                // A BitmapDrawable's own bitmap is returned as it is, without drawing.
                return ((BitmapDrawable) drawable).getBitmap();
            }
            // The fallback edge is 48 density-independent pixels, for example 96 px at density
            // 2.0. It is used for any intrinsic dimension of zero or less.
            int iconSizePx = (int) (Resources.getSystem().getDisplayMetrics().density * 48.0f);
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth > 0 ? intrinsicWidth : iconSizePx, intrinsicHeight <= 0 ? iconSizePx : intrinsicHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds are set to the full canvas, so the drawable is scaled to fill the bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return null;
        }
    }

    public static boolean shortArraysEqual(short[] sArr, short[] sArr2) {
        return Arrays.equals(sArr == null ? null : sArr, sArr2 == null ? null : sArr2);
    }

    public static final void handleSwipeDown(Context context, PointF pointF) {
        HashSet initListeners = App.initListeners;
        // Reads the configured swipe-down action from preferences, defaulting to "qs_pulldown",
        // and hands it to GestureActions.perform along with the touch point.
        GestureActions.perform(context, AppHolder.getInstance().preferences.getString("pref_swipe_down_action", "qs_pulldown"), pointF, false, 20);
    }

    // Unit type 4294967296L is an absolute size (sp), 8589934592L a relative one (em).
    public static final void applyTextSizeSpan(Spannable spannable, long size, MagnifierStyle magnifierStyle, int i, int i2) {
        long unitOf = TextUnits.unitOf(size);
        if (TextUnitTypes.isType(unitOf, 4294967296L)) {
            // The pixel size is rounded to an int, and false means it is in pixels, not dips. The
            // flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end is not
            // covered by the span.
            spannable.setSpan(new AbsoluteSizeSpan(ArrayUtils2.roundToInt(magnifierStyle.toPx(size)), false), i, i2, 33);
        } else if (TextUnitTypes.isType(unitOf, 8589934592L)) {
            // Any unit type other than these two adds no span.
            spannable.setSpan(new RelativeSizeSpan(TextUnits.rawValue(size)), i, i2, 33);
        }
    }

    public static final float convertToPixels(long textUnit, float containerSize, MagnifierStyle style) {
        float rawValue;
        long unitType = TextUnits.unitOf(textUnit);
        if (TextUnitTypes.isType(unitType, 4294967296L)) {
            // Above density 1.05, an sp value becomes a ratio against containerSize converted to a
            // text unit, and that ratio is scaled by containerSize. At lower density it converts
            // straight to pixels.
            if (style.getDensity() > 1.05d) {
                rawValue = TextUnits.rawValue(textUnit) / TextUnits.rawValue(style.toTextUnit(containerSize));
            } else {
                return style.toPx(textUnit);
            }
        } else if (TextUnitTypes.isType(unitType, 8589934592L)) {
            // An em value multiplies the container size, so 1.5 em in a 20 px container gives 30
            // px. Unknown unit types return NaN.
            rawValue = TextUnits.rawValue(textUnit);
        } else {
            return Float.NaN;
        }
        return containerSize * rawValue;
    }

    public static PorterDuff.Mode toPorterDuffMode(int i) {
        // Codes 3, 5, 9, 14, 15 and 16 map to SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and
        // ADD. Every other code falls back to SRC_IN.
        if (i != 3) {
            if (i != 5) {
                if (i == 9) {
                    return PorterDuff.Mode.SRC_ATOP;
                }
                switch (i) {
                    case 14:
                        return PorterDuff.Mode.MULTIPLY;
                    case 15:
                        return PorterDuff.Mode.SCREEN;
                    case 16:
                        return PorterDuff.Mode.ADD;
                    default:
                        return PorterDuff.Mode.SRC_IN;
                }
            } else {
                return PorterDuff.Mode.SRC_IN;
            }
        } else {
            return PorterDuff.Mode.SRC_OVER;
        }
    }

    public static final void applyLocaleSpan(Spannable spannable, LocaleSet localeSet, int i, int i2) {
        LocaleSpan localeSpan;
        // A null localeSet leaves the text without a locale span.
        if (localeSet != null) {
            Collection<LocaleItem> localeList = localeSet.locales;
            // From API 24 on, every locale in the set goes into one LocaleList span. Older
            // platforms support only a single Locale per span.
            if (Build.VERSION.SDK_INT >= 24) {
                Collection collection = new ArrayList(CollectionUtils.sizeOrDefault(localeSet, 10));
                for (LocaleItem item : localeList) {
                    collection.add(item.locale);
                }
                Locale[] localeArr = (Locale[]) collection.toArray(new Locale[0]);
                localeSpan = LocaleHelper.createSpan(LocaleHelper.createLocaleList(Arrays.copyOf(localeArr, localeArr.length)));
            } else {
                // An empty set falls back to the locale from the case-folding sort settings.
                // Otherwise the set's own getLocale result is used.
                LocaleItem item = localeList.isEmpty()
                        ? SortSettings.caseFolding.getSettings().getLocale()
                        : localeSet.getLocale();
                localeSpan = new LocaleSpan(item.locale);
            }
            spannable.setSpan(localeSpan, i, i2, 33);
        }
    }

    public static final void applyForegroundColorSpan(Spannable spannable, long j, int i, int i2) {
        // Any value other than 16 adds a foreground color span over the range. A value of 16 adds
        // none.
        if (j != 16) {
            spannable.setSpan(new ForegroundColorSpan(IoUtils.toColorInt(j)), i, i2, 33);
        }
    }

    public static final void buildPath(VectorBuilder builder, GroupNode group) {
        GroupNode vectorGroup = group;
        ArrayList<VectorNode> children = vectorGroup.children;
        int count = children.size();
        // Each child's builder is inserted at the child's own index, so the builder keeps the
        // order of the source children. Groups recurse before insertion, so each subtree is
        // complete when it is attached.
        for (int i = 0; i < count; i++) {
            VectorNode current = children.get(i);
            if (current instanceof PathNode) {
                PathBuilder pathBuilder = new PathBuilder();
                PathNode pathNode = (PathNode) current;
                pathBuilder.pathData = pathNode.pathData;
                // Each property is copied with its matching changed flag set (path, stroke or
                // trim) and followed by invalidate, so cached geometry and paint are rebuilt from
                // the new values.
                pathBuilder.pathChanged = true;
                pathBuilder.invalidate();
                // Fill type 1 selects EVEN_ODD, and any other value selects WINDING.
                pathBuilder.path.internalPath.setFillType(pathNode.fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                pathBuilder.invalidate();
                pathBuilder.invalidate();
                pathBuilder.fillColor = pathNode.fillColor;
                pathBuilder.invalidate();
                pathBuilder.fillAlpha = pathNode.fillAlpha;
                pathBuilder.invalidate();
                pathBuilder.strokeColor = pathNode.strokeColor;
                pathBuilder.invalidate();
                pathBuilder.strokeAlpha = pathNode.strokeAlpha;
                pathBuilder.invalidate();
                pathBuilder.strokeWidth = pathNode.strokeWidth;
                pathBuilder.strokeChanged = true;
                pathBuilder.invalidate();
                pathBuilder.strokeLineCap = pathNode.strokeLineCap;
                pathBuilder.strokeChanged = true;
                pathBuilder.invalidate();
                pathBuilder.strokeLineJoin = pathNode.strokeLineJoin;
                pathBuilder.strokeChanged = true;
                pathBuilder.invalidate();
                pathBuilder.strokeMiterLimit = pathNode.strokeMiterLimit;
                pathBuilder.strokeChanged = true;
                pathBuilder.invalidate();
                pathBuilder.trimPathStart = pathNode.trimPathStart;
                pathBuilder.trimChanged = true;
                pathBuilder.invalidate();
                pathBuilder.trimPathEnd = pathNode.trimPathEnd;
                pathBuilder.trimChanged = true;
                pathBuilder.invalidate();
                pathBuilder.trimPathOffset = pathNode.trimPathOffset;
                pathBuilder.trimChanged = true;
                pathBuilder.invalidate();
                builder.insertNode(i, pathBuilder);
            } else if (current instanceof GroupNode) {
                VectorBuilder groupBuilder = new VectorBuilder();
                GroupNode groupNode = (GroupNode) current;
                groupBuilder.name = groupNode.name;
                groupBuilder.invalidate();
                groupBuilder.rotation = groupNode.rotation;
                // Every transform field sets groupChanged, and the clip path sets clipChanged, so
                // the group's matrix and clip are recomputed before drawing.
                groupBuilder.groupChanged = true;
                groupBuilder.invalidate();
                groupBuilder.scaleX = groupNode.scaleX;
                groupBuilder.groupChanged = true;
                groupBuilder.invalidate();
                groupBuilder.scaleY = groupNode.scaleY;
                groupBuilder.groupChanged = true;
                groupBuilder.invalidate();
                groupBuilder.translateX = groupNode.translateX;
                groupBuilder.groupChanged = true;
                groupBuilder.invalidate();
                groupBuilder.translateY = groupNode.translateY;
                groupBuilder.groupChanged = true;
                groupBuilder.invalidate();
                groupBuilder.pivotX = groupNode.pivotX;
                groupBuilder.groupChanged = true;
                groupBuilder.invalidate();
                groupBuilder.pivotY = groupNode.pivotY;
                groupBuilder.groupChanged = true;
                groupBuilder.invalidate();
                groupBuilder.clipPathData = groupNode.clipPathData;
                groupBuilder.clipChanged = true;
                groupBuilder.invalidate();
                buildPath(groupBuilder, groupNode);
                builder.insertNode(i, groupBuilder);
            }
        }
    }

}
