/*
 * Message class with two optional fields, subscription and extras, whose presence is tracked by
 * bits in bitField0_. It also holds a one-of value whose chosen kind is recorded in valueCase_.
 * The static setters write straight into the given message, and each value setter replaces
 * whatever value kind was stored before. dynamicMethod maps request codes to the layout, new
 * messages, builders and the shared default instance.
 */
package hype;

public final class TransportPayload extends ProtoMessageBase
{
	private static final TransportPayload DEFAULT_INSTANCE = new TransportPayload();

	private int bitField0_;
	private Object value_;
	private SubscriptionInfo subscription_;
	private PayloadExtras extra_;
	/**
	 * Zero means no value kind is set; the setters use 2 through 9.
	 */
	private int valueCase_ = 0;

	static
	{
		ProtoMessageBase.registerDefaultInstance(TransportPayload.class, DEFAULT_INSTANCE);
	}

	public static void setSubscription(TransportPayload message, SubscriptionInfo value)
	{
		// getClass() throws NullPointerException for a null value before anything is written.
		value.getClass();
		message.subscription_ = value;
		message.bitField0_ = (message.bitField0_ | 0x00000001);
	}


	public static void setBoolValue(TransportPayload message, BoolPayload value)
	{
		message.value_ = value;
		message.valueCase_ = 2;
	}


	public static void setIntValue(TransportPayload message, IntPayload value)
	{
		message.value_ = value;
		message.valueCase_ = 3;
	}


	public static void setStringValue(TransportPayload message, StringPayload value)
	{
		message.value_ = value;
		message.valueCase_ = 4;
	}


	public static void setBytesValue(TransportPayload message, BytesPayload value)
	{
		message.value_ = value;
		message.valueCase_ = 5;
	}


	public static void setMessageValue(TransportPayload message, MessagePayload value)
	{
		value.getClass();
		message.value_ = value;
		message.valueCase_ = 7;
	}


	public static void setLongValue(TransportPayload message, LongPayload value)
	{
		message.value_ = value;
		message.valueCase_ = 8;
	}


	public static MutableItemView getDefaultInstance()
	{
		return (MutableItemView) DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	public final Object dynamicMethod(int method)
	{
		// Request codes are shifted down by one: code 1 returns the byte 1, 3 the layout, 4 a new
		// message, 5 a builder and 6 the default instance.
		switch (method-1)
		{
			case 0:
				return (byte) 1;
			case 2:
			{
				Object[] objects = {"","","","",BoolPayload.class,IntPayload.class,StringPayload.class,BytesPayload.class,"",MessagePayload.class,LongPayload.class};
				return new MessageLayout(DEFAULT_INSTANCE, "", objects);
			}
			case 3:
			{
				return new TransportPayload();
			}
			case 4:
			{
				return new MutableItemView(DEFAULT_INSTANCE);
			}
			case 5:
			{
				return DEFAULT_INSTANCE;
			}
		}
		throw null;
	}

	/** Sets the payload's context. */
	public static void addItem(TransportPayload message, ItemEntry value)
	{
		value.getClass();
		message.extra_ = (PayloadExtras) value;
		message.bitField0_ = (message.bitField0_ | 0x00000002);
	}


	public static void setUsageEvent(TransportPayload message, UsageEvent value)
	{
		message.value_ = value;
		message.valueCase_ = 6;
	}


	public static void setEventDetail(TransportPayload message, LogEventDetail value)
	{
		message.value_ = value;
		message.valueCase_ = 9;
	}
}

