/*
 * Records app launches in the app_launch table and recomputes the predicted-app list in a
 * background worker. logAppLaunch stores the launched component together with the one held in
 * AppPredictionKeys.sharedTag. It then replaces sharedTag and schedules an update.
 * UpdatePredictionWorker reads recent rows and ranks them against the current time and sharedTag.
 * It saves the result as a preference and prunes old rows.
 */
package projekt.launcher.appprediction

import android.content.ContentValues
import android.content.Context
import android.os.UserHandle
import android.os.UserManager

import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import hype.AppPredictionKeys
import hype.AppPredictionUtils
import hype.AppServices
import hype.TaggedValue
import hype.IoDispatchers

import kotlinx.coroutines.withContext

import java.util.Calendar

object LaunchedAppsLogger {
    /**
     * Logs a start of component (flattened) by user in the app_launch table, after the app started
     * before it, and asks for the predictions to be made again.
     */
    @JvmStatic
    fun logAppLaunch(context: Context, component: String, user: UserHandle) {
        val row = ContentValues().apply {
            put("name", component)
            put("timestamp", System.currentTimeMillis())
            // sharedTag still holds the previous component here, because it is overwritten only
            // after the insert, so each row links a launch to the one before it.
            put("last_app", AppPredictionKeys.sharedTag)
            // The user is stored as its UserManager serial number, a long, rather than as the
            // UserHandle.
            put("uid", (context.getSystemService(Context.USER_SERVICE) as UserManager).getSerialNumberForUser(user))
        }
        AppServices.readCachedSettings().instance.writableDatabase.insert("app_launch", null, row)
        AppPredictionKeys.sharedTag = component
        TaggedValue.schedulePredictionUpdate(context)
    }

    class UpdatePredictionWorker(private val context: Context, workerParams: WorkerParameters
    ) : CoroutineWorker(context, workerParams) {
        override suspend fun doWork(): Result {
            val date = Calendar.getInstance().apply {
                // Lower bound, in epoch milliseconds, for the rows fed to the ranking: now minus
                // 21 calendar days.
                add(Calendar.DATE, -21)
            }.timeInMillis
            val instance = AppServices.readCachedSettings().instance
            val predictionQuery = withContext(IoDispatchers.IO) {
                instance.predictionQueries.selectPredictionFrom(
                    date
                ).executeAsList()
            }

            val apps = AppPredictionUtils.predictedApps(
                context, Calendar.getInstance(), predictionQuery, AppPredictionKeys.sharedTag
            )

            AppServices.connectionLost().store.preferences.edit {
                // Components are comma-joined, so readers of this preference must split on commas.
                putString("pref_prediction_v2_set", apps.joinToString(","))
            }

            // Clear prediction data older than a month
            val monthDate = Calendar.getInstance().apply {
                add(Calendar.MONTH, -1)
            }.timeInMillis
            withContext(IoDispatchers.IO) {
                instance.predictionQueries.deleteFromTo(monthDate)
            }

            // Only runs whose input carries scheduled=true re-arm the schedule; a missing key
            // counts as false.
            if (inputData.getBoolean("scheduled", false)) {
                AppPredictionUtils.scheduleIfNeeded(context)
            }
            return Result.success()
        }
    }
}
