/*
 * Ties a resource to a lifecycle: attach looks up the target stored in the owner under
 * SetHolderBase.KEY, detach releases it and drops the reference, and onPause does nothing.
 */
package hype;

public final class LifecycleBinding implements Lifecycle {
    
    public final StateHolder owner;
    public BoundTarget target;
    
    public LifecycleBinding(final StateHolder owner) {
        this.owner = owner;
    }
    
    @Override
    public final void attach() {
        // Replaces any earlier target without releasing it.
        this.target = (BoundTarget)this.owner.get(SetHolderBase.KEY);
    }
    
    @Override
    public final void detach() {
        if (this.target != null) {
            this.target.release();
        }
        // Clearing the field makes a second detach do nothing.
        this.target = null;
    }
    
    @Override
    public final void onPause() {
    }
}
