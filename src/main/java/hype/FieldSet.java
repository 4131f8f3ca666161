/*
 * Holds field values in a FieldMap, which keeps array entries and overflow map entries.
 * makeImmutable freezes every nested message value, then wraps the overflow maps as unmodifiable
 * and sets both immutable flags. writeElement writes one value as a tag followed by an encoding
 * chosen by its FieldType. equals and hashCode depend only on the entries.
 */
package hype;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
  public static final int DEFAULT_TAG = 0;
  public boolean isImmutable;
  public final FieldMap entries;

  static {
    // The discarded instance is built through the constructor that freezes itself.
    new FieldSet(0);
  }

  public FieldSet(int unused) {
    entries = new FieldMap();
    // The first call sets isImmutable on the empty map, so the second call returns at once.
    makeImmutable();
    makeImmutable();
  }

  public FieldSet() {
    entries = new FieldMap();
  }

  @Override
  public final Object clone() {
    FieldSet clone = new FieldSet();
    FieldMap map = entries;
    // An empty map yields a new empty FieldSet. Any entry ends in ErrorUtil.fail() or a thrown
    // exception instead.
    if (map.arrayEntryCount <= 0) {
      Iterator iterator = map.getOverflowEntries().iterator();
      if (!iterator.hasNext()) {
        return clone;
      }
      Map.Entry entry = (Map.Entry) iterator.next();
      if (entry.getKey() == null) {
        entry.getValue();
        throw null;
      }
      ErrorUtil.fail();
      return null;
    }
    map.getArrayEntry(0).key.getClass();
    ErrorUtil.fail();
    return null;
  }

  public final void makeImmutable() {
    // Repeat calls return early, which leaves nested messages and wrapped maps untouched.
    if (isImmutable) {
      return;
    }
    FieldMap map = entries;
    int count = map.arrayEntryCount;
    // Each message value in the array entries is frozen through its schema before the message
    // itself is marked.
    for (int i = 0; i < count; i++) {
      Object value = map.getArrayEntry(i).value;
      if (value instanceof GeneratedMessageBase) {
        GeneratedMessageBase message = (GeneratedMessageBase) value;
        SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
        message.markImmutable();
      }
    }
    Iterator iterator = map.getOverflowEntries().iterator();
    // Overflow entries get the same freezing as array entries.
    while (iterator.hasNext()) {
      Object value = ((Map.Entry) iterator.next()).getValue();
      if (value instanceof GeneratedMessageBase) {
        GeneratedMessageBase message = (GeneratedMessageBase) value;
        SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
        message.markImmutable();
      }
    }
    // A non-empty, still mutable map goes to the failure path.
    if (!map.isImmutable) {
      if (map.arrayEntryCount > 0) {
        map.getArrayEntry(0).key.getClass();
        ErrorUtil.fail();
        return;
      }
      Iterator overflowIterator = map.getOverflowEntries().iterator();
      if (overflowIterator.hasNext()) {
        ((Map.Entry) overflowIterator.next()).getKey().getClass();
        ErrorUtil.fail();
        return;
      }
    }
    if (!map.isImmutable) {
      // Empty maps are replaced with Collections.EMPTY_MAP, and non-empty ones are wrapped, so
      // later writes through these fields fail.
      map.overflowEntries = map.overflowEntries.isEmpty() ? Collections.EMPTY_MAP
          : Collections.unmodifiableMap(map.overflowEntries);
      map.descendingOverflowEntries = map.descendingOverflowEntries.isEmpty() ? Collections.EMPTY_MAP
          : Collections.unmodifiableMap(map.descendingOverflowEntries);
      // The map flag is set together with the wrapping, so the maps are wrapped at most once.
      map.isImmutable = true;
    }
    isImmutable = true;
  }

  public static void writeElement(CodedWriter output, FieldType type, int fieldNumber, Object value) throws IOException {
    // Every non-group type writes one tag carrying its wire type, then the value.
    if (type != FieldType.GROUP) {
      output.writeTag(fieldNumber, type.wireType);
      FieldJavaType javaType = FieldJavaType.INT;
      // Cases follow the declaration order of FieldType.
      switch (type.ordinal()) {
        case 0:
          output.writeFixed64(Double.doubleToRawLongBits(((Double) value).doubleValue()));
          return;
        case 1:
          output.writeFixed32(Float.floatToRawIntBits(((Float) value).floatValue()));
          return;
        case 2:
          // Cases 2 and 3 both write the Long as an unsigned 64-bit varint.
          output.writeUInt64(((Long) value).longValue());
          return;
        case 3:
          output.writeUInt64(((Long) value).longValue());
          return;
        case 4:
          output.writeInt32(((Integer) value).intValue());
          return;
        case 5:
          output.writeFixed64(((Long) value).longValue());
          return;
        case 6:
          output.writeFixed32(((Integer) value).intValue());
          return;
        case 7:
          output.writeBool(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
          return;
        // Case 8 accepts either a ByteString or a String value.
        case 8:
          if (value instanceof ByteString) {
            output.writeBytes((ByteString) value);
            return;
          }
          output.writeString((String) value);
          return;
        case 9:
          ((GeneratedMessageBase) (MessageLite) value).writeTo(output);
          return;
        case 10:
          output.writeMessage((MessageLite) value);
          return;
        case 11: {
          if (value instanceof ByteString) {
            output.writeBytes((ByteString) value);
            return;
          }
          byte[] data = (byte[]) value;
          output.writeByteArray(data.length, data);
          return;
        }
        case 12:
          output.writeUInt32(((Integer) value).intValue());
          return;
        case 13:
          // Case 13 takes an EnumLite's number or a plain Integer.
          if (value instanceof EnumLite) {
            output.writeInt32(((EnumLite) value).getNumber());
            return;
          }
          output.writeInt32((Integer) value);
          return;
        case 14:
          output.writeFixed32(((Integer) value).intValue());
          return;
        case 15:
          output.writeFixed64(((Long) value).longValue());
          return;
        case 16: {
          int sintValue = ((Integer) value).intValue();
          // Zigzag encoding maps signed values to small unsigned ones: -1 gives (-1) ^ (-2) = 1,
          // and 1 gives 0 ^ 2 = 2.
          output.writeUInt32((sintValue >> 31) ^ (sintValue + sintValue));
          return;
        }
        case 17: {
          long sValue = ((Long) value).longValue();
          // This is the 64-bit form of the same zigzag mapping, using a shift of 63.
          output.writeUInt64((sValue >> 63) ^ (sValue + sValue));
          return;
        }
        default:
          return;
      }
    }
    // Groups are framed by a start tag and an end tag.
    MessageLite group = (MessageLite) value;
    // Wire type 3 opens the group and wire type 4 closes it, both with the same field number.
    output.writeTag(fieldNumber, 3);
    ((GeneratedMessageBase) group).writeTo(output);
    output.writeTag(fieldNumber, 4);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldSet)) {
      return false;
    }
    FieldSet other = (FieldSet) o;
    // Two sets are equal exactly when their FieldMaps are equal; the immutability flag plays no
    // part.
    return entries.equals(other.entries);
  }

  @Override
  public final int hashCode() {
    return entries.hashCode();
  }
}
