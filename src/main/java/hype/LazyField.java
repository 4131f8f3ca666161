/*
 * Holds a message either already built or as bytes to be parsed on first use, under a lock, with
 * one parse attempt per field. getValue never throws: it falls back to the type's default instance
 * when parsing fails. A failed parse sets corrupted, so later parse attempts fail at once without
 * reading the bytes again. equals, hashCode and toString all go through getValue, except that two
 * fields holding equal bytes with the same registry compare equal without parsing.
 */
package hype;

public final class LazyField {
    public volatile ByteString byteString;
    public final MessageLite defaultInstance;
    public volatile boolean corrupted;
    public final ExtensionCatalog extensionRegistry;
    public volatile MessageLite value;

    /**
     * Built from an existing message, so value is already set and parseValue returns immediately;
     * byteString stays null.
     */
    public LazyField(MessageLite message) {
        this.value = message;
        this.defaultInstance = message.getDefaultInstanceForType();
        this.extensionRegistry = ExtensionCatalog.getEmptyRegistry();
        this.byteString = null;
        this.corrupted = false;
    }

    /**
     * On a parse failure the default instance is returned, so callers get an empty message rather
     * than an exception.
     */
    public final MessageLite getValue() {
        try {
            parseValue();
            return this.value;
        } catch (MessageParseException e) {
            ExtensionCatalog emptyRegistry = ExtensionCatalog.EMPTY;
            return this.defaultInstance;
        }
    }

    public final void parseValue() throws MessageParseException {
        if (this.value != null) {
            return;
        }
        synchronized (this) {
            // Once a parse has failed, every later call throws here instead of parsing the same
            // bytes again.
            if (this.corrupted) {
                throw new MessageParseException("Repeat access to corrupted lazy field");
            }
            try {
                ExtensionCatalog emptyRegistry = ExtensionCatalog.EMPTY;
                PayloadParser parser = this.defaultInstance.getParserForType();
                ByteString bytes = this.byteString;
                ExtensionCatalog registry = this.extensionRegistry;
                PayloadParserImpl instanceParser = (PayloadParserImpl) parser;
                CodedInput input = bytes.newCodedInput();
                GeneratedMessageBase message = GeneratedMessageBase.parsePartialFrom(instanceParser.defaultInstance, input,
                        registry);
                // Requires that input ended cleanly with tag 0 rather than in the middle of a
                // message.
                input.checkLastTagWas(0);
                // A message that parsed but lacks required fields is turned into a
                // MessageParseException, so it also marks the field corrupted.
                if (message != null && !message.isInitialized()) {
                    Throwable exception = message.newUninitializedMessageException();
                    throw new MessageParseException(exception.getMessage());
                }
                this.value = message;
            } catch (MessageParseException e) {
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
        // The cheap byte comparison is used only when both sides hold bytes, share the same
        // registry and the bytes are equal; otherwise the parsed values are compared.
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
