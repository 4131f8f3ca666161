/*
 * Resolves a child node into its parent. If the parent is already resolved or cancelled, it
 * returns a DeferredResult. Otherwise, while holding NodeRegistry.LOCK, it hands its pending
 * reference to the parent, moves the parent's spans and position to this node's key, and appends
 * its own index and indices to the parent's. It then marks itself resolved and notifies the
 * parent. The constructor registers the child with its parent, and the notified flag keeps resolve
 * and onCancel from notifying the parent twice.
 */
package hype;

import java.util.Arrays;
import java.util.HashMap;

public final class ChildNode extends TreeNode {
  public final TreeNode parent;
  public boolean notified;
  /** What is attached to this node. */
  public final java.util.ArrayList listeners = new java.util.ArrayList();

  public ChildNode(long key, TreeSpans scope, Function1 bound, Function1 offsetRow, TreeNode parent) {
    super(key, scope, bound, offsetRow);
    this.parent = parent;
    // Registration happens at construction, so every child is known to its parent before it
    // resolves or cancels.
    parent.register();
  }

  @Override
  public final ResolveResult resolve() {
    TreeNode parent = this.parent;
    // A settled parent cannot absorb this child, so the work is deferred and neither the resolved
    // nor the notified flag changes.
    if (parent.resolved || parent.cancelled) {
      return new DeferredResult(this);
    }
    PendingRef pendingRef = this.pendingRef;
    long localKey = key;
    HashMap preResolveMap = null;
    // The registry lookup runs before the lock is taken, and only when a pending reference exists
    // to pass on.
    if (pendingRef != null) {
      long parentKey = this.parent.getKey();
      TreeSpans parentSpans = this.parent.getSpans();
      preResolveMap = NodeRegistry.lookup(parentKey, this, parentSpans);
    }
    synchronized (NodeRegistry.LOCK) {
      NodeRegistry.enter(this);
      if (pendingRef != null && pendingRef.refCount != 0) {
        long parentKey2 = this.parent.getKey();
        TreeSpans parentSpans2 = this.parent.getSpans();
        ResolveResult resolveRes = this.resolveWith(parentKey2, pendingRef, preResolveMap, parentSpans2);
        // Any result other than RESOLVED is returned unchanged, so the parent is left as it was
        // and this node stays unresolved.
        if (!resolveRes.equals(ResolveState.RESOLVED)) {
          return resolveRes;
        }
        // A pending reference already on the parent absorbs this one. Otherwise this reference is
        // transferred and this node stops holding it.
        PendingRef existingRef = this.parent.findPending();
        if (existingRef != null) {
          existingRef.merge(pendingRef);
        } else {
          this.parent.setPendingRef(pendingRef);
          this.pendingRef = null;
        }
      } else {
        createPending();
      }
      // The parent is rewound only when its key compares below this node's key.
      if (ComparisonUtils.compare(this.parent.getKey(), localKey) < 0) {
        this.parent.rewind();
      }
      TreeNode parent2 = this.parent;
      parent2.setSpans(parent2.getSpans().atKey(localKey).withSlot(slot));
      this.parent.setPosition(localKey);
      TreeNode parent3 = this.parent;
      int i = index;
      // The index is consumed once and reset to -1, and only a non-negative value is appended; for
      // example, parent indices [2, 5] with index 7 become [2, 5, 7].
      index = -1;
      if (i >= 0) {
        int[] newPos = parent3.indices;
        int length = newPos.length;
        int[] copyOf = Arrays.copyOf(newPos, length + 1);
        copyOf[length] = i;
        parent3.indices = copyOf;
      } else {
        parent3.getClass();
      }
      TreeNode parent4 = this.parent;
      parent4.insertSlot(slot);
      TreeNode parent5 = this.parent;
      TreeNode parentNode = this.parent;
      int[] ownIndices = this.indices;
      parentNode.getClass();
      // Own indices go after the parent's, so [1] plus [3, 4] gives [1, 3, 4]. If the parent has
      // none, it takes this node's array reference directly.
      if (ownIndices.length != 0) {
        int[] prevNums = parent5.indices;
        if (prevNums.length != 0) {
          int length = prevNums.length;
          int length2 = ownIndices.length;
          int[] newNums = Arrays.copyOf(prevNums, length + length2);
          System.arraycopy(ownIndices, 0, newNums, length, length2);
          ownIndices = newNums;
        }
        parent5.indices = ownIndices;
      }
    }
    this.resolved = true;
    // The parent hears about this child only on the first of resolve or onCancel.
    if (!this.notified) {
      this.notified = true;
      this.parent.onChildResolved();
    }
    return ResolveState.RESOLVED;
  }

  @Override
  public final void onCancel() {
    // A repeated cancel does nothing, so super.onCancel runs once.
    if (!this.cancelled) {
      super.onCancel();
      if (!this.notified) {
        this.notified = true;
        this.parent.onChildResolved();
      }
    }
  }
}
