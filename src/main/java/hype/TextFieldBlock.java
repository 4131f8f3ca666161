/*
 * Bundles what a text field node is built from as final fields, each set once by the constructor.
 * Nothing is checked or copied, so a null argument stays null and the referenced objects stay
 * shared with whoever passed them in.
 */
package hype;

/**
 * What a text field's node is made of: its state, its core, and the parts that it passes on.
 */
public final class TextFieldBlock {
    public final TextFieldStateHolder state;
    public final ChannelScope scope;
    public final BindingSpec spec;
    public final Dispatcher dispatcher;
    public final ItemRegistry registry;
    public final ScopeProvider provider;
    public final ScrollListener scrollListener;
    public final MagnifierStyle magnifierStyle;
    public final Modifiers modifiers;
    public final int groupId;

    /**
     * Stores each argument unchanged, in the same order as the fields are declared.
     */
    public TextFieldBlock(TextFieldStateHolder state, ChannelScope scope, BindingSpec spec, Dispatcher dispatcher, ItemRegistry registry, ScopeProvider provider, ScrollListener scrollListener, MagnifierStyle magnifierStyle, Modifiers modifiers, int groupId) {
        this.state = state;
        this.scope = scope;
        this.spec = spec;
        this.dispatcher = dispatcher;
        this.registry = registry;
        this.provider = provider;
        this.scrollListener = scrollListener;
        this.magnifierStyle = magnifierStyle;
        this.modifiers = modifiers;
        this.groupId = groupId;
    }
}
