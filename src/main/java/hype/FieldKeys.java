/*
 * Holds two shared ShaderSet tag constants and five mutable animated-value slots, which are left
 * null until callers assign them.
 */
package hype;

public final class FieldKeys {
    public static final ShaderSet TAG_EF;
    public static final ShaderSet TAG_NM_V = ShaderSet.of("nm", "v");
    public AnimatedValue first;
    public AnimatedValue second;
    public AnimatedProperty third;
    public AnimatedValue fourth;
    public AnimatedValue fifth;

    static {
        TAG_EF = ShaderSet.of("ef");
    }

    public FieldKeys() {
        super();
    }
}
