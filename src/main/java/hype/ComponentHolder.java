package hype;

/**
 * What a component's binding is made from, made when first asked for.
 */
public final class ComponentHolder {
    public final LazyValue lazyValue;

    public ComponentHolder(LazyValue lazyValue) {
        this.lazyValue = lazyValue;
    }
}
