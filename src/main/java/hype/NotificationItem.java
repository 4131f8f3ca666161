package hype;

/**
 * A notification that an item's popup shows.
 */
public final class NotificationItem {
}
