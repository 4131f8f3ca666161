package hype;

/**
 * Builds an EventRecord.
 */
public final class EventRecordBuilder extends MessageBuilder {

    public EventRecordBuilder(DefaultMessage defaultInstance) {
        super(defaultInstance);
    }

    /** Sets the record's time to what the timestamp builder builds. */
    public void setTimestamp(TimestampBuilder timestamp) {
        ensureMutable();
        EventRecord.setTimestamp((EventRecord) instance, (Timestamp) timestamp.build());
    }
}
