package hype;

public final class KotlinClasses {

    private KotlinClasses() {
    }

    /** The class, to read its names from. */
    public static Class of(Class type) {
        return type;
    }
}
