package hype;

/**
 * Keeps the builder that the process's work configuration comes from.
 */
public final class WorkManagerInit {
    public static volatile ConfigBuilder builder;

    private WorkManagerInit() {
    }

    public static void initialize(ConfigBuilder configBuilder) {
        builder = configBuilder;
    }
}
