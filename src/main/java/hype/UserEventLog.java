package hype;

/**
 * Where an activity's user events go (see LauncherConfig.getEventDispatcher); one for each
 * activity.
 */
public final class UserEventLog {
}
