/*
 * Holds the arguments of one renderNodes call, so that invoking it composes the group's nodes
 * again with the same group, map and flags.
 */
package hype;

import java.util.Map;

/**
 * Composes a vector group's nodes ({@link UiHelpers#renderNodes}) again with its arguments.
 */
public final class RenderNodesUpdate implements Function2 {
    public final GroupNode group;
    public final Map map;
    public final int changed;
    public final int defaults;

    public RenderNodesUpdate(GroupNode group, Map map, int changed, int defaults, int kind) {
        this.group = group;
        this.map = map;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit of changed is set on every call, whatever flags were stored.
        UiHelpers.renderNodes(group, map, (Composer) composer, changed | 1, defaults);
        return null;
    }
}
