package hype;

/**
 * The icon packs: lists them for a query and applies the one chosen.
 */
public interface PackRepository {
    Object load(PackQuery query);

    void update(String packageName);
}
