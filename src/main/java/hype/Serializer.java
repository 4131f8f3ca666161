package hype;

/**
 * Turns values of one kind into an Encoder's calls and back from a Decoder's.
 */
public interface Serializer {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object value);
}
