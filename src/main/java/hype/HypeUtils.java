/*
 * Collects unrelated static helpers: code-to-label and code-to-bit lookups, Android Path building
 * from rectangle data held in a PathWrapper, intrinsic size queries, resource release by runtime
 * type, JSON number reading through a JsonTokenReader, lock-free single-field updates, and
 * primitive hashing and unsigned comparison. The methods keep no state of their own. The path
 * helpers reuse RectF and radii buffers cached on the PathWrapper they receive, so calls on the
 * same wrapper share those buffers. Each intrinsic size query wraps every child in an
 * IntrinsicSpec and makes a single LayoutMeasurer call. readNumber hands any decimal text to
 * parseDoubleAt.
 */
package hype;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class HypeUtils {
    /**
     * Maps a status code to its label; case 1 falls out of the switch to the final return, so 1
     * gives "ATTEMPT_MIGRATION", and any code outside 1 to 5 gives the literal string "null".
     */
    public static String registerStatusName(int n) {
        switch (n) {
            default: {
                return "null";
            }
            case 5: {
                return "REGISTER_ERROR";
            }
            case 4: {
                return "REGISTERED";
            }
            case 3: {
                return "UNREGISTERED";
            }
            case 2: {
                return "NOT_GENERATED";
            }
            case 1: 
        }
        return "ATTEMPT_MIGRATION";
    }

    /**
     * Appends the item's rectangle to the wrapped Path, first passing any NaN edge to
     * Validation.reject.
     */
    public static void appendRect(PathWrapper pathWrapper, ItemRect itemRect) {
        float f = itemRect.left;
        float f2 = itemRect.bottom;
        float f3 = itemRect.right;
        float f4 = itemRect.top;
        if (Float.isNaN(f) || Float.isNaN(f4) || Float.isNaN(f3) || Float.isNaN(f2)) {
            Validation.reject("Invalid rectangle, make sure no value is NaN");
        }
        // The RectF is created once and cached on the wrapper, so later calls overwrite the same
        // object instead of allocating.
        RectF rectF = pathWrapper.rectF;
        if (rectF == null) {
            rectF = new RectF();
            pathWrapper.rectF = rectF;
        }
        // RectF.set takes left, top, right, bottom, hence top (f4) comes second and bottom (f2)
        // last.
        rectF.set(f, f4, f3, f2);
        Path path = pathWrapper.internalPath;
        RectF bounds = pathWrapper.rectF;
        Path.Direction direction;
        // Index 1 selects clockwise and 0 counter-clockwise; any other index goes to
        // Diagnostics.fail and the method returns without touching the path.
        switch (ComparatorFailure.directionIndex(1)) {
            default: {
                Diagnostics.fail();
                return;
            }
            case 1: {
                direction = Path.Direction.CW;
                break;
            }
            case 0: {
                direction = Path.Direction.CCW;
                break;
            }
        }
        path.addRect(bounds, direction);
    }

    public static void unsupportedFactory() {
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    /**
     * Case 1 falls through to "EXACT"; codes other than 1 and 2 give the string "null".
     */
    public static String matchTypeName(int n) {
        switch (n) {
            default: {
                return "null";
            }
            case 2: {
                return "INEXACT";
            }
            case 1: 
        }
        return "EXACT";
    }

    /**
     * Case 1 falls through to "Ltr"; codes other than 1 and 2 give the string "null".
     */
    public static String directionName(int n) {
        switch (n) {
            default: {
                return "null";
            }
            case 2: {
                return "Rtl";
            }
            case 1: 
        }
        return "Ltr";
    }

    /**
     * Like appendRect, but also fills the wrapper's cached eight-float radii array before calling
     * addRoundRect.
     */
    public static void appendRoundRect(PathWrapper pathWrapper, RoundRectData roundRect) {
        RectF rectF = pathWrapper.rectF;
        if (rectF == null) {
            rectF = new RectF();
            pathWrapper.rectF = rectF;
        }
        long l5 = roundRect.bottomLeftRadius;
        long l6 = roundRect.bottomRightRadius;
        long l7 = roundRect.topRightRadius;
        long l8 = roundRect.topLeftRadius;
        rectF.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
        // Path.addRoundRect reads radii as x,y pairs for top-left, top-right, bottom-right and
        // bottom-left, so the four longs are unpacked in that order.
        float[] radii = pathWrapper.radii;
        if (radii == null) {
            radii = new float[8];
            pathWrapper.radii = radii;
        }
        // Each radius packs the x value in the high and the y value in the low 32 bits.
        radii[0] = Float.intBitsToFloat((int)(l8 >> 32));
        // Example: a long whose high word holds the bits of 4.0f and low word the bits of 2.0f
        // yields an x radius of 4 and a y radius of 2; the mask keeps the low word without sign
        // extension.
        radii[1] = Float.intBitsToFloat((int)(l8 & 0xFFFFFFFFL));
        radii[2] = Float.intBitsToFloat((int)(l7 >> 32));
        radii[3] = Float.intBitsToFloat((int)(l7 & 0xFFFFFFFFL));
        radii[4] = Float.intBitsToFloat((int)(l6 >> 32));
        radii[5] = Float.intBitsToFloat((int)(l6 & 0xFFFFFFFFL));
        radii[6] = Float.intBitsToFloat((int)(l5 >> 32));
        radii[7] = Float.intBitsToFloat((int)(l5 & 0xFFFFFFFFL));
        Path path = pathWrapper.internalPath;
        RectF bounds = pathWrapper.rectF;
        float[] fArray = pathWrapper.radii;
        Path.Direction direction;
        switch (ComparatorFailure.directionIndex(1)) {
            default: {
                Diagnostics.fail();
                return;
            }
            case 1: {
                direction = Path.Direction.CW;
                break;
            }
            case 0: {
                direction = Path.Direction.CCW;
                break;
            }
        }
        path.addRoundRect(bounds, fArray, direction);
    }

    /**
     * Attaches a Weight to the action after checking it: zero, a negative value or NaN fails the f
     * > 0 test and is reported through ArgumentErrors.checkArgument.
     */
    public static ActionLambda withWeight(ActionLambda actionLambda, float f) {
        boolean bl = f > 0.0f;
        if (!bl) {
            ArgumentErrors.checkArgument("invalid weight; must be greater than zero");
        }
        // Only positive infinity exceeds Float.MAX_VALUE, so this clamps infinity to the largest
        // finite float.
        if (f > Float.MAX_VALUE) {
            f = Float.MAX_VALUE;
        }
        return actionLambda.then(new Weight(f, true));
    }

    /**
     * Releases a resource with the call its type requires: close, executor shutdown, recycle or
     * release.
     */
    public static void closeResource(AutoCloseable autoCloseable) {
        boolean bl = autoCloseable instanceof AutoCloseable;
        if (bl) {
            try {
                autoCloseable.close();
            } catch (Exception exception) {
                // Checked exceptions from close are rethrown through sneakyThrow, so callers need
                // not declare them.
                throw HypeUtils.sneakyThrow(exception);
            }
            return;
        }
        bl = autoCloseable instanceof ExecutorService;
        if (bl) {
            ExecutorUtils.shutdownAndAwait((ExecutorService)autoCloseable);
            return;
        }
        bl = autoCloseable instanceof TypedArray;
        if (bl) {
            ((TypedArray)autoCloseable).recycle();
            return;
        }
        bl = autoCloseable instanceof MediaMetadataRetriever;
        if (bl) {
            try {
                ((MediaMetadataRetriever)autoCloseable).release();
            } catch (java.io.IOException exception) {
                throw HypeUtils.sneakyThrow(exception);
            }
            return;
        }
        bl = autoCloseable instanceof MediaDrm;
        if (bl) {
            ((MediaDrm)autoCloseable).release();
            return;
        }
        bl = autoCloseable instanceof DrmManagerClient;
        if (bl) {
            ((DrmManagerClient)autoCloseable).release();
            return;
        }
        bl = autoCloseable instanceof ContentProviderClient;
        if (bl) {
            ((ContentProviderClient)autoCloseable).release();
            return;
        }
        // A null argument matches none of the instanceof tests and reaches Fallbacks.fail.
        Fallbacks.fail();
    }

    /**
     * Computes an intrinsic width with one measure pass under constraints packed from n; it
     * differs from intrinsicWidthMax only in the first IntrinsicSpec code, which is 2 here and 1
     * there.
     */
    public static int intrinsicWidthMin(LayoutMeasurer measurer, LayoutContext context, List list, int n) {
        int n2 = 0;
        int n3 = list.size();
        ArrayList<IntrinsicSpec> arrayList = new ArrayList<IntrinsicSpec>(n3);
        n3 = list.size();
        while (n2 < n3) {
            arrayList.add(new IntrinsicSpec((ChildMeasurable)list.get(n2), 2, 1, 0));
            ++n2;
        }
        // n goes in the fourth slot of the packed constraints, whereas the height variants put it
        // in the second slot and pass a different final argument.
        long l = ConstraintPacker.pack(0, 0, 0, n, 7);
        return measurer.measure(new MeasureParams(context, context.getLayoutDirection()), arrayList, l).width();
    }

    /**
     * Always throws through unsupportedFactory; the trailing throw null never runs and only ends
     * the method.
     */
    public static AbstractReport createReport(ReportSpec reportSpec, Class clazz) {
        HypeUtils.unsupportedFactory();
        throw null;
    }

    /**
     * Stores the normalized flags for the placement under key n3; SparseIntArray.append is fastest
     * when n3 is larger than every existing key and otherwise acts like put.
     */
    public static void storeFlags(Placement placement, int n, int n2, SparseIntArray sparseIntArray, int n3) {
        sparseIntArray.append(n3, IoUtils.normalize(AppHolder.flagsOf(placement, n, n2)));
    }

    /**
     * Case 1 falls through to "IDLE"; codes outside 1 to 4 give the string "null".
     */
    public static String workStateName(int n) {
        switch (n) {
            default: {
                return "null";
            }
            case 4: {
                return "RUNNING";
            }
            case 3: {
                return "QUEUED";
            }
            case 2: {
                return "QUEUING";
            }
            case 1: 
        }
        return "IDLE";
    }

    /**
     * Case 1 falls through to "OK"; codes outside 1 to 3 give the string "null".
     */
    public static String statusName(int n) {
        switch (n) {
            default: {
                return "null";
            }
            case 3: {
                return "AUTH_ERROR";
            }
            case 2: {
                return "BAD_CONFIG";
            }
            case 1: 
        }
        return "OK";
    }

    /**
     * Maps codes 1 to 7 to distinct single-bit flags, e.g. 3 to 16 and 7 to 128; case 1 falls
     * through to return 2, and any other code throws a NullPointerException through throw null.
     */
    public static final int toFlag(int n) {
        switch (n) {
            default: {
                throw null;
            }
            case 7: {
                return 128;
            }
            case 6: {
                return 32;
            }
            case 5: {
                return 4;
            }
            case 4: {
                return 1;
            }
            case 3: {
                return 16;
            }
            case 2: {
                return 8;
            }
            case 1: 
        }
        return 2;
    }

    /**
     * Merges two options, preferring other: when only one is Weighted, that one wins; when neither
     * is, other decides through orElseGet with a Task built from option.
     */
    public static Option merge(Option option, Option other) {
        boolean bl = other instanceof Weighted;
        if (bl && option instanceof Weighted) {
            Weighted weighted = (Weighted)other;
            float f2 = weighted.weight;
            // When both are Weighted, other's value is kept and a NaN weight is replaced by
            // option's weight, e.g. other Weighted(v, NaN) and option Weighted(u, 3) give
            // Weighted(v, 3).
            boolean n = Float.isNaN(f2);
            if (n) {
                f2 = ((Weighted)option).weight;
            }
            return new Weighted(weighted.value, f2);
        }
        if (bl && !(option instanceof Weighted)) {
            return other;
        }
        if (!bl && option instanceof Weighted) {
            return option;
        }
        return other.orElseGet(new Task(27, option));
    }

    /**
     * Same scheme as intrinsicWidthMin but measures height, with second IntrinsicSpec code 2 and n
     * in the second constraint slot.
     */
    public static int intrinsicHeightMin(LayoutMeasurer measurer, LayoutContext context, List list, int n) {
        int n2 = 0;
        int n3 = list.size();
        ArrayList<IntrinsicSpec> arrayList = new ArrayList<IntrinsicSpec>(n3);
        n3 = list.size();
        while (n2 < n3) {
            arrayList.add(new IntrinsicSpec((ChildMeasurable)list.get(n2), 2, 2, 0));
            ++n2;
        }
        long l = ConstraintPacker.pack(0, n, 0, 0, 13);
        return measurer.measure(new MeasureParams(context, context.getLayoutDirection()), arrayList, l).height();
    }

    /**
     * Composing with the identity action returns the first action as is, so no ComposedAction
     * wrapper is built; only the second argument is checked for identity.
     */
    public static ActionLambda combine(ActionLambda actionLambda, ActionLambda actionLambda2) {
        if (actionLambda2 == ActionScheme.IDENTITY) {
            return actionLambda;
        }
        return new ComposedAction(actionLambda, actionLambda2);
    }

    /**
     * Sets node's field from null to node2 at most once: a failed compareAndSet is retried only
     * while the field still reads null, so if another thread set it first, that value stays and
     * node2 is dropped.
     */
    public static void setOnceNode(Node node, Node node2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Node.updater;
        do {
            if (!atomicReferenceFieldUpdater.compareAndSet(node, null, node2)) continue;
            return;
        } while (atomicReferenceFieldUpdater.get(node) == null);
    }

    /**
     * Reads the next JSON number in the form chosen by n: 1 gives the reader's own number, 2 a
     * LazyNumber over the raw text, 3 a Long or Double, and any other value goes through
     * NumberParsing.parseNumber.
     */
    public static Number readNumber(int n, JsonTokenReader reader) {
        switch (n) {
            default: {
                String string = reader.nextString();
                try {
                    return NumberParsing.parseNumber(string);
                } catch (NumberFormatException numberFormatException) {
                    throw new ReaderException(5, ComparatorFailure.buildMessage("Cannot parse ", string, "; at path ").append(reader.getPath(true)).toString(), numberFormatException);
                }
            }
            case 3: {
                String string = reader.nextString();
                // 46 is '.'
                n = string.indexOf(46);
                if (n >= 0) {
                    return HypeUtils.parseDoubleAt(string, reader);
                }
                // Text without a point is tried as a long first; "12" becomes Long 12, while "1e3"
                // fails Long.parseLong and falls back to Double 1000.0.
                try {
                    return Long.parseLong(string);
                } catch (NumberFormatException numberFormatException) {
                    return HypeUtils.parseDoubleAt(string, reader);
                }
            }
            case 2: {
                return new LazyNumber(reader.nextString());
            }
            case 1: 
        }
        return reader.nextNumber();
    }

    /**
     * Folds the high 32 bits into the low 32 before truncating, giving the same value as
     * Long.hashCode; e.g. 1L << 32 hashes to 1.
     */
    public static int hashLong(long l) {
        return (int)(l ^ l >>> 32);
    }

    /**
     * Like intrinsicHeightMin but with first IntrinsicSpec code 1.
     */
    public static int intrinsicHeightMax(LayoutMeasurer measurer, LayoutContext context, List list, int n) {
        int n2 = 0;
        int n3 = list.size();
        ArrayList<IntrinsicSpec> arrayList = new ArrayList<IntrinsicSpec>(n3);
        n3 = list.size();
        while (n2 < n3) {
            arrayList.add(new IntrinsicSpec((ChildMeasurable)list.get(n2), 1, 2, 0));
            ++n2;
        }
        long l = ConstraintPacker.pack(0, n, 0, 0, 13);
        return measurer.measure(new MeasureParams(context, context.getLayoutDirection()), arrayList, l).height();
    }

    /**
     * Swaps owner's field from node to node2; a failed attempt is retried only while the field
     * still holds node, so a concurrent change to any other value ends the loop without writing.
     */
    public static void compareAndSetNode(NodeRef owner, Node node, Node node2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = NodeRef.updater;
        do {
            if (!atomicReferenceFieldUpdater.compareAndSet(owner, node, node2)) continue;
            return;
        } while (atomicReferenceFieldUpdater.get(owner) == node);
    }

    /**
     * Appends other's path to this wrapper's path at zero offset; an argument that is not a
     * PathWrapper, including null, goes to ErrorUtil.fail.
     */
    public static void addPathWrapper(PathWrapper path, PathWrapper other) {
        Path path2 = path.internalPath;
        if (other instanceof PathWrapper) {
            path2.addPath(other.internalPath, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
            return;
        }
        ErrorUtil.fail("Unable to obtain android.graphics.Path");
    }

    /**
     * The path index is set on jsonSink before formatting with jsonSink2, and the flag is set only
     * after the string is built.
     */
    public static String formatAt(JsonSink jsonSink, int n, int n2, JsonSink jsonSink2, boolean bl) {
        jsonSink.setPathIndex(n);
        String string = PathFormatter.formatPath(n2, jsonSink2);
        jsonSink.setFlag(bl);
        return string;
    }

    /**
     * XOR with Long.MIN_VALUE flips the sign bit, turning unsigned order into signed order; e.g.
     * compareUnsigned(-1, 1) compares Long.MAX_VALUE with Long.MIN_VALUE + 1 and returns a
     * positive result, since -1 is the largest unsigned value.
     */
    public static int compareUnsigned(long l, long l2) {
        return Long.compare(l ^ Long.MIN_VALUE, Long.MIN_VALUE ^ l2);
    }

    /**
     * Hashes the raw bit pattern the same way Double.hashCode does, so 0.0 hashes to 0 while -0.0
     * hashes to Integer.MIN_VALUE.
     */
    public static int hashDouble(double d) {
        long l = Double.doubleToLongBits(d);
        return (int)(l ^ l >>> 32);
    }

    /**
     * Same as storeFlags but stores the normalized extent.
     */
    public static void storeExtent(Placement placement, int n, int n2, SparseIntArray sparseIntArray, int n3) {
        sparseIntArray.append(n3, IoUtils.normalize(AppHolder.extentOf(placement, n, n2)));
    }

    /**
     * Like intrinsicWidthMin but with first IntrinsicSpec code 1.
     */
    public static int intrinsicWidthMax(LayoutMeasurer measurer, LayoutContext context, List list, int n) {
        int n2 = 0;
        int n3 = list.size();
        ArrayList<IntrinsicSpec> arrayList = new ArrayList<IntrinsicSpec>(n3);
        n3 = list.size();
        while (n2 < n3) {
            arrayList.add(new IntrinsicSpec((ChildMeasurable)list.get(n2), 1, 1, 0));
            ++n2;
        }
        long l = ConstraintPacker.pack(0, 0, 0, n, 7);
        return measurer.measure(new MeasureParams(context, context.getLayoutDirection()), arrayList, l).width();
    }

    /**
     * E.g. a factory hash of 10 with n = 1 and n2 = 31 gives 341; the arithmetic wraps on int
     * overflow.
     */
    public static int combineHash(ValueFactory valueFactory, int n, int n2) {
        return (valueFactory.hashCode() + n) * n2;
    }

    /**
     * Parses text as a Double; NaN and infinities, which Double.valueOf accepts from text such as
     * "NaN" or "Infinity", are rejected unless the reader's strictness is 1.
     */
    public static Double parseDoubleAt(String string, JsonTokenReader reader) {
        try {
            Double d = Double.valueOf(string);
            if ((d.isInfinite() || d.isNaN()) && reader.strictness != 1) {
                throw HypeUtils.sneakyThrow(new NonFiniteException("JSON forbids NaN and infinities: " + d + "; at path " + reader.getPath(true)));
            }
            return d;
        }
        catch (NumberFormatException numberFormatException) {
            // Unparseable text becomes a ReaderException carrying the reader's path, with the
            // original exception as its cause.
            throw new ReaderException(5, ComparatorFailure.buildMessage("Cannot parse ", string, "; at path ").append(reader.getPath(true)).toString(), numberFormatException);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
