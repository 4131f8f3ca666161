package hype;

/**
 * Loads a native library of the app by its short name.
 */
public final class NativeLoader {

    private NativeLoader() {
    }

    public static void load(String name) {
        System.loadLibrary(name);
    }
}
