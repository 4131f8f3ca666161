/*
 * Holds seven boolean options together with a bit field that records which of them have been set;
 * each setter ORs its own bit into that field before it stores the value. A single shared default
 * instance is registered with GeneratedMessageBase when the class loads. Depending on the
 * requested operation, dynamicMethod returns that instance, a fresh instance, a builder, message
 * info or a lazily created parser.
 */
package hype;

public final class FlagsMessage extends GeneratedMessageBase {
    private static volatile PayloadParser PARSER;
    private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
    /**
     * Presence mask: showIcon 1, animated 2, darkTheme 4, compact 8, rounded 16, dimmed 32, pinned
     * 64. Setting an option to false still sets its bit, so setDimmed(false) on a fresh instance
     * leaves this at 32.
     */
    private int bitField;
    private boolean showIcon_;
    private boolean compact_;
    private boolean pinned_;
    private boolean darkTheme_;
    private boolean rounded_;
    private boolean animated_;
    private boolean dimmed_;

    static {
        GeneratedMessageBase.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    // the argument selects the requested message operation
    @Override
    public final Object dynamicMethod(int method) {
        // The operation number is shifted down by one. So 1 returns the byte 1, 3 the message
        // info, 4 a new instance, 5 a builder, 6 the default instance and 7 the parser; every
        // other value, including 2, throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FlagsMessage();
            case 4:
                return new FlagsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: PARSER is volatile and is read again inside the
                // class lock, so only one parser is created even when several threads ask at once.
                PayloadParser payloadParser = PARSER;
                if (payloadParser == null) {
                    synchronized (FlagsMessage.class) {
                        payloadParser = PARSER;
                        if (payloadParser == null) {
                            payloadParser = new PayloadParserImpl(DEFAULT_INSTANCE);
                            PARSER = payloadParser;
                        }
                    }
                }
                return payloadParser;
            default:
                throw null;
        }
    }

    /**
     * Returns a builder created from the shared default instance, cast to FlagsMessageBuilder,
     * rather than the instance itself.
     */
    public static FlagsMessageBuilder getDefaultInstance() {
        return (FlagsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setDimmed(boolean dimmed) {
        this.bitField |= 32;
        this.dimmed_ = dimmed;
    }

    public final void setPinned(boolean pinned) {
        this.bitField |= 64;
        this.pinned_ = pinned;
    }

    public final void setCompact(boolean compact) {
        this.bitField |= 8;
        this.compact_ = compact;
    }

    public final void setRounded(boolean rounded) {
        this.bitField |= 16;
        this.rounded_ = rounded;
    }

    public final void setDarkTheme(boolean darkTheme) {
        this.bitField |= 4;
        this.darkTheme_ = darkTheme;
    }

    public final void setAnimated(boolean animated) {
        this.bitField |= 2;
        this.animated_ = animated;
    }

    public final void setShowIcon(boolean showIcon) {
        this.bitField |= 1;
        this.showIcon_ = showIcon;
    }
}
