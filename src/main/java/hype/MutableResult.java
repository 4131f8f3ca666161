package hype;

/**
 * A result that can be set ({@link StateHolder} is one); work that fills it may be launched in
 * it, as in a scope.
 */
public interface MutableResult extends CoroutineScope {
    void setValue(Object value);
}
