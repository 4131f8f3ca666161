package hype;

/**
 * The navigation component whose simple class name {@link NavTags#tag} gives.
 */
public final class TaggedComponent {
}
