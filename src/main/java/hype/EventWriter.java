/*
 * Writes fields into a JSON object that the caller has opened. write skips nulls, writeString
 * turns the value into text first, and writeRaw writes an int with no null check. writeValue picks
 * the JSON form by type. Each call returns this, so calls can be chained.
 */
package hype;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Collection;

/**
 * Writes an event's fields as the members of the JSON object that the given writer has open.
 * Null values are left out.
 */
public final class EventWriter {
    private final JsonWriter json;

    public EventWriter(JsonWriter json) {
        this.json = json;
    }

    /** Writes the value's text. */
    public EventWriter writeString(FieldKey key, Object value) throws IOException {
        return write(key, value == null ? null : value.toString());
    }

    public EventWriter writeRaw(FieldKey key, int value) throws IOException {
        json.name(key.name).value(value);
        return this;
    }

    public EventWriter write(FieldKey key, Object value) throws IOException {
        if (value != null) {
            json.name(key.name);
            writeValue(value);
        }
        return this;
    }

    private void writeValue(Object value) throws IOException {
        // Reached only for null items inside a collection, since write drops a null top-level
        // value.
        if (value == null) {
            json.nullValue();
        } else if (value instanceof Boolean) {
            json.value((Boolean) value);
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else if (value instanceof Collection) {
            json.beginArray();
            for (Object item : (Collection) value) {
                writeValue(item);
            }
            json.endArray();
        } else {
            // Anything not a boolean, number or collection, maps included, is written as its
            // toString text.
            json.value(String.valueOf(value));
        }
    }
}
