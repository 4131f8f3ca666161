/*
 * Message class holding a count, a key, a value and an enabled flag, with each setter recording
 * presence as a bit in bitField. A static default instance is created at class load and registered
 * with GeneratedMessageBase. It backs getDefaultInstance's builder and the lazily built parser
 * that dispatchOp returns.
 */
package hype;

public final class ProtoMessage extends GeneratedMessageBase {

  /**
   * Presence bits: 1 is count, 2 is key, 4 is value and 8 is enabled.
   */
  private int bitField;
  private boolean enabled;
  private NestedMessage key;
  private int count;
  private NestedMessage value;

  private static final ProtoMessage DEFAULT_INSTANCE;
  private static volatile PayloadParser parser;

  /**
   * Despite the name, this returns a builder created from the default instance, not the instance
   * itself.
   */
  public static ProtoMessageBuilder getDefaultInstance() {
    return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public final void setValue(NestedMessage value) {
    this.value = value;
    bitField |= 1 << 2;
  }

  public final void setEnabled(boolean enabled) {
    bitField |= 1 << 3;
    this.enabled = enabled;
  }

  public final void setKey(NestedMessage key) {
    this.key = key;
    bitField |= 1 << 1;
  }

  public final void setCount(int count) {
    bitField |= 1;
    this.count = count;
  }

  /**
   * Never returns null: an unset key yields NestedMessage's default.
   */
  public final NestedMessage getKey() {
    NestedMessage playerId = key;
    return (playerId == null) ? NestedMessage.getDefault() : playerId;
  }

  @Override
  public final Object dispatchOp(int opt) {
    // Op codes are 1-based: 1 returns byte 1, 3 a raw builder, 4 a new message, 5 a builder, 6 the
    // default instance and 7 the parser. Op 2 and any other code throw.
    switch (opt - 1) {
      case 0:
        return (byte) 1;
      case 1:
        // Throwing null raises a NullPointerException.
        throw null;
      case 2:
        return new PayloadRawBuilder(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
      case 3:
        return new ProtoMessage();
      case 4:
        return new ProtoMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Lazily created parser, double-checked under the class lock
        PayloadParser loader;
        if ((loader = parser) == null) {
          synchronized (ProtoMessage.class) {
            if ((loader = parser) == null) {
              loader = new PayloadParserImpl(DEFAULT_INSTANCE);
              // parser is volatile, so other threads see the parser once it is assigned.
              parser = loader;
            }
          }
        }
        return loader;
      default:
        throw null;
    }
  }

  static {
    // Runs at class load, before any builder or parser can be requested.
    DEFAULT_INSTANCE = new ProtoMessage();
    GeneratedMessageBase.registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
  }
}
