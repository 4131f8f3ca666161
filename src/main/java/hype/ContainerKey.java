package hype;

/**
 * Names the container that a layout node belongs to.
 */
public interface ContainerKey {
}
