/*
 * Encodes a session by writing seven of its properties to an EventWriter in a fixed order, each
 * under its own FieldKey. The shared INSTANCE holds no per-call state, so one encoder can serve
 * every call.
 */
package hype;

import java.io.IOException;

public final class SessionEventEncoder implements ValueEncoder {

    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

    public static final FieldKey EXECUTION     = FieldKey.of("execution");
    public static final FieldKey CUSTOM_ATTRIBUTES    = FieldKey.of("customAttributes");
    public static final FieldKey INTERNAL_KEYS        = FieldKey.of("internalKeys");
    public static final FieldKey BACKGROUND           = FieldKey.of("background");
    public static final FieldKey CURRENT_PROCESS_DETAILS   = FieldKey.of("currentProcessDetails");
    public static final FieldKey APP_PROCESS_DETAILS = FieldKey.of("appProcessDetails");
    public static final FieldKey UI_ORIENTATION       = FieldKey.of("uiOrientation");

    @Override
    public void encode(Object value, Object context) throws IOException {
        // The value must be a SessionSourceImpl and the context an EventWriter, or the casts throw
        // ClassCastException.
        SessionSource source = (SessionSource) value;
        EventWriter writer = (EventWriter) context;
        SessionSourceImpl session = (SessionSourceImpl) source;
        writer.write(EXECUTION,     session.processInfo);
        writer.write(CUSTOM_ATTRIBUTES,    session.customAttributes);
        writer.write(INTERNAL_KEYS,   session.internalKeys);
        writer.write(BACKGROUND,         session.background);
        writer.write(CURRENT_PROCESS_DETAILS,  session.currentProcess);
        writer.write(APP_PROCESS_DETAILS, session.appProcess);
        // Orientation goes through writeRaw, unlike the six fields written with write.
        writer.writeRaw(UI_ORIENTATION, session.uiOrientation);
    }
}
