package hype;

/**
 * The dispatcher that back handlers are registered with; its listener hears when a handler's
 * entries change.
 */
public final class p06qj0EzMXg0njNC8MPvLpcwqJQl9 {
    public Object s9kttDnVyAGkNmhcTo2GUDEJSIP;
}
