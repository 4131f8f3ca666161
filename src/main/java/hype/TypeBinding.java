package hype;

/**
 * What an AnnotatedTypeResolver binds a type, with its annotations, to.
 */
public interface TypeBinding {
}
