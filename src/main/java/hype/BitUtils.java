package hype;

/**
 * Bits of a group's info word.
 */
public final class BitUtils {

    private BitUtils() {
    }

    /**
     * The bit that an ancestor of a group with the given bit carries: the next one up, as the
     * mark 0x4000000 and its ancestors' 0x8000000.
     */
    public static int ancestorMask(int bit) {
        return bit << 1;
    }

    /**
     * Opens the system's accessibility setting over the activity, where the app's accessibility
     * service is turned on.
     */
    public static void attach(android.app.Activity activity) {
        activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }
}
