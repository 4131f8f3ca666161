/*
 * Holds a name, a flag, a bit field and a list of items, with one shared default instance built
 * when the class loads and registered with GeneratedMessageBase. Other code gets builder data, new
 * instances, a factory, the default instance and a lazily created parser by passing a numeric
 * request to dynamicMethod.
 */
package hype;

public final class NameMessage extends GeneratedMessageBase {
    private static final NameMessage defaultInstance;
    private static volatile PayloadParser PARSER;
    private int bitField;
    private boolean flag;
    private ProtoList items;
    private String name;

    /**
     * A fresh instance starts with an empty name and the shared empty list, so getName returns an
     * empty string rather than null.
     */
    public NameMessage() {
        this.name = "";
        this.items = EmptyProtoList.INSTANCE;
    }

    public final String getName() {
        return name;
    }

    // Dispatches message operations by their index
    @Override
    public final Object dynamicMethod(int requestId) {
        int index = requestId;
        // The request is shifted down by one before matching, so request 7 reaches case 6 and
        // returns the parser, while request 2 has no case of its own.
        switch (index - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArray = new Object[] {"", "", "", NameMessageItem.class, ""};
                return new PayloadRawBuilder(defaultInstance, "", objectArray);
            case 3:
                return new NameMessage();
            case 4:
                return new PayloadFactory(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The volatile read outside the lock skips synchronization once the parser exists,
                // and the second read inside stops two threads from each building one.
                PayloadParser payloadParser = PARSER;
                if (payloadParser == null) {
                    Object object = NameMessage.class;
                    synchronized (object) {
                        payloadParser = PARSER;
                        if (payloadParser == null) {
                            PARSER = payloadParser = new PayloadParserImpl(defaultInstance);
                        }
                    }
                }
                return payloadParser;
        }
        throw null;
    }

    static {
        NameMessage nameMessage;
        defaultInstance = nameMessage = new NameMessage();
        GeneratedMessageBase.registerDefaultInstance(NameMessage.class, nameMessage);
    }
}
