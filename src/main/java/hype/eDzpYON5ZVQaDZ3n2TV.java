package hype;

/**
 * Has a lifecycle.
 */
public interface eDzpYON5ZVQaDZ3n2TV {
    LifecycleOwner wo37xG0m9eU0uaM37RaF();
}
