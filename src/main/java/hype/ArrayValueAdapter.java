/*
 * Converts between JSON arrays and Java arrays of componentType. Read collects each element from
 * componentAdapter into a list, then copies the list into a new array of that type. Write emits
 * each element through the same adapter. A JSON null and a null array map to each other both ways.
 */
package hype;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes arrays as JSON arrays, each element through the component type's adapter.
 */
public final class ArrayValueAdapter implements ValueAdapter {
    public final CallAdapterFactory context;
    public final ValueAdapter componentAdapter;
    public final Class<?> componentType;

    public ArrayValueAdapter(CallAdapterFactory context, ValueAdapter componentAdapter, Class<?> componentType) {
        this.context = context;
        this.componentAdapter = componentAdapter;
        this.componentType = componentType;
    }

    @Override
    public Object read(JsonInput input) {
        try {
            // The null token is consumed so the reader moves past it.
            if (input.peek() == JsonToken.NULL) {
                input.nextNull();
                return null;
            }
            List<Object> items = new ArrayList<>();
            input.beginArray();
            while (input.hasNext()) {
                items.add(componentAdapter.read(input));
            }
            input.endArray();
            // The length is known only after endArray, hence the list first; Array.newInstance
            // also builds primitive arrays, and Array.set unboxes each element into them.
            Object array = Array.newInstance(componentType, items.size());
            for (int i = 0; i < items.size(); i++) {
                Array.set(array, i, items.get(i));
            }
            return array;
        } catch (IOException e) {
            // The checked IOException is rethrown as Gson's unchecked JsonIOException.
            throw new JsonIOException(e);
        }
    }

    @Override
    public void write(JsonOutput output, Object array) {
        try {
            if (array == null) {
                output.nullValue();
                return;
            }
            output.beginArray();
            for (int i = 0, length = Array.getLength(array); i < length; i++) {
                componentAdapter.write(output, Array.get(array, i));
            }
            output.endArray();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
