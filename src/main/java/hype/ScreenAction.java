/*
 * A menu action whose step, fixed at construction, selects which operation runs on a shared
 * ScreenState when invoked. Steps 0 and 4 both call StateActions.complete. Steps 1, 2, 3 and 5
 * call cancel, confirm, dismiss and retry on the controller. Step 6 selects the current selection
 * index through the host view's selector.
 */
package hype;

public final class ScreenAction implements MenuAction {
    public final int step;
    public final ScreenState context;

    public ScreenAction(ScreenState context, int step) {
        this.step = step;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The return type depends on the step: steps 0 and 4 return UnitResult.INSTANCE and every
        // other step returns Boolean true.
        switch (this.step) {
            case 0:
                final ScreenState context = this.context;
                StateActions.complete(context);
                return UnitResult.INSTANCE;
            case 1:
                final ScreenState context2 = this.context;
                context2.controller.onCancel(true);
                return true;
            case 2:
                final ScreenState context3 = this.context;
                context3.controller.onConfirm(true);
                return true;
            case 3:
                final ScreenState context4 = this.context;
                context4.controller.onDismiss();
                return true;
            case 4:
                final ScreenState context5 = this.context;
                StateActions.complete(context5);
                return UnitResult.INSTANCE;
            case 5:
                final ScreenState context6 = this.context;
                context6.controller.onRetry();
                return true;
            case 6:
                final ScreenState context7 = this.context;
                // The index comes from the state's selection at invoke time, not at construction.
                context7.model.host.view.selector.select(context7.selection.index);
                return true;
            default:
                final ScreenState context8 = this.context;
                final ScreenModel model = context8.model;
                final FallbackHandler fallback = context8.fallback;
                // Any step outside 0 to 6 lands here: an active model ends its session if one is
                // present, and an inactive one passes the state's fallback to
                // FallbackHandler.handle.
                if (model.isActive()) {
                    final ActiveSession instance = model.session;
                    if (instance != null) {
                        instance.end();
                    }
                } else {
                    FallbackHandler.handle(fallback);
                }
                return true;
        }
    }
}
