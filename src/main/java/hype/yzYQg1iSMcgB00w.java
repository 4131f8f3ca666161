package hype;

/**
 * Hears when a back handler's entries change.
 */
public interface yzYQg1iSMcgB00w {
    void NnfJkg4ZIfyRrfYLV4nbV4dCrMFW(BackNavigationHandler handler);
}
