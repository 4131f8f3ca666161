/*
 * Gathers static helpers and an abstract base whose subclasses supply font and launcher-item
 * hooks. Most helpers decode length-prefixed fields from a Parcel. Each field header int yields a
 * byte count through readFieldSize, and the readers read the value, then jump to the field's start
 * plus that count, so bytes a reader leaves unread are skipped. Other helpers cover a main-thread
 * Handler built lazily under LOCK, hex and SHA-1 text, resource lookups, font choice, a cached
 * clock-icon drawable, coroutine context and flow building, and close helpers that keep a pending
 * exception.
 */
package hype;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.ShortcutInfo;

import java.util.concurrent.ConcurrentHashMap;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

import projekt.launcher.R;

/**
 * Mixes static utilities with instance methods; createFromResourcesFile and collectMatchingItems
 * run on a subclass instance, and collectMatchingItems relies on the subclass's matchesComponent.
 */
public abstract class SharedUtils {

    /**
     * Filled by the first isMainThread call and kept for later calls; a thread that sees it still
     * null just looks up the main looper's thread again, which is the same thread.
     */
    public static Thread mainThread;
    /**
     * Volatile so that the double-checked creation in getMainHandler publishes a fully built
     * Handler to threads that skip the lock.
     */
    public static volatile Handler mainHandler;

