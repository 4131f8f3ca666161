/*
 * Robolectric tests of small helper classes, each driven through its public calls with hand-built
 * inputs. A click listener hands span actions to the action dispatcher, a lazily parsed message
 * field falls back to its default on bad bytes, a map serializer writes keys and values as
 * alternate elements, and a function turns one status code into an event record while throwing the
 * rest back.
 */
package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void spanActionRunsThroughTheActionDispatcher() {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array, since the lambda can only capture effectively final locals.
        boolean[] dismissed = {false};
        SpanClickListener listener = new SpanClickListener(() -> app, () -> dismissed[0] = true);

        // The assistant action is expected to start an activity with ACTION_ASSIST on the
        // application the supplier gives.
        listener.onAction(new ActionEvent("assistant"));
        assertEquals(Intent.ACTION_ASSIST, shadowOf(app).getNextStartedActivity().getAction());
        listener.onDismiss();
        assertTrue(dismissed[0]);
    }

    @Test
    public void lazyFieldParsesItsBytesOnceAndFallsBackToTheDefaultWhenTheyAreBad() {
        MessageLite built = (MessageLite) ProtoMessage.getDefaultInstance().build();
        MessageLite defaultInstance = built.getDefaultInstanceForType();
        // A field built from a message returns that same message without parsing.
        assertSame(built, new LazyField(built).getValue());

        // Field 1 a varint, field 2 a one-byte string.
        LazyField field = fromBytes(built, 0x08, 0x05, 0x12, 0x01, 'a');
        MessageLite parsed = field.getValue();
        assertTrue(parsed instanceof ProtoMessage);
        assertNotSame(defaultInstance, parsed);
        // The second read returns the same object, so the bytes are parsed once and the result
        // kept.
        assertSame(parsed, field.getValue());

        // A cut-off varint, and an end-group tag outside a group, are corrupt.
        for (LazyField bad : List.of(fromBytes(built, 0x08), fromBytes(built, 0x0C))) {
            // Bad bytes give the default instance and set corrupted, while parseValue itself
            // throws.
            assertSame(defaultInstance, bad.getValue());
            assertTrue(bad.corrupted);
            assertThrows(MessageParseException.class, bad::parseValue);
        }
    }

    /**
     * Each int is cast to byte, keeping its low eight bits, so 'a' and hex tag values can be
     * listed as plain ints.
     */
    private static LazyField fromBytes(MessageLite message, int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        LazyField field = new LazyField(message);
        // Clearing the value makes the next getValue take the parse path over byteString.
        field.value = null;
        field.byteString = ByteString.copyFrom(bytes);
        return field;
    }

    @Test
    public void mapSerializerWritesKeysAndValuesAtAlternateIndices() {
        // Raw maps, since the serializer takes untyped values; insertion order fixes the element
        // order in the output.
        LinkedHashMap inner = new LinkedHashMap();
        inner.put("c", "2");
        LinkedHashMap entries = new LinkedHashMap();
        entries.put("a", "1");
        entries.put("b", new MapObject(inner));
        StringBuilder out = new StringBuilder();
        // The encoder records each element as index=value; and wraps each structure in braces, so
        // nesting shows in the string.
        MapSerializer.INSTANCE.serialize(new Encoder() {
            public void encodeString(String value) { out.append(value); }
            public Encoder beginStructure(SerialDescriptor descriptor) { out.append('{'); return this; }
            public void encodeElement(SerialDescriptor descriptor, int index, Serializer serializer, Object value) {
                out.append(index).append('=');
                serializer.serialize(this, value);
                out.append(';');
            }
            public void endStructure() { out.append('}'); }
        }, new MapObject(entries));
        // Keys take even indices and values odd ones: a at 0, its value at 1, b at 2, and b's
        // nested map at 3, written as its own structure.
        assertEquals("{0=a;1=1;2=b;3={0=c;1=2;};}", out.toString());

        ArrayDeque<String> tokens = new ArrayDeque<>(List.of("a", "1", "b", "2"));
        // The decoder hands out tokens in order and numbers elements 0, 1, 2, 3, returning
        // DECODE_DONE once the tokens run out; alternate tokens become key and value.
        Object read = MapSerializer.INSTANCE.deserialize(new Decoder() {
            int next;
            public String decodeString() { return tokens.poll(); }
            public Decoder beginStructure(SerialDescriptor descriptor) { return this; }
            public int decodeElementIndex(SerialDescriptor descriptor) { return tokens.isEmpty() ? DECODE_DONE : next++; }
            public Object decodeElement(SerialDescriptor descriptor, int index, Serializer serializer) {
                return serializer.deserialize(this);
            }
            public void endStructure() { }
        });
        LinkedHashMap expected = new LinkedHashMap();
        expected.put("a", "1");
        expected.put("b", "2");
        assertEquals(new MapObject(expected), read);
    }

    @Test
    public void measurementTimestampsOnlyItsOwnStatusAndRethrowsOthers() {
        // Status 29514 is the one turned into an event record; any other, such as 8, is thrown
        // back as the same exception object.
        assertTrue(MeasurementFunction.TIMESTAMPED_EVENT_FUNCTION.apply(new StatusException(29514)) instanceof EventRecord);
        StatusException other = new StatusException(8);
        assertSame(other, assertThrows(StatusException.class,
                () -> MeasurementFunction.TIMESTAMPED_EVENT_FUNCTION.apply(other)));
    }
}
