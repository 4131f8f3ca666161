package hype;

/**
 * Something whose list is built again when its source changes.
 */
public interface AppListSource {
    void rebuildItems();
}
