/*
 * Composable body that builds a text-field block from the captured state and emits it as a layout
 * node. It then reports whether the cursor handle is visible and, in cursor mode, dispatches
 * through the channel scope. When the change flags show nothing changed and skipping is allowed,
 * the whole group is skipped. The calls to the composer follow the usual node order: start, create
 * or reuse the node, set its properties, then end.
 */
package hype;

public final class ComposeBlockLambda implements Function2 {
   public final ChannelScope scope;
   public final TextFieldStateHolder state;
   public final boolean animate;
   public final BindingSpec spec;
   public final Dispatcher dispatcher;
   public final ItemRegistry registry;
   public final ScopeProvider provider;
   public final ScrollListener scrollListener;
   public final MagnifierStyle magnifierStyle;
   public final Modifiers modifiers;
   public final int groupId;

   public ComposeBlockLambda(ChannelScope scope, TextFieldStateHolder state, boolean animate, BindingSpec spec, Dispatcher dispatcher, ItemRegistry registry, ScopeProvider provider, ScrollListener scrollListener, MagnifierStyle magnifierStyle, Modifiers modifiers, int groupId) {
      super();
      this.scope = scope;
      this.state = state;
      this.animate = animate;
      this.spec = spec;
      this.dispatcher = dispatcher;
      this.registry = registry;
      this.provider = provider;
      this.scrollListener = scrollListener;
      this.magnifierStyle = magnifierStyle;
      this.modifiers = modifiers;
      this.groupId = groupId;
   }

   @Override public final Object invoke(final Object o, final Object o1) {
      Composer composer = (Composer) o;
      int changed = (Integer) o1;
      // Bit 0 of changed forces execution. When the low two bits equal 2, inputs are unchanged and
      // the body may be skipped.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         TextFieldBlock block = new TextFieldBlock(
            this.state, this.scope, this.spec, this.dispatcher, this.registry, this.provider, this.scrollListener, this.magnifierStyle, this.modifiers, this.groupId
         );
         long contextKey = composer.contextKey;
         // Folds the 64-bit context key into an int. For 0x0000000100000002 this is 1 ^ 2 = 3.
         int compoundKey = (int) (contextKey ^ contextKey >>> 32);
         CompositionLocalMap current = composer.currentCompositionLocalMap();
         Modifier applier = BackupFiles.createNode(composer, ActionScheme.NODE);
         NullChecks.nullCheck.getClass();
         composer.ensureStarted();
         // While inserting, a new node is created from the factory. On recomposition the existing
         // node is reused so that only the updated properties change.
         if (composer.inserting) {
            composer.createNode(FocusModifier.NODE_FACTORY);
         } else {
            composer.useNode();
         }
         Updater.set(UpdaterKeys.SET_BLOCK, composer, block);
         Updater.set(UpdaterKeys.SET_DISPATCHER, composer, current);
         Integer boxedKey = compoundKey;
         Updater.set(UpdaterKeys.SET_KEY, composer, boxedKey);
         // Ends the setters that run only on node creation or change. Then the modifier is applied
         // to the node.
         Updater.complete(composer);
         Updater.set(UpdaterKeys.SET_SCOPE, composer, applier);
         composer.endGroup(true);
         // The handle flag is true only when hit testing is enabled, a handler exists and is
         // active, and animation is on.
         boolean key = this.state.getMode() != HitTestMode.None
            && this.state.getHandler() != null
            && this.state.getHandler().isActive()
            && this.animate;
         Channel.sendEvent(this.scope, key, composer, 0);

         // The two branches use distinct replace-group keys so their slot contents are not mixed.
         // Both end their group.
         if (this.state.getMode() == HitTestMode.Cursor && this.animate) {
            composer.startGroup(-713510518);
            Channel.dispatch(this.scope, composer, 0);
            composer.endGroup(false);
         } else {
            composer.startGroup(-713433638);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
