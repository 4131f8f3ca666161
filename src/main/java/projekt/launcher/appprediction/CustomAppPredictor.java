package projekt.launcher.appprediction;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import hype.AppHolder;
import hype.TaskRunnable;
import hype.WorkerThreads;

/**
 * The drawer's app suggestions: it refreshes them and shows them in the prediction row, on the
 * model's thread, at once and again each time the prediction worker stores new ones.
 */
public final class CustomAppPredictor implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;

    public CustomAppPredictor(Context context) {
        this.context = context;
        AppHolder.getInstance().preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /** Refreshes the suggestions and shows them (TaskRunnable, case 1). */
    public void requestPredictionUpdate() {
        new Handler(WorkerThreads.modelLooper()).post(new TaskRunnable(1, this));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if ("pref_prediction_v2_set".equals(key)) {
            requestPredictionUpdate();
        }
    }
}
