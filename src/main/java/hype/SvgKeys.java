/*
 * Holds the key sets for SVG shapes and their attributes.
 */
package hype;

public abstract class SvgKeys {
    public static final ShaderSet shapeKeys = ShaderSet.of("shapes");
    public static final ShaderSet attributeKeys = ShaderSet.of("ch", "size", "w", "style", "fFamily", "data");
}
