package hype;

public final class LazyField {
    public volatile ImmutableBytes byteString;
    public final ProtoMessage defaultInstance;
    public volatile boolean corrupted;
    public final ExtensionCatalog extensionRegistry;
    public volatile ProtoMessage value;

    public LazyField(ProtoMessage message) {
        this.value = message;
        this.defaultInstance = message.getDefaultInstanceForType();
        this.extensionRegistry = ExtensionCatalog.getEmptyRegistry();
        this.byteString = null;
        this.corrupted = false;
    }

    public final ProtoMessage getValue() {
        try {
            parseValue();
            return this.value;
        } catch (InvalidMessageException e) {
            ExtensionCatalog emptyRegistry = ExtensionCatalog.EMPTY;
            return this.defaultInstance;
        }
    }

    public final void parseValue() throws InvalidMessageException {
        if (this.value != null) {
            return;
        }
        synchronized (this) {
            if (this.corrupted) {
                throw new InvalidMessageException("Repeat access to corrupted lazy field");
            }
            try {
                ExtensionCatalog emptyRegistry = ExtensionCatalog.EMPTY;
                MessageParser parser = this.defaultInstance.getParserForType();
                ImmutableBytes bytes = this.byteString;
                ExtensionCatalog registry = this.extensionRegistry;
                InstanceBackedParser instanceParser = (InstanceBackedParser) parser;
                CodedInput input = bytes.newCodedInput();
                ParsedMessage message = ParsedMessage.parsePartialFrom(instanceParser.defaultInstance, input,
                        registry);
                input.checkLastTagWas(0);
                if (message != null && !message.isInitialized()) {
                    Throwable exception = message.newUninitializedMessageException();
                    throw new InvalidMessageException(exception.getMessage());
                }
                this.value = message;
            } catch (InvalidMessageException e) {
                this.corrupted = true;
                throw e;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyField)) {
            return getValue().equals(obj);
        }
        LazyField lazyField = (LazyField) obj;
        if (this.byteString == null || lazyField.byteString == null || this.extensionRegistry != lazyField.extensionRegistry || !this.byteString.equals(lazyField.byteString)) {
            return getValue().equals(lazyField.getValue());
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public final String toString() {
        return getValue().toString();
    }
}
