package hype;

import android.content.Context;

/**
 * What a logging backend works with: its context, animation setter, dispatcher, logger and
 * scheduler.
 */
public interface Backend {
    AnimationSetter getAnimationSetter();

    Context getContext();

    Dispatcher getDispatcher();

    MeasurementLogger getLogger();

    Scheduler getScheduler();
}
