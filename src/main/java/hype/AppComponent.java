package hype;

/**
 * Marks the application object.
 */
public interface AppComponent {
}
