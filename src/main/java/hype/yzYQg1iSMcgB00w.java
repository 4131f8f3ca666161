package hype;

/**
 * Hears when a back handler's entries change.
 */
public interface yzYQg1iSMcgB00w {
    void NnfJkg4ZIfyRrfYLV4nbV4dCrMFW(RzM3adltC5oXP8JyAMeJGPjVy7sa handler);
}
