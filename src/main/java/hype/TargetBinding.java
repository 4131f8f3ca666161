package hype;

/**
 * Binds one fixed BindingSource into MutableState nodes. createNode builds a node that already
 * holds the target, and update writes the same target into an existing node. Equality and hashing
 * both follow the target, so bindings to the same source count as equal.
 */
final class TargetBinding extends StateBinder {
    public final BindingSource target;

    public TargetBinding(BindingSource bindingSource) {
        this.target = bindingSource;
    }

    @Override
    public final void update(Node node) {
        ((MutableState) node).value = this.target;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same = true;
        if (this != obj) {
            if (obj instanceof TargetBinding) {
                BindingSource other = ((TargetBinding) obj).target;
                // Targets are matched by reference, not equals(); identical references always
                // share a hashCode, so this stays consistent with hashCode.
                boolean sameTarget = (this.target == other);
                same = sameTarget;
            } else {
                same = false;
            }
        }
        return same;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final Node createNode() {
        // Any node passed to update must be a MutableState like this one, or its cast throws
        // ClassCastException.
        MutableState state = new MutableState();
        state.value = this.target;
        return state;
    }
}
