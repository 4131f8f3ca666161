package projekt.launcher;

import android.content.Context;
import android.os.Bundle;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import hype.BaseActivity;
import hype.BaseContinuation;
import hype.CoroutineSingletons;
import hype.LauncherApp;
import hype.ResultChecks;
import hype.UnitValue;

import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The home activity.
 */
public class ProjektLauncher extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherApp.getInstance(this);
        setContentView(R.layout.launcher);
        // Each start of the home screen (also after a theme or night-mode change recreates it)
        // reloads the themed icons; the scheduler never suspends.
        new ReloadIconScheduler(this).invoke(UnitValue.INSTANCE, null);
    }

    /**
     * Reloads the themed icons (ReloadIconCoroutine) off the worker's thread, resuming through
     * IconReloadCallback.
     */
    public static final class ReloadThemedIcon extends Worker {
        public final Context appContext;

        public ReloadThemedIcon(Context appContext, WorkerParameters params) {
            super(appContext, params);
            this.appContext = appContext;
        }

        @Override
        public Result doWork() {
            CompletableFuture<Object> done = new CompletableFuture<>();
            reload(new BaseContinuation(null) {
                @Override
                public Object deliverResult(Object result) {
                    done.complete(result);
                    return result;
                }
            });
            Object result = done.join();
            ResultChecks.checkResult(result);
            return (Result) result;
        }

        /**
         * The reload's steps: the first runs ReloadIconCoroutine on the default dispatcher and
         * suspends; resumed through the callback, the second ends in success.
         */
        public final Object reload(BaseContinuation continuation) {
            IconReloadCallback callback;
            if (continuation instanceof IconReloadCallback
                    && (((IconReloadCallback) continuation).state & Integer.MIN_VALUE) != 0) {
                callback = (IconReloadCallback) continuation;
                callback.state -= Integer.MIN_VALUE;
            } else {
                callback = new IconReloadCallback(this, continuation);
            }
            ResultChecks.checkResult(callback.result);
            if (callback.state == 0) {
                callback.state = 1;
                ReloadIconCoroutine block = new ReloadIconCoroutine(this, null);
                IconReloadCallback resumed = callback;
                ExecutorsKt.asExecutor(Dispatchers.getDefault()).execute(() -> {
                    Object result;
                    try {
                        result = block.invoke(null, resumed);
                    } catch (Throwable t) {
                        result = t;
                    }
                    resumed.resumeWith(result);
                });
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            return Result.success();
        }
    }
}
