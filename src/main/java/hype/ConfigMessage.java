/*
 * Holds two optional integer fields, each stored one below the value passed to its setter and
 * marked present by its own bit in bitField0. dynamicMethod answers the base class's numbered
 * requests: an initialization byte, field layout info, a new instance, a builder, the shared
 * default instance, or a parser that is created once and then reused.
 */
package hype;

public final class ConfigMessage extends
		GeneratedMessageBase {

	/**
	 * Stores value minus one, so setPrimaryIndex(3) stores 2, and sets presence bit 0x1.
	 */
	public final void setPrimaryIndex(int value) {
		primaryIndex = value - 1;
		bitField0 |= 0x00000001;
	}

	public final void setSecondaryIndex(int value) {
		secondaryIndex = value - 1;
		bitField0 |= 0x00000002;
	}

	@Override
	public final Object dynamicMethod(int method) {
		// Request codes start at 1; codes 1, 3, 4, 5, 6 and 7 are handled, and any other code
		// reaches throw null, which raises a NullPointerException.
		switch (method - 1) {
		case 0: {
			return (byte) 1;
		}
		case 2: {
			Object[] objects = new Object[] {
					"", "", EnumVerifiers.PRIMARY_INDEX, "",
					EnumVerifiers.SECONDARY_INDEX };
			return new MessageInfo(defaultInstance,
					"", objects);
		}
		case 3: {
			return new ConfigMessage();
		}
		case 4: {
			return new ConfigMessageBuilder(
					defaultInstance);
		}
		case 5: {
			return defaultInstance;
		}
		case 6: {
			// Double-checked locking on the volatile field builds the parser at most once even
			// when several threads ask at the same time.
			ParserBase result = parser;
			if (result == null) {
				synchronized (ConfigMessage.class) {
					result = parser;
					if (result == null) {
						result = new DefaultParser(
								defaultInstance);
						parser = result;
					}
				}
			}
			return result;
		}
		}
		throw null;
	}

	private static volatile ParserBase parser;
	private static final ConfigMessage defaultInstance;
	static {
		defaultInstance = new ConfigMessage();
		GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, defaultInstance);
	}

	private int bitField0;
	private int primaryIndex;
	private int secondaryIndex;

	public static ConfigMessageBuilder newBuilder() {
		return (ConfigMessageBuilder) defaultInstance
				.createBuilder();
	}
}
