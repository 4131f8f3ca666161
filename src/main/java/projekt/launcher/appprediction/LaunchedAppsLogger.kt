package projekt.launcher.appprediction

import android.content.Context

import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import hype.AppPredictionKeys
import hype.AppPredictionUtils
import hype.AppServices
import hype.v132XeqYzT

import kotlinx.coroutines.withContext

import java.util.Calendar

object LaunchedAppsLogger {
    class UpdatePredictionWorker(private val context: Context, workerParams: WorkerParameters
    ) : CoroutineWorker(context, workerParams) {
        override suspend fun doWork(): Result {
            // Predictions are built only from launches in the last 21 days. Older rows stay in the
            // table until the one-month cleanup below removes them.
            val date = Calendar.getInstance().apply {
                add(Calendar.DATE, -21)
            }.timeInMillis
            val instance = AppServices.readCachedSettings().instance
            val predictionQuery = withContext(v132XeqYzT.P40JNmHTff) {
                instance.predictionQueries.selectPredictionFrom(
                    date
                ).executeAsList()
            }

            val apps = AppPredictionUtils.predictedApps(
                context, Calendar.getInstance(), predictionQuery, AppPredictionKeys.sharedTag
            )

            // The whole set is replaced on each run. Entries are joined with commas, so readers
            // must split on ','.
            AppServices.connectionLost().store.preferences.edit {
                putString("pref_prediction_v2_set", apps.joinToString(","))
            }

            // Clear prediction data older than a month
            val monthDate = Calendar.getInstance().apply {
                add(Calendar.MONTH, -1)
            }.timeInMillis
            withContext(v132XeqYzT.P40JNmHTff) {
                instance.predictionQueries.deleteFromTo(monthDate)
            }

            // Rescheduling is requested only when the "scheduled" flag is true. The flag counts as
            // false when it is absent.
            if (inputData.getBoolean("scheduled", false)) {
                AppPredictionUtils.scheduleIfNeeded(context)
            }
            return Result.success()
        }
    }
}
