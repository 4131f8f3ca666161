package hype;

/**
 * A route argument under its name.
 */
public final class NamedRouteArgument {
    public final String name;
    public final CVoybsUaHx argument;

    public NamedRouteArgument(String name, CVoybsUaHx argument) {
        this.name = name;
        this.argument = argument;
    }
}
