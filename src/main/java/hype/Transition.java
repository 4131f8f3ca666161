package hype;

/**
 * A change under way from a start to an end, and how far it has come (0 to 1).
 */
public interface Transition {
    Object getStart();

    float getProgress();

    Object getEnd();
}
