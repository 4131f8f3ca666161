package hype;

/**
 * A folder's view bound to what it shows; {@code owner} is the folder.
 */
public final class FolderBinding {
    public final Object owner;

    public FolderBinding(Object owner) {
        this.owner = owner;
    }
}
