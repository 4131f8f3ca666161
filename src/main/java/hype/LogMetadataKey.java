package hype;

import java.util.Iterator;

/**
 * A key of log metadata: its label, whether it may hold several values, and whether it formats
 * its values itself (a custom key).
 */
public class LogMetadataKey {
    public final String label;
    public final boolean canRepeat;
    public final boolean isCustom;

    public LogMetadataKey(String label, boolean canRepeat, boolean isCustom) {
        this.label = label;
        this.canRepeat = canRepeat;
        this.isCustom = isCustom;
    }

    /** Sends each of {@code values} to the sink under this key's label. */
    public void emitRepeated(Iterator values, KeyValueSink sink) {
        while (values.hasNext()) {
            sink.accept(values.next(), label);
        }
    }
}
