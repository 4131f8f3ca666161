/*
 * Converts a MapObject to and from encoded form as alternating string keys and element values.
 * Serializing writes each entry's pair into one structure in the map's iteration order, while
 * deserializing reads through a keyed map reader and wraps the result in a new MapObject.
 */
package hype;

import java.util.Iterator;
import java.util.Map;

public final class MapSerializer implements Serializer {
    public static final MapSerializer INSTANCE = new MapSerializer();
    public static final MapDescriptor mapType;

    static {
        MapDescriptor mapDescriptor = MapDescriptor.INSTANCE;
        mapType = mapDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return mapType;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MapObject mapObject = (MapObject) obj;
        ObjectWrapper.checkEncoder(encoder);
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        ElementSerializer valueSerializer = ElementSerializer.INSTANCE;
        // Keys and values share one descriptor, so element indexes alternate between them.
        KeyValueDescriptor keyValueDescriptor = new KeyValueDescriptor(StringSerializer.DESCRIPTOR, ElementSerializer.DESCRIPTOR);
        mapObject.size();
        Encoder structure = encoder.beginStructure(keyValueDescriptor);
        Iterator iterator = mapObject.entries.entrySet().iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            // For example, the first entry puts its key at 0 and its value at 1, the second at 2
            // and 3, so i advances by two per entry.
            int i2 = i + 1;
            structure.encodeElement(keyValueDescriptor, i, keySerializer, key);
            i += 2;
            structure.encodeElement(keyValueDescriptor, i2, valueSerializer, value);
        }
        // Closes the structure after the loop, which for an empty map writes no elements between
        // begin and end.
        structure.endStructure();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectWrapper.checkDecoder(decoder);
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        ElementSerializer valueSerializer = ElementSerializer.INSTANCE;
        return new MapObject((Map) new KeyedMapDeserializer(valueSerializer).decode(decoder));
    }
}
