/*
 * Final layout node that adds no behaviour of its own and passes its owner and container key to
 * BaseLayoutNode.
 */
package hype;

public final class BoundLayoutNode extends BaseLayoutNode {
  public BoundLayoutNode(NodeOwner lifecycle, ContainerKey containerKey) {
    super(lifecycle, containerKey);
  }
}
