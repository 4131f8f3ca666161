package hype;

/**
 * What a click on a surface runs.
 */
public interface EventListener {
    void onEvent();
}
