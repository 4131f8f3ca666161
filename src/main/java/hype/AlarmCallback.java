package hype;

/**
 * Told when an alarm goes off.
 */
public interface AlarmCallback {
    void onAlarm();
}