    public static final Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];
    /**
     * distinctUntilChanged compares selectors by reference, so this one instance must be reused
     * for repeated calls to be recognised and not wrapped again.
     */
    public static final IndexedLambda DEFAULT_KEY_SELECTOR = new IndexedLambda(4);
    public static final BufferMarker NO_VALUE = new BufferMarker("NO_VALUE");
    /**
     * Guards only the creation of mainHandler in getMainHandler.
     */
    public static final Object LOCK = new Object();

    public SharedUtils() {
        new ConcurrentHashMap<>();
    }

    public SharedUtils(int i) {}

    /**
     * Same reference (including both null) is equal; otherwise a null first argument gives false
     * and a non-null one defers to its equals, so the check is not symmetric if that equals is
     * not.
     */
    public static boolean objectsEqual(
            Object obj, Object obj2) {
        return obj == obj2
                || (obj != null && obj.equals(obj2));
    }

    /**
     * Compares by identity with the main looper's thread, which is cached on first use.
     */
    public static boolean isMainThread(Thread thread) {
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
        }
        return thread == mainThread;
    }

    /**
     * Returns null for a zero-size field without reading a payload; otherwise the creator reads
     * the list and the position is then forced to the field's end, whatever the creator consumed.
     */
    public static ArrayList readTypedArrayListField(Parcel parcel, int n, Parcelable.Creator creator) {
        int fieldSize = readFieldSize(parcel, n);
        // Taken after readFieldSize because, for a long field, that call has already consumed the
        // extra size int, so this is where the payload starts.
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        final ArrayList arrayList = parcel.createTypedArrayList(creator);
        // Example: payload starts at 200 with size 24; even if the list used only 20 bytes,
        // reading resumes at 224.
        parcel.setDataPosition(dataPosition + fieldSize);
        return arrayList;
    }

    /**
     * Same pattern as the other field readers: null when the size is zero, otherwise read one
     * string and jump to start plus size.
     */
    public static String readStringField(Parcel parcel, int n) {
        int fieldSize = readFieldSize(parcel, n);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        final String string = parcel.readString();
        parcel.setDataPosition(dataPosition + fieldSize);
        return string;
    }

    /**
     * Reads one strong binder from a non-empty field; a zero-size field gives null.
     */
    public static IBinder readStrongBinderField(Parcel parcel, int n) {
        int fieldSize = readFieldSize(parcel, n);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        IBinder iBinder = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + fieldSize);
        return iBinder;
    }

    /**
     * Reads the object header and returns the position where the object ends.
     */
    public static int readObjectHeader(Parcel parcel) {
        // The header int carries both the field's marker (low 16 bits) and, through readFieldSize,
        // the object's length.
        int header = parcel.readInt();
        int fieldSize = readFieldSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        // Casting to char keeps only the low 16 bits, which must equal a fixed marker or parsing
        // stops with the raw header in hex.
        if ((char) header != '\u4f45') {
            String hexString = Integer.toHexString(header);
            StringBuilder sb = new StringBuilder(String.valueOf(hexString).length() + 34);
            sb.append("Expected object header. Got 0x");
            sb.append(hexString);
            throw new ParcelParseException(sb.toString(), parcel);
        }
        // End position of the object; callers pass it to checkParcelPosition once all fields are
        // read.
        int i = fieldSize + dataPosition;
        // An end below the start means the sum overflowed int; an end past dataSize means the
        // parcel is shorter than claimed. Example: start 100, size 40, dataSize 120 gives end 140
        // and throws.
        if (i < dataPosition || i > parcel.dataSize()) {
            StringBuilder stringBuilder = new StringBuilder(54);
            stringBuilder.append("Size read is invalid start=");
            stringBuilder.append(dataPosition);
            stringBuilder.append(" end=");
            stringBuilder.append(i);
            throw new ParcelParseException(stringBuilder.toString(), parcel);
        }
        return i;
    }

    /**
     * A zero-size field gives null; otherwise the int array is created from the parcel and reading
     * resumes at the field's end.
     */
    public static int[] readIntArrayField(Parcel parcel, int n) {
        int fieldSize = readFieldSize(parcel, n);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        int[] intArray = parcel.createIntArray();
        parcel.setDataPosition(fieldSize + dataPosition);
        return intArray;
    }

    /**
     * Requires the header to declare exactly 4 bytes before reading; a header declaring 8 throws
     * before any int is read.
     */
    public static int readIntField(Parcel parcel, int n) {
        enforceFieldSize(parcel, n, 4);
        return parcel.readInt();
    }

    /**
     * Reads the declared size (consuming an extended size int if present) and throws unless it
     * equals the expected count; the message shows the size in decimal and hex.
     */
    public static void enforceFieldSize(Parcel parcel, int n, int n2) {
        int fieldSize = readFieldSize(parcel, n);
        if (fieldSize == n2) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder(46);
        stringBuilder.append("Expected size ");
        stringBuilder.append(n2);
        stringBuilder.append(" got ");
        stringBuilder.append(fieldSize);
        stringBuilder.append(" (0x");
        stringBuilder.append(Integer.toHexString(fieldSize));
        stringBuilder.append(")");
        throw new ParcelParseException(stringBuilder.toString(), parcel);
    }

    /**
     * A zero-size field gives null; otherwise the bundle is read and the position moved to the
     * field's end.
     */
    public static Bundle readBundleField(Parcel parcel, int n) {
        int fieldSize = readFieldSize(parcel, n);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + fieldSize);
        return bundle;
    }

    /**
     * A zero-size field gives null, which callers cannot tell apart from a field that was never
     * written.
     */
    public static byte[] readByteArrayField(Parcel parcel, int n) {
        int fieldSize = readFieldSize(parcel, n);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        final byte[] byteArray = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + fieldSize);
        return byteArray;
    }

    /**
     * The payload is a count followed by that many byte arrays; a negative count makes the array
     * allocation throw NegativeArraySizeException.
     */
    public static byte[][] readByteArrays(Parcel parcel, int n) {
        int fieldSize = readFieldSize(parcel, n);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        int int1 = parcel.readInt();
        byte[][] array = new byte[int1][];
        for (int i = 0; i < int1; ++i) {
            array[i] = parcel.createByteArray();
        }
        // Jumping to the field's end also skips any padding left after the last array.
        parcel.setDataPosition(dataPosition + fieldSize);
        return array;
    }

    /**
     * Stored as a 4-byte int; any non-zero value, not only 1, reads as true.
     */
    public static boolean readBooleanField(Parcel parcel, int n) {
        enforceFieldSize(parcel, n, 4);
        return parcel.readInt() != 0;
    }

    /**
     * The creator reads from the current position; the jump afterwards keeps the parcel aligned
     * even if it reads too little.
     */
    public static Parcelable readParcelableField(Parcel parcel, int n, Parcelable.Creator creator) {
        int fieldSize = readFieldSize(parcel, n);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        final Parcelable parcelable = (Parcelable)creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + fieldSize);
        return parcelable;
    }

    /**
     * Throws if reading stopped short of the expected end or ran past it; only an exact match
     * passes.
     */
    public static void checkParcelPosition(Parcel parcel, int n) {
        final int dataPosition = parcel.dataPosition();
        if (dataPosition != n) {
            StringBuilder stringBuilder = new StringBuilder(37);
            stringBuilder.append("Overread allowed size end=");
            stringBuilder.append(n);
            throw new ParcelParseException(stringBuilder.toString(), parcel);
        }
    }

    /**
     * The field size sits in the upper 16 bits of the header, unless those are
     * all set, in which case it follows as a separate int.
     */
    public static int readFieldSize(Parcel parcel, int n) {
        // Example: header 0x00100003 gives size 16 with no extra read; header 0xFFFF0003 means the
        // size is the next int in the parcel.
        if ((n & 0xFFFF0000) != 0xFFFF0000) {
            // The mask clears bits copied in by the arithmetic shift, so the result is always
            // between 0 and 65535.
            return n >> 16 & 0xFFFF;
        }
        return parcel.readInt();
    }

    /**
     * Moves past the payload without reading it and without checking the new position against
     * dataSize.
     */
    public static void skipField(Parcel parcel, int n) {
        int fieldSize = readFieldSize(parcel, n);
        parcel.setDataPosition(parcel.dataPosition() + fieldSize);
    }

    /**
     * Same as readTypedArrayListField but returns an array built by the creator.
     */
    public static Object[] readTypedArrayField(Parcel parcel, int n, Parcelable.Creator creator) {
        int fieldSize = readFieldSize(parcel, n);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        final Object[] typedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + fieldSize);
        return typedArray;
    }

    /**
     * Requires exactly 8 declared bytes, so an int-sized field is rejected here.
     */
    public static long readLongField(Parcel parcel, int n) {
        enforceFieldSize(parcel, n, 8);
        return parcel.readLong();
    }

    /**
     * Like enforceFieldSize, but compares a size the caller already has and reads nothing from the
     * parcel.
     */
    public static void enforceSizeMatch(Parcel parcel, int n, int n2) {
        if (n == n2) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder(46);
        stringBuilder.append("Expected size ");
        stringBuilder.append(n2);
        stringBuilder.append(" got ");
        stringBuilder.append(n);
        stringBuilder.append(" (0x");
        stringBuilder.append(Integer.toHexString(n));
        stringBuilder.append(")");
        throw new ParcelParseException(stringBuilder.toString(), parcel);
    }

    /**
     * Three checks in order: test-keys in the build tags (ignored on an emulator), a Superuser.apk
     * file (counted even on an emulator), and an su binary (ignored on an emulator).
     */
    public static boolean isRooted() {

        final boolean emulator = isEmulator();
        final String tags = Build.TAGS;
        if (!emulator && tags != null && tags.contains("test-keys")) {
            return true;
        }
        if (new File("/system/app/Superuser.apk").exists()) {
            return true;
        }
        final File file = new File("/system/xbin/su");
        return !emulator && file.exists();
    }

    /**
     * Substring checks on build properties; any one match makes the device count as an emulator.
     */
    public static boolean isEmulator() {

        return Build.PRODUCT.contains("sdk") ||
                Build.HARDWARE.contains("goldfish") ||
                Build.HARDWARE.contains("ranchu");
    }

    /**
     * Writes two lowercase digits per byte, high nibble first; an empty array gives an empty
     * string.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking stops sign extension: byte 0xAB is -85, and without the mask the shift would
            // give a negative index; with it v is 171, giving "ab".
            final int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * Hashes the string's bytes in the platform default charset and returns 40 lowercase hex
     * characters; if SHA-1 is not available it logs and returns an empty string.
     */
    public static String sha1(String text) {
        byte[] bytes = text.getBytes();
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", e);
            return "";
        }
        digest.update(bytes);
        return bytesToHex(digest.digest());
    }

    /**
     * The outer check skips the lock once the handler exists; the inner check stops two racing
     * threads from each building one.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (LOCK) {
                if (mainHandler == null)
                    mainHandler = new Handler(Looper.getMainLooper());
            }
        }

        return mainHandler;
    }

    /**
     * Scrambles the low 32 bits using 16-bit additions, xors and shifts.
     */
    public static long mixHash(final long hash) {
        // Only bits 0–31 of the input are read; the 16-bit parts are shorts, so when widened a
        // negative part fills the bits above it with ones.
        short low = (short) (int) (hash & 0xffffL);
        short high = (short) (int) (hash >>> 16 & 0xffffL);
        short sum = (short) (low + high);
        short xor = (short) (high ^ low);
        return ((short) (xor >>> 22 | xor << 10) | (long) (short) ((short) (sum >>> 23 | sum << 9) + low) << 16) << 16
                | (short) ((short) ((short) (low << 13 | low >>> 19) ^ xor) ^ xor << 5);
    }

    /**
     * Checks only the first size entries and reports only the first null found; a size larger than
     * the array throws ArrayIndexOutOfBoundsException.
     */
    public static void checkNotNullElements(int size, Object[] elements) {
        for (int i = 0; i < size; i++) {
            if (elements[i] == null) {
                // Builds a message such as "at index 3", sized for the prefix plus the index
                // digits.
                final StringBuilder sb = new StringBuilder(9 + String.valueOf(i).length());
                ErrorUtil.reportNull(sb.append("at index ").append(i).toString());
                break;
            }
        }
    }

    /**
     * Asks ActivityManager for its memory info and returns totalMem, which is in bytes;
     * synchronized on the class, so concurrent callers run one at a time.
     */
    public static synchronized long getTotalMemory(Context context) {

        final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

        final ActivityManager manager = (ActivityManager) context.getSystemService("activity");
        manager.getMemoryInfo(memoryInfo);

        return memoryInfo.totalMem;
    }

    /**
     * Looks for a bool resource first, then a string resource of the same name, then falls back; a
     * null context or resources also gives the default.
     */
    public static boolean getBooleanResourceValue(Context context, String key, boolean defaultValue) {
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                int boolId = getResourcesIdentifier(context, key, "bool");
                // getIdentifier returns 0 when nothing matches, so only a positive id counts as
                // found.
                if (boolId > 0) {
                    return resources.getBoolean(boolId);
                }
                int stringId = getResourcesIdentifier(context, key, "string");
                if (stringId > 0) {
                    // Boolean.parseBoolean gives true only for "true" ignoring case; any other
                    // text, such as "1" or "yes", gives false.
                    return Boolean.parseBoolean(context.getString(stringId));
                }
            }
        }
        return defaultValue;
    }

    /**
     * Resolves names in the package that owns the app's icon resource, falling back to the app's
     * own package when there is no icon, the icon cannot be resolved, or it belongs to the
     * framework's "android" package.
     */
    public static int getResourcesIdentifier(Context context, String key, String resourceType) {
        Resources resources = context.getResources();
        int icon = context.getApplicationContext().getApplicationInfo().icon;
        String resourcePackageName;
        if (icon > 0) {
            try {
                resourcePackageName = context.getResources().getResourcePackageName(icon);
                if ("android".equals(resourcePackageName)) {
                    resourcePackageName = context.getPackageName();
                }
            } catch (Resources.NotFoundException e) {
                resourcePackageName = context.getPackageName();
            }
        } else {
            resourcePackageName = context.getPackageName();
        }
        return resources.getIdentifier(key, resourceType, resourcePackageName);
    }

    /**
     * Supplier wrappers are returned unchanged so they are never wrapped twice; a Serializable
     * delegate gets the serializable wrapper, and any other gets a plain one with its delegate set
     * after construction.
     */
    public static Supplier memoize(Supplier delegate) {
        if (!(delegate instanceof MemoizingSupplier)) {
            if (delegate instanceof SerializableMemoizingSupplier) {
                return delegate;
            }
            if (delegate instanceof Serializable) {
                return new SerializableMemoizingSupplier(delegate);
            }
            MemoizingSupplier memoizing = new MemoizingSupplier();
            // Fails fast on a null delegate.
            delegate.getClass();
            memoizing.delegate = delegate;
            return memoizing;
        }
        return delegate;
    }

    /**
     * Bit 0 of style selects weight 700 over 400 and bit 1 selects italic; each font is scored by
     * twice its weight distance plus 1 for an italic mismatch, and the lowest score wins.
     */
    public static FontVariant findBestFont(FontVariant[] fonts, int style) {
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        FontVariant best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontVariant font : fonts) {
            // Weight dominates: for style 3 (bold italic), a 600-weight italic scores 200 while a
            // 700-weight upright scores 1, so the upright one wins.
            int score = Math.abs(CompatAccessors.getWeight(font) - targetWeight) * 2
                    + (CompatAccessors.isItalic(font) == italic ? 0 : 1);
            // The strict comparison keeps the earlier font on a tie; an empty array returns null.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Walks from the view up through its parents and returns the first StateOwner stored in the
     * tag under the saved-state-owner id; the walk ends with null at a parent that is not a View.
     */
    public static final StateOwner findViewTreeStateOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            StateOwner owner;
            if (tag instanceof StateOwner) {
                owner = (StateOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = CompatAccessors.getParent(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * Builds the clock icon layers from the deskclock app's metadata and drawable, or returns a
     * copy of the cached result when both density and withScale match, so callers may change what
     * they get without touching the cache.
     */
    public static ClockLayers loadClockLayers(Context context, int density, boolean withScale) {
        if (ClockIconCache.cachedLayers != null
                && ClockIconCache.cachedDensity == density
                && ClockIconCache.cachedWithScale == withScale) {
            return ClockIconCache.cachedLayers.copy();
        }
        ClockLayers layers = new ClockLayers();
        try {
            // Metadata is read once and kept in ClockIconCache.metadata; if the app has no
            // metadata it stays null and is read again on the next call.
            ClockMetadata metadata = ClockIconCache.metadata;
            if (metadata == null) {
                boolean flag = com.android.launcher3.Utilities.ATLEAST_V;
                // 8320 = GET_META_DATA | MATCH_UNINSTALLED_PACKAGES
                BaseBundle metaData = context.getPackageManager()
                        .getApplicationInfo("com.google.android.deskclock", 8320).metaData;
                if (metaData != null) {
                    metadata = ClockIconCache.metadata = new ClockMetadata(metaData.getInt("com.google.android.apps.nexuslauncher.LEVEL_PER_TICK_ICON_ROUND",
                            0), metaData.getInt("com.google.android.apps.nexuslauncher.HOUR_LAYER_INDEX", -1),
                            metaData.getInt("com.google.android.apps.nexuslauncher.MINUTE_LAYER_INDEX", -1),
                            metaData.getInt("com.google.android.apps.nexuslauncher.SECOND_LAYER_INDEX", -1),
                            metaData.getInt("com.google.android.apps.nexuslauncher.DEFAULT_HOUR", 0),
                            metaData.getInt("com.google.android.apps.nexuslauncher.DEFAULT_MINUTE", 0),
                            metaData.getInt("com.google.android.apps.nexuslauncher.DEFAULT_SECOND", 0));
                }
            }
            if (metadata != null) {
                int iconResId = metadata.iconResId;
                // A zero resource id leaves the drawable null, so nothing is cached and the next
                // call tries again.
                if (iconResId != 0) {
                    IconScaler scaler = IconScaler.getInstance(context);
                    Resources clockResources = context.getPackageManager()
                            .getResourcesForApplication("com.google.android.deskclock");
                    ThreadLocal tempValues = ResourceCache.TEMP_VALUES;
                    Drawable drawableForDensity = clockResources.getDrawableForDensity(iconResId,
                            density, null);
                    ThemeManager themeManager = ThemeManager.getInstance();
                    IconTransformer transformer;
                    if (themeManager != null) {
                        transformer = themeManager.getIconTransformer();
                    } else {
                        transformer = null;
                    }
                    // This throw lands in the catch below, which yields a layers object with a
                    // null drawable.
                    if (transformer == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    Drawable transformed = transformer.transform(drawableForDensity);
                    float[] scale = new float[1];
                    // normalize reports its scale through the one-element array; the value is
                    // stored only when withScale asks for it.
                    Drawable normalized = scaler.normalize(transformed, null, scale, false);
                    if (withScale) {
                        layers.scale = scale[0];
                    }
                    layers.drawable = normalized;
                    layers.hourIndex = metadata.hourIndex;
                    layers.minuteIndex = metadata.minuteIndex;
                    layers.secondIndex = metadata.secondIndex;
                    layers.defaultHour = metadata.defaultHour;
                    layers.defaultMinute = metadata.defaultMinute;
                    layers.defaultSecond = metadata.defaultSecond;
                    LayerDrawable layerDrawable = layers.getLayerDrawable();
                    // The index checks run only when a LayerDrawable comes back; otherwise the
                    // indices stay as read from the metadata.
                    if (layerDrawable != null) {
                        int numberOfLayers = layerDrawable.getNumberOfLayers();
                        int hourIndex = layers.hourIndex;
                        // An index outside the drawable's layers becomes -1; example: 3 layers and
                        // hour index 5 gives -1.
                        if (hourIndex < 0 || hourIndex >= numberOfLayers) {
                            layers.hourIndex = -1;
                        }
                        int minuteIndex = layers.minuteIndex;
                        if (minuteIndex < 0 || minuteIndex >= numberOfLayers) {
                            layers.minuteIndex = -1;
                        }
                        int secondIndex = layers.secondIndex;
                        // A valid second-hand layer is removed and its index cleared when adaptive
                        // icons are supported; without them the layer and index stay.
                        if (secondIndex >= 0 && secondIndex < numberOfLayers) {
                            if (com.android.launcher3.Utilities.supportsAdaptiveIcons) {
                                layerDrawable.setDrawable(secondIndex, null);
                                layers.secondIndex = -1;
                            }
                        } else {
                            layers.secondIndex = -1;
                        }
                    }
                }
            }
        } catch (Exception e) {
            layers.drawable = null;
        }
        // Only a load that produced a drawable is cached, and the cache keeps its own copy.
        if (layers.drawable != null) {
            ClockIconCache.cachedLayers = layers.copy();
            ClockIconCache.cachedDensity = density;
            ClockIconCache.cachedWithScale = withScale;
        }
        return layers;
    }

    /**
     * Each context is folded from false with IndexedLambda(1); if both flags are false the two
     * contexts are simply joined with plus.
     */
    public static final CoroutineContextBase combineFlows(CoroutineContextBase first, CoroutineContextBase second, boolean exec)
    {
        Object fallback = second;
        Boolean initial = Boolean.FALSE;
        boolean firstHasCopyable = (Boolean) first.fold(new IndexedLambda(1), initial);
        boolean secondHasCopyable = (Boolean) second.fold(new IndexedLambda(1), initial);
        if (!firstHasCopyable && !secondHasCopyable) {
            return first.plus(second);
        }
        // Otherwise the first context is rebuilt by folding it with IndexedLambda(2) from the
        // empty context, and the second is rebuilt with IndexedLambda(3) only if its own flag was
        // set, before the two are joined.
        IndexedLambda copier = new IndexedLambda(2);
        EmptyCtx empty = EmptyCtx.INSTANCE;
        return ((CoroutineContextBase) first.fold(copier, empty))
                .plus((CoroutineContextBase) (secondHasCopyable ? second.fold(new IndexedLambda(3), empty) : fallback));
    }

    /**
     * Joins the scope's context with the given one, then adds Dispatchers.DEFAULT unless the
     * result already is that dispatcher or holds an element under AnimationSetter.KEY.
     */
    public static final CoroutineContextBase resolveFlow(ScopeOwner $this$resolveFlow, CoroutineContextBase flow) {
        CoroutineContextBase var = combineFlows($this$resolveFlow.getCoroutineContext(), flow, true);
        CoroutineContextBase other = Dispatchers.DEFAULT;
        return var != other && var.get(AnimationSetter.KEY) == null ? var.plus(other) : var;
    }

    /**
     * Acts only when the continuation is a StackFrame and the context has an UndispatchedMarker
     * element; it then walks the caller frames and saves the context and old value into the first
     * UndispatchedCoroutineFrame found.
     */
    public static final UndispatchedCoroutineFrame updateUndispatchedCompletion(Continuation continuation,
            CoroutineContextBase context, Object oldValue) {
        boolean isFrame = continuation instanceof StackFrame;
        UndispatchedCoroutineFrame completion = null;
        if (isFrame && context.get(UndispatchedMarker.KEY) != null) {
            StackFrame frame = (StackFrame) continuation;
            // The walk stops at a DispatchedCoroutineFrame or when the chain ends, giving null;
            // the starting frame itself is never taken as the result.
            while (!(frame instanceof DispatchedCoroutineFrame)) {
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof UndispatchedCoroutineFrame) {
                    completion = (UndispatchedCoroutineFrame) frame;
                    break;
                }
            }
            if (completion != null) {
                completion.saveThreadContext(context, oldValue);
            }
            return completion;
        }
        return completion;
    }

    /**
     * Each mask bit marks its argument as defaulted: bit 1 gives replay 0 instead of 1, bit 2
     * gives extra capacity 0 instead of 16, bit 4 forces overflow code 1. Example: mask 7 gives
     * (0, 0, 1); mask 0 with overflow 2 gives (1, 16, 2).
     */
    public static SharedBuffer createSharedFlowDefault(int onBufferOverflow, int defaultsMask) {
        return createSharedFlow((defaultsMask & 1) != 0 ? 0 : 1, (defaultsMask & 2) == 0 ? 16 : 0,
                (defaultsMask & 4) != 0 ? 1 : onBufferOverflow);
    }

    /**
     * Rejects a negative replay or extra capacity, and both being zero with an overflow code other
     * than 1; in each case require is called and null returned.
     */
    public static final SharedBuffer createSharedFlow(int replay, int extraBufferCapacity, int onBufferOverflow) {
        if (replay >= 0) {
            if (extraBufferCapacity >= 0) {
                if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != 1) {
                    RxTaskKt.require("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
                            .concat(Strings.overflowStrategyName(onBufferOverflow)));
                    return null;
                }
                int total = extraBufferCapacity + replay;
                // A sum that overflows int becomes negative and is clamped; example: replay
                // Integer.MAX_VALUE plus 1 extra gives capacity Integer.MAX_VALUE.
                int bufferCapacity = total < 0 ? Integer.MAX_VALUE : total;
                return new SharedBuffer(replay, bufferCapacity, onBufferOverflow);
            }
            RxTaskKt.require(Strings.concat(extraBufferCapacity,
                    "extraBufferCapacity cannot be negative, but was "));
            return null;
        }
        RxTaskKt.require(Strings.concat(replay,
                "replay cannot be negative, but was "));
        return null;
    }

    /**
     * Negative capacities other than -1 and -2 are rejected; -1 becomes capacity 0 with overflow
     * code 2, and every other accepted value keeps its capacity with overflow code 1.
     */
    public static ContextFlow bufferFlow(ContextFlow flow, int capacity) {
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            RxTaskKt.require(Strings.concat(capacity,
                    "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        }
        int onBufferOverflow;
        if (capacity == -1) {
            capacity = 0;
            onBufferOverflow = 2;
        } else {
            onBufferOverflow = 1;
        }
        boolean fusible = flow instanceof FusibleFlow;
        EmptyCtx empty = EmptyCtx.INSTANCE;
        // A fusible flow takes the settings itself through fuse; any other flow is wrapped in a
        // new ChannelFlowOperator.
        if (fusible) {
            return ((FusibleFlow) flow).fuse(empty, capacity, onBufferOverflow);
        }
        return new ChannelFlowOperator(capacity, onBufferOverflow, empty, flow);
    }

    /**
     * A StateFlowSource is returned as is, and so is a DistinctFlow already using the default
     * selector instance, so repeated calls do not stack wrappers.
     */
    public static final ContextFlow distinctUntilChanged(ContextFlow flow) {
        if (flow instanceof StateFlowSource) {
            return flow;
        }
        boolean isDistinct = flow instanceof DistinctFlow;
        IndexedLambda keySelector = DEFAULT_KEY_SELECTOR;
        if (isDistinct) {
            DistinctFlow distinct = (DistinctFlow) flow;
            if (distinct.keySelector == keySelector) {
                return distinct;
            }
        }
        return new DistinctFlow(flow, keySelector);
    }

    /**
     * The flow comes back unchanged only when capacity is 0 or -3 and the overflow code is 1; any
     * other combination wraps it with the given context.
     */
    public static final ContextFlow wrapFlow(SharedFlowSource flow, CoroutineContextBase context, int capacity, final int onBufferOverflow) {
        return capacity != 0 && capacity != -3 || onBufferOverflow != 1 ? new ChannelFlowOperator(capacity, onBufferOverflow, context, flow) : flow;
    }

    /**
     * Prints the slice from offset to offset plus length as "[a, b]", showing an element that is
     * the owner itself as "(this Collection)" so a list holding itself does not recurse; length 0
     * gives "[]".
     */
    public static final String contentToString(Object[] array, int offset, int length, ArrayBackedList owner) {
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object element = array[offset + i];
            if (element == owner) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        return builder.append("]").toString();
    }

    /**
     * Clears the half-open range from startIndex up to endIndex; a start at or past the end
     * changes nothing.
     */
    public static final void fillNulls(Object[] params, final int startIndex, final int endIndex) {

        for (int i = startIndex; i < endIndex; ++i) {
            params[i] = null;
        }
    }

    /**
     * Masking with length minus 1 wraps the index only when the length is a power of two; example:
     * length 8 and index 10 give slot 2, and index -1 gives slot 7.
     */
    public static final void setArrayElement(Object[] array, final long index, Object element) {
        array[(int)index & array.length - 1] = element;
    }

    /**
     * With no pending exception a failure in close propagates; with one, the close failure is
     * attached as suppressed so the original exception stays the one thrown.
     */
    public static final void closeCloseableFinally(Closeable $this$closeFinally, Throwable cause) {
        try {
            if ($this$closeFinally != null) {
                if (cause == null) {
                    $this$closeFinally.close();
                } else {
                    try {
                        $this$closeFinally.close();
                    } catch (Throwable var3) {
                        cause.addSuppressed(var3);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // rethrow$ lets a checked exception from close leave this method unchanged without
            // being declared.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same contract as closeCloseableFinally for any AutoCloseable; when an exception is pending,
     * closing goes through CommonUtils.closeAny and its failure is suppressed into the cause.
     */
    public static final void closeAnyFinally(AutoCloseable $this$closeFinally, Throwable cause) {
        try {
            if ($this$closeFinally != null) {
                if (cause == null) {
                    if ($this$closeFinally instanceof AutoCloseable) {
                        $this$closeFinally.close();
                    } else if ($this$closeFinally instanceof ExecutorService) {
                        ExecutorUtils.awaitTerminationOf((ExecutorService) $this$closeFinally);
                    } else if ($this$closeFinally instanceof TypedArray) {
                        ((TypedArray) $this$closeFinally).recycle();
                    } else if ($this$closeFinally instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) $this$closeFinally).release();
                    } else if ($this$closeFinally instanceof MediaDrm) {
                        ((MediaDrm) $this$closeFinally).release();
                    } else if ($this$closeFinally instanceof DrmManagerClient) {
                        ((DrmManagerClient) $this$closeFinally).release();
                    } else if ($this$closeFinally instanceof ContentProviderClient) {
                        ((ContentProviderClient) $this$closeFinally).release();
                    } else {
                        ErrorUtil.fail();
                    }
                } else {
                    try {
                        CommonUtils.closeAny($this$closeFinally);
                    } catch (Throwable var3) {
                        cause.addSuppressed(var3);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown unchanged;
     * the RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable e)
            throws T {
        throw (T) e;
    }

    /**
     * Ignores null and logs only an IOException from close with the given message; other
     * exceptions propagate.
     */
    public static void closeLoggingOnError(final Closeable closeable, final String msg) {
        if (closeable != null) {
            try {
                closeable.close();
            }
            catch (IOException ex) {
                Log.e("FirebaseCrashlytics", msg, ex);
            }
        }
    }

    /**
     * The "\\A" delimiter matches only at the start of input, so next returns the whole rest of
     * the stream as one token; an empty stream gives "". Closing the Scanner also closes the
     * stream.
     */
    public static String readStreamToString(final FileInputStream fileInputStream) {
        try (Scanner scanner = new Scanner(fileInputStream).useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    /**
     * Reads with the same power-of-two index wrapping as setArrayElement.
     */
    public static final Object getArrayElement(Object[] array, final long index) {
        return array[(int)index & array.length - 1];
    }

    /**
     * Copies resource n into a temporary file and loads a Typeface from its path; it returns null
     * if no temp file is available, the copy fails, or loading throws a RuntimeException.
     */
    public Typeface createFromResourcesFile(final Context context, final Resources resources, final int n, final String s, final int n2) {
        final File tempFile = FontFileUtils.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!FontFileUtils.copyToFile(tempFile, resources, n)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        }
        catch (RuntimeException ex) {
            return null;
        }
        finally {
            // Runs on every path once a temp file exists, so the copy never outlives the call.
            tempFile.delete();
        }
    }

    public Typeface createFromFontInfoWithFallback(final Context context, final List list, final int n) {
        // Always throws in this class.
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Collects shortcuts by target component, the shortcuts inside folders (never the folder
     * itself), and widgets by provider name, each kept only if matchesComponent accepts it; other
     * item types are ignored.
     */
    public HashSet collectMatchingItems(Iterable iterable) {
        HashSet set = new HashSet<>();
        for (LauncherItem item : (Iterable<LauncherItem>) iterable) {
            if (item instanceof ShortcutInfo) {
                ShortcutInfo info = (ShortcutInfo) item;
                ComponentName targetComponent = info.getTargetComponent();
                // A null component skips the item without calling matchesComponent; the HashSet
                // drops items that are equal to ones already added.
                if (targetComponent != null && matchesComponent(info, targetComponent)) {
                    set.add(info);
                }
                continue;
            }
            if (item instanceof FolderInfo) {
                for (ShortcutInfo info : ((FolderInfo) item).contents) {
                    ComponentName targetComponent = info.getTargetComponent();
                    if (targetComponent != null && matchesComponent(info, targetComponent)) {
                        set.add(info);
                    }
                }
                continue;
            }
            if (item instanceof LauncherAppWidgetInfo) {
                LauncherAppWidgetInfo info = (LauncherAppWidgetInfo) item;
                ComponentName providerName = info.providerName;
                if (providerName != null && matchesComponent(info, providerName)) {
                    set.add(info);
                }
            }
        }
        return set;
    }

    public abstract Typeface createFromFontFamilies(final Context p0, final FontVariant[] p1, final int p2);

    public abstract Typeface createFromFontFile(final Context p0, final FontFamilyFilesEntry p1, final Resources p2, final int p3);

    /**
     * Called by collectMatchingItems only with a non-null component.
     */
    public abstract boolean matchesComponent(final LauncherItem p0, final ComponentName p1);

    public abstract Slot getSlot(final int p0);

    public abstract Object getValueFor(final Slot p0);

    public abstract int getCount();

    public abstract Object getItem(final int p0);

    /**
     * A hidden string: no decoder is written, so the number is given back as its text (see the
     * README's "Hidden strings").
     */
    public static String decode(long id) {
        return StringDecoder.decode(id);
    }

    /** Checks that the format and the descriptor that its names map is built from are there. */
    public static void prepareNaming(JsonFormat json, SerialTypeDescriptor descriptor) {
        // Nothing else is done; example: a null descriptor throws NullPointerException with the
        // message "descriptor".
        Objects.requireNonNull(json, "json");
        Objects.requireNonNull(descriptor, "descriptor");
    }
}
