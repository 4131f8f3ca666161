package hype;

import android.graphics.Color;

/**
 * Turns colour models into packed colours, as {@link IoUtils#toColorInt} reads them.
 */
public final class ColorConverter implements SettingsTransform {

    /** Kind 6: reads settings of a version it doesn't know, kept for an hour. */
    public final int kind;

    private ColorConverter() {
        this(0);
    }

    public ColorConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsData buildFromJson(MultiPurposeHandler clock, org.json.JSONObject json) {
        return new SettingsData(clock.getTime() + 3600 * 1000L, 3600);
    }

    /**
     * Waits for the colour sources of the map (each key's Slot), in the map's order, and gives back
     * the key of the first whose colour is set (not null), or null when none is. A source that has
     * no colour yet suspends the call; its colour resumes it (flags' sign bit set). The second
     * argument is not read.
     */
    public Object collect(Object sources, Object unused, SuspendCallback completion) {
        ResultCollector frame;
        if (completion instanceof ResultCollector
                && (((ResultCollector) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (ResultCollector) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new ResultCollector(this, completion);
        }
        Object colour;
        switch (frame.flags) {
            case 0:
                frame.iterator = ((java.util.Map) sources).entrySet().iterator();
                colour = null;
                break;
            case 1:
                IoUtils.throwOnFailure(frame.value);
                colour = frame.value;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (colour == null) {
            if (!frame.iterator.hasNext()) {
                return null;
            }
            java.util.Map.Entry entry = (java.util.Map.Entry) frame.iterator.next();
            frame.key = (java.io.Serializable) entry.getKey();
            frame.flags = 1;
            colour = ((Slot) entry.getValue()).await(frame);
            if (colour == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return colour;
            }
            IoUtils.throwOnFailure(colour);
        }
        return frame.key;
    }

    /**
     * Packs hue (0 to 360), saturation, value and alpha (0 to 1) in sRGB; mask bit 16 marks the
     * colour space as left at its default, the only one there is here.
     */
    public static long pack(float hue, float saturation, float value, float alpha, int mask) {
        int a = Math.round(alpha * 255f);
        return IoUtils.packColor(Color.HSVToColor(a, new float[]{hue, saturation, value}));
    }
}
