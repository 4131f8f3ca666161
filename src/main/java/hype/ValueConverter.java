/*
 * A single Converter whose convert behaviour is chosen by the integer id fixed at construction;
 * each id casts the input to the type that case expects and maps it to a result. Branches cover
 * constant Boolean results after a type check, wrapping through Wrappers, querying the package
 * manager for text-processing activities, filling a Keyframes timeline, dispatching, and
 * rebuilding value objects from lists of raw elements. Several branches hand element conversion to
 * the primary or secondary converter of a shared delegate in Delegates. An input of the wrong type
 * fails with ClassCastException, and ids outside 0 to 28 fall to the default, which wraps an
 * Integer in an IntTag.
 */
package hype;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ValueConverter implements Converter {

    /**
     * Selects the branch taken by convert; because it is final, a given instance always performs
     * the same conversion.
     */
    public final int id;

    public ValueConverter(int i) {
        this.id = i;
    }

    @Override
    public final Object convert(Object obj) {
        switch (this.id) {
            // Cases 0 to 2 use the cast only as a type check: a wrong type throws
            // ClassCastException, and null throws NullPointerException from getClass; otherwise
            // the result is TRUE.
            case 0:
                ((Float) obj).getClass();
                return Boolean.TRUE;
            case 1:
                ((Integer) obj).getClass();
                return Boolean.TRUE;
            case 2:
                ((Boolean) obj).getClass();
                return Boolean.TRUE;
            // Cases 3 to 6 cast to Event without using it, so null passes; they differ only in the
            // wrap method called and the flag passed to it.
            case 3:
                Event event = (Event) obj;
                return Wrappers.wrapFirst(true);
            case 4:
                Event event2 = (Event) obj;
                return Wrappers.wrapSecond(true);
            case 5:
                Event event3 = (Event) obj;
                return Wrappers.wrapFirst(false);
            case 6:
                Event event4 = (Event) obj;
                return Wrappers.wrapSecond(false);
            case 7:
                // Activities that can process plain text; other apps' ones only if exported and permitted
                Context context = (Context) obj;
                // Flags of 0 apply no extra filtering to the query.
                List<ResolveInfo> resolveInfos = context.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0);
                Collection activities = new ArrayList<>(resolveInfos.size());
                int resolvedCount = resolveInfos.size();
                for (int j = 0; j < resolvedCount; j++) {
                    ResolveInfo info = resolveInfos.get(j);
                    // Activities in this app's own package skip both checks below and are always
                    // kept.
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // checkSelfPermission returns 0 when the permission is granted, so any
                        // other result drops the activity; a null permission means the activity
                        // needs none.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    activities.add(info);
                }
                return activities;
            case 8:
                // One full turn in 90 degree steps, holding each step
                Keyframes keyframes = (Keyframes) obj;
                // Times are milliseconds within this 6000 ms span: each step rotates for 300 ms
                // and then holds for 1200 ms, e.g. 90 degrees at 300 and again at 1500, so the
                // next move starts at 1500 and ends at 1800.
                keyframes.durationMillis = 6000;
                Float quarterTurn = 90.0F;
                // Only the first keyframe gets an explicit linear easing.
                keyframes.at(quarterTurn, 300).easing = Easings.LINEAR;
                keyframes.at(quarterTurn, 1500);
                Float halfTurn = 180.0F;
                keyframes.at(halfTurn, 1800);
                keyframes.at(halfTurn, 3000);
                Float threeQuarterTurn = 270.0F;
                keyframes.at(threeQuarterTurn, 3300);
                keyframes.at(threeQuarterTurn, 4500);
                Float fullTurn = 360.0F;
                keyframes.at(fullTurn, 4800);
                keyframes.at(fullTurn, 6000);
                return NoValue.INSTANCE;
            case 9:
                Dispatcher dispatcher = (Dispatcher) obj;
                DispatchMode mode = DispatchMode.DEFAULT;
                DispatchTarget target = DispatchTargets.DEFAULT;
                dispatcher.dispatch(target, mode);
                return NoValue.INSTANCE;
            case 10:
                MutableValue mutableValue = (MutableValue) obj;
                // Any input that is not a ValueHolder goes to RxTaskKt.require with a message, and
                // the branch returns null if that call returns.
                if (!(mutableValue instanceof ValueHolder)) {
                    RxTaskKt.require("Failed requirement.");
                    return null;
                }
                ValueHolder valueHolder = (ValueHolder) mutableValue;
                Object obj3 = null;
                // A null value stays null; otherwise the boxed converter's secondary converts it,
                // and the result is paired with the holder's options.
                if (valueHolder.getValue() != null) {
                    obj3 = ((Converter) Converters.BOXED.secondary).convert(valueHolder.getValue());
                }
                return new StateHolder(obj3, valueHolder.getOptions());
            case 11:
                // True unless the name ends with ".class", ignoring case
                ClassRef classRef = (ClassRef) obj;
                ParsedFont parsedFont = Fonts.PARSED;
                // For "Foo.CLASS" (length 9) the region starts at index 3 and matches ignoring
                // case, so the result is false; for a name shorter than 6 the offset is negative,
                // regionMatches returns false, and the result is true.
                String str2 = classRef.reference.getName();
                return !str2.regionMatches(true, str2.length() - 6, ".class", 0, 6);
            case 12:
                Tag tag = (Tag) obj;
                // Returns NoValue for any Tag, or for null.
                return NoValue.INSTANCE;
            case 13:
                Map map = (Map) obj;
                return new MapWrapper(map);
            case 14:
                break;
            case 15:
                List list = (List) obj;
                // Each of the four elements is mapped the same way: Boolean.FALSE or null becomes
                // null, and anything else goes through the item delegate's secondary converter and
                // is cast to ItemRef; a list shorter than four throws IndexOutOfBoundsException.
                Converter converter = (Converter) Delegates.itemDelegate.secondary;
                Object obj4 = list.get(0);
                Boolean bool = Boolean.FALSE;
                ItemRef itemRef2 = ComparisonUtils.isEqual(obj4, bool) ? null : obj4 == null ? null : (ItemRef) converter.convert(obj4);
                Object obj5 = list.get(1);
                ItemRef itemRef3 = ComparisonUtils.isEqual(obj5, bool) ? null : obj5 == null ? null : (ItemRef) converter.convert(obj5);
                Object obj6 = list.get(2);
                ItemRef itemRef4 = ComparisonUtils.isEqual(obj6, bool) ? null : obj6 == null ? null : (ItemRef) converter.convert(obj6);
                Object obj7 = list.get(3);
                return new StateQuad(itemRef2, itemRef3, itemRef4, ComparisonUtils.isEqual(obj7, bool) ? null : obj7 == null ? null : (ItemRef) converter.convert(obj7));
            case 16:
                List list2 = (List) obj;
                // Element 1 is read first and converted as in case 15, and element 0 supplies the
                // text, as a String or null.
                Object obj8 = list2.get(1);
                TaggedDelegate ppp = Delegates.listDelegate;
                List list3 = ComparisonUtils.isEqual(obj8, Boolean.FALSE) ? null : obj8 == null ? null : (List) ((Converter) ppp.secondary).convert(obj8);
                Object obj9 = list2.get(0);
                return new ListTextHolder(list3, obj9 == null ? null : (String) obj9);
            // Cases 17, 20, 21, 24, 26, 27 and the default unbox the input into a new wrapper, so
            // a null input throws NullPointerException.
            case 17:
                return new IntBox(((Integer) obj).intValue());
            case 18:
                List list4 = (List) obj;
                // Any Number is accepted, e.g. Integer 2 and Double 0.5 become 2.0f and 0.5f.
                return new FloatPair(((Number) list4.get(0)).floatValue(), ((Number) list4.get(1)).floatValue());
            case 19:
                List list5 = (List) obj;
                Object obj11 = LongPair.EMPTY;
                Object obj12 = list5.get(0);
                Object emptyValue = LongValue.EMPTY_VALUE;
                // Both elements pass through the long delegate's primary converter, and only the
                // value field of each result is kept.
                Converter converter2 = Delegates.longDelegate.primary;
                Boolean bool2 = Boolean.FALSE;
                ComparisonUtils.isEqual(obj12, bool2);
                long firstValue = (obj12 != null ? (LongValue) converter2.convert(obj12) : null).value;
                Object secondRaw = list5.get(1);
                ComparisonUtils.isEqual(secondRaw, bool2);
                LongValue secondValue = secondRaw != null ? (LongValue) converter2.convert(secondRaw) : null;
                return new LongPair(firstValue, secondValue.value);
            case 20:
                return new FontSpec(((Integer) obj).intValue());
            case 21:
                return new FloatBox(((Float) obj).floatValue());
            case 22:
                List list9 = (List) obj;
                Object packFirst = list9.get(0);
                int high = (packFirst != null ? (Integer) packFirst : null).intValue();
                Object packSecond = list9.get(1);
                Integer low = packSecond != null ? (Integer) packSecond : null;
                // Element 0 is passed to Packer.pack as its first argument and element 1 as its
                // second, and the packed long is boxed in a LongBox.
                return new LongBox(Packer.pack(high, low.intValue()));
            case 23:
                List list6 = (List) obj;
                Object offsetTriple = OffsetTriple.DEFAULT;
                Object modelRaw = list6.get(0);
                Boolean bool3 = Boolean.FALSE;
                ComparisonUtils.isEqual(modelRaw, bool3);
                ColorModelConstants colorModelConstants;
                // In element 0, FALSE selects the default model and an Integer is widened through
                // IoUtils.toLong.
                if (modelRaw != null) {
                    if (ComparisonUtils.isEqual(modelRaw, Boolean.FALSE)) {
                        colorModelConstants = new ColorModelConstants(ColorModelConstants.DEFAULT_MODEL);
                    } else {
                        colorModelConstants = new ColorModelConstants(IoUtils.toLong((Integer) modelRaw));
                    }
                } else {
                    colorModelConstants = null;
                }
                long model = colorModelConstants.value;
                Object offsetRaw = list6.get(1);
                TypedDelegate offsetDelegate = Delegates.offsetDelegate;
                ComparisonUtils.isEqual(offsetRaw, bool3);
                // Element 1 goes through the offset delegate's primary converter, which supplies
                // its packedValue, and element 2 supplies the hue as a Float.
                long j = (offsetRaw != null ? (OffsetValue) offsetDelegate.primary.convert(offsetRaw) : null).packedValue;
                Object obj14 = list6.get(2);
                Float hue = obj14 != null ? (Float) obj14 : null;
                return new OffsetTriple(model, j, hue.floatValue());
            case 24:
                return new IntHolder(((Integer) obj).intValue());
            case 25:
                List list7 = (List) obj;
                Object obj15 = list7.get(0);
                TaggedDelegate ppp4 = Delegates.quadDelegate;
                Object obj16 = list7.get(1);
                // Element 0 is the name, as a String or null; element 1 becomes a StateQuad
                // through the quad delegate, with FALSE or null mapped to null as in case 15.
                return new NamedQuad(obj15 == null ? null : (String) obj15, ComparisonUtils.isEqual(obj16, Boolean.FALSE) ? null : obj16 == null ? null : (StateQuad) ((Converter) ppp4.secondary).convert(obj16));
            case 26:
                return new IntWrapper(((Integer) obj).intValue());
            case 27:
                return new IntRecord(((Integer) obj).intValue());
            case 28:
                List list8 = (List) obj;
                Collection arrayList = new ArrayList<>(list8.size());
                int itemCount = list8.size();
                // Converts elements in order with the indexed delegate's secondary converter,
                // mapping FALSE or null to null, so positions and size match the input and an
                // empty list gives an empty list.
                for (int k = 0; k < itemCount; k++) {
                    Object next = list8.get(k);
                    TaggedDelegate ppp5 = Delegates.indexedDelegate;
                    arrayList.add(ComparisonUtils.isEqual(next, Boolean.FALSE) ? null : next == null ? null : (IndexedItem) ((Converter) ppp5.secondary).convert(next));
                }
                return arrayList;
            default:
                return new IntTag(((Integer) obj).intValue());
        }
        // Case 14 hands the input back unchanged
        return obj;
    }
}
