/*
 * Schedules the ReloadThemedIcon worker to run one second later under the unique name
 * "reloadIcon", and returns the unit value without waiting for it.
 */
package projekt.launcher;

import hype.AnimationHolder;
import hype.ScheduledRequest;
import hype.SuspendCallback;
import hype.SuspendHandler;
import hype.UnitValue;
import hype.WorkManagerProvider;

import java.util.concurrent.TimeUnit;

public final class ReloadIconScheduler implements SuspendHandler {
    public final ProjektLauncher launcher;

    public ReloadIconScheduler(ProjektLauncher launcher0) {
        this.launcher = launcher0;
    }

    @Override
    public final Object invoke(Object obj, SuspendCallback continuation) {
        AnimationHolder animationHolder = new AnimationHolder(ProjektLauncher.ReloadThemedIcon.class);
        // The delay is set before build, so the one-second wait is part of the request that gets
        // enqueued.
        animationHolder.setDelay(1L, TimeUnit.SECONDS);
        ScheduledRequest animationHolder2 = animationHolder.build();
        ProjektLauncher projektLauncher2 = this.launcher;
        WorkManagerProvider.getInstance(projektLauncher2).enqueue("reloadIcon", 1, animationHolder2);
        return UnitValue.INSTANCE;
    }
}
