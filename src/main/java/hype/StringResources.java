package hype;

/**
 * The app's strings as compositions read them.
 */
public final class StringResources {

    private StringResources() {
    }

    public static String getString(int id, Composer composer) {
        return composer.context.getString(id);
    }
}
