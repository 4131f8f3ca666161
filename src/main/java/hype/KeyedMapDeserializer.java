package hype;

import java.util.LinkedHashMap;

/**
 * Reads a map whose keys are strings and whose values the serializer reads, keeping their order.
 */
public final class KeyedMapDeserializer {
    public final Serializer valueSerializer;

    public KeyedMapDeserializer(Serializer valueSerializer) {
        this.valueSerializer = valueSerializer;
    }

    /** Reads the structure's elements in pairs: a key at one index, its value at the next. */
    public Object decode(Decoder decoder) {
        KeyValueDescriptor descriptor =
                new KeyValueDescriptor(StringSerializer.DESCRIPTOR, valueSerializer.getDescriptor());
        Decoder structure = decoder.beginStructure(descriptor);
        LinkedHashMap map = new LinkedHashMap();
        int index;
        while ((index = structure.decodeElementIndex(descriptor)) != Decoder.DECODE_DONE) {
            Object key = structure.decodeElement(descriptor, index, StringSerializer.INSTANCE);
            index = structure.decodeElementIndex(descriptor);
            map.put(key, structure.decodeElement(descriptor, index, valueSerializer));
        }
        structure.endStructure();
        return map;
    }
}
