/*
 * Bundles several unrelated interface implementations into one class, and its int kind, fixed by
 * whichever constructor ran, selects the behavior of canCreateSegment, getBitWidth and toString.
 * Static helpers turn a family name and FontSpec into a Typeface, filter protocol versions down to
 * their codes, and serialize those codes as length-prefixed strings through a ByteWriter.
 * resolveTypeface tries a weight-suffixed family first, then falls back to createTypeface, which
 * chooses between Typeface.DEFAULT, a default-family style and a named family. Most other
 * interface methods return their input or a constant, or do nothing.
 */
package hype;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.EOFException;
import java.lang.reflect.Method;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import projekt.launcher.R;

public class ProductDetails implements ByteBufferFactory, DatabaseOptions, ScrollListener,
        FontResolver, OwnerProvider, TypefaceSelector {
    /**
     * Set once by each constructor: 10 with no arguments, 15 from JSON, 28 from a DispatchTask,
     * otherwise the caller's value.
     */
    public final int kind;

    public ProductDetails(int kind) {
        this.kind = kind;
    }

    public static ParsedFont fromString(String str) {
        FontSource fontSource = FontRegistry.defaultSource;
        ByteWriter byteWriter = new ByteWriter();
        byteWriter.writeString(str);
        return FontRegistry.parse(byteWriter, false);
    }

    // Drops HTTP/1.0 entries and maps the remaining versions to their codes.
    public static ArrayList toProtocolCodes(List list) {
        ArrayList filtered = new ArrayList();
        for (Object next : list) {
            if (((ProtocolVersion) next) != ProtocolVersion.HTTP_1_0) {
                filtered.add(next);
            }
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(filtered, 10));
        Iterator it = filtered.iterator();
        while (it.hasNext()) {
            arrayList.add(((ProtocolVersion) it.next()).code);
        }
        return arrayList;
    }

    @Override
    public ByteBufferWrapper createBuffer(byte[] bArr, ByteOrder order) {
        return new ByteBufferImpl(bArr, order);
    }

    @Override
    public int passThrough(int i) {
        return i;
    }

    /**
     * Each code is written as an int length followed by its characters, so a two-character code
     * writes 2 and then those two characters, in list order. HTTP/1.0 entries have already been
     * dropped by toProtocolCodes.
     */
    public static byte[] encodeStringList(List list) throws EOFException {
        ByteWriter byteWriter = new ByteWriter();
        Iterator it = ((ArrayList) toProtocolCodes(list)).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            byteWriter.writeInt(str.length());
            byteWriter.writeString(str);
        }
        return byteWriter.readByteArray(byteWriter.size);
    }

    @Override
    public Typeface resolveTypeface(Descriptor resourceLoader, FontSpec fontSpec, int i) {
        String str = resourceLoader.familyName;
        // Family name suffix chosen by weight bucket.
        int i2 = fontSpec.value / 100;
        // Weights are bucketed by hundreds: 300 gives 3 and "-light", 500 gives "-medium" and 900
        // gives "-black". 400, 600 and 700 add no suffix, which leaves the plain family name.
        if (i2 >= 0 && i2 < 2) {
            str = str.concat("-thin");
        } else if (2 <= i2 && i2 < 4) {
            str = str.concat("-light");
        } else if (i2 != 4) {
            if (i2 == 5) {
                str = str.concat("-medium");
            } else if (8 <= i2 && i2 < 11) {
                str = str.concat("-black");
            }
        }
        Typeface typeface = null;
        // A candidate is kept only if it differs from both the platform default for this style and
        // the default-family typeface, so a suffixed name that yields only a default face is
        // rejected. An empty name skips the attempt, and every rejection falls back to the
        // unsuffixed family name.
        if (str.length() != 0) {
            Typeface candidate = createTypeface(str, fontSpec, i);
            if (!ComparisonUtils.areEqual(candidate, Typeface.create(Typeface.DEFAULT, ActionSpecFactory.toTypefaceStyle(fontSpec, i)))
                    && !ComparisonUtils.areEqual(candidate, createTypeface((String) null, fontSpec, i))) {
                typeface = candidate;
            }
        }
        if (typeface == null) {
            return createTypeface(resourceLoader.familyName, fontSpec, i);
        }
        return typeface;
    }

    @Override
    public Typeface getDefaultTypeface(FontSpec fontSpec, int i) {
        return createTypeface((String) null, fontSpec, i);
    }

    public void onPageSelected(PageEvent pageEvent, int i, int i2) {
    }

    /**
     * A null or empty name with flag 0 and the NORMAL spec returns Typeface.DEFAULT itself. Any
     * other unnamed request gets the default family in the computed style, and a named request
     * gets that family in that style.
     */
    public static Typeface createTypeface(String str, FontSpec fontSpec, int i) {
        if (i == 0 && ComparisonUtils.areEqual(fontSpec, FontSpec.NORMAL) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int style = ActionSpecFactory.toTypefaceStyle(fontSpec, i);
        if (str == null || str.length() == 0) {
            return Typeface.defaultFromStyle(style);
        }
        return Typeface.create(str, style);
    }

    @Override
    public void consumeResult(ResultEvent resultEvent) {
    }

    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    /**
     * Uses the whole display size with its origin at 0,0, regardless of where the view sits on
     * screen.
     */
    public void computeDisplayBounds(View view, Rect rect) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public boolean canCreateSegment(Node node) {
        // Kind 5 accepts every node, while other kinds validate the wrapped focus-modifier lookup
        // for that node.
        switch (this.kind) {
            case 5:
                return true;
            default:
                return SegmentValidator.isValid(ObjectWrapper.wrap(FocusModifierLookup.lookup(node), false));
        }
    }

    @Override
    public String getCheckpointQuery() {
        return "pragma wal_checkpoint(truncate)";
    }

    @Override
    public int getStoreOwnerKey() {
        return R.id.view_tree_view_model_store_owner;
    }

    @Override
    public int normalizeCode(int i) {
        return i;
    }

    public String describeParameter(int i, Method method) {
        // Converts the zero-based index to one-based text, so index 0 yields "parameter #1".
        return "parameter #" + (i + 1);
    }

    public Object invokeUnsupported(Method method, Class cls, Object obj, Object[] objArr) throws Throwable {
        throw new AssertionError();
    }

    public boolean isIgnoredMethod(Method method) {
        return false;
    }

    public static boolean isDalvikVm() {
        // Calling equals on the literal makes a missing java.vm.name property yield false instead
        // of throwing.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 23:
                return "Unallocated";
            case 25:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    public ProductDetails(JSONObject object) {
        this.kind = 15;
        object.optString("billingPeriod");
        object.optString("priceCurrencyCode");
        object.optString("formattedPrice");
        object.optLong("priceAmountMicros");
        object.optInt("recurrenceMode");
        object.optInt("billingCycleCount");
    }

    public int getBitWidth() {
        switch (this.kind) {
            case 5:
                return 16;
            default:
                return 8;
        }
    }

    public ProductDetails() {
        this.kind = 10;
        new LockState(0);
        new HashMap();
    }

    public ProductDetails(DispatchTask dispatchTask) {
        this.kind = 28;
    }
}
