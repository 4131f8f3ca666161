/*
 * Runs the themed-icon reload. invoke makes a fresh copy bound to the given continuation and runs
 * it at once with the unit value. invokeSuspend clears the icon cache and sets the memory level of
 * the LauncherApp for the icon's context to -1. create passes the same ReloadThemedIcon to each
 * copy, so all copies work on one application context.
 */
package projekt.launcher;

import hype.CoroutineContinuationInterface;
import hype.IconsHandler;
import hype.LauncherApp;
import hype.ResultChecks;
import hype.SuspendBlock;
import hype.SuspendCallback;
import hype.UnitValue;

public final class ReloadIconCoroutine extends SuspendBlock implements CoroutineContinuationInterface {
    public final ProjektLauncher.ReloadThemedIcon icon;

    public ReloadIconCoroutine(ProjektLauncher.ReloadThemedIcon reloadThemedIcon, SuspendCallback continuation) {
        super(2, continuation);
        this.icon = reloadThemedIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded, and unit is always returned.
        ReloadIconCoroutine coroutine = (ReloadIconCoroutine) create((SuspendCallback) obj2, obj);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.checkResult(obj);
        LauncherApp instance = LauncherApp.forContext(this.icon.appContext);
        IconsHandler.updateCache(null);
        instance.memory.setLevel(-1);
        return UnitValue.INSTANCE;
    }

    @Override
    public final SuspendCallback create(SuspendCallback continuation, Object obj) {
        return new ReloadIconCoroutine(this.icon, continuation);
    }
}
