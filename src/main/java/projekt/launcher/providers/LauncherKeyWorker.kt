/*
 * Binds to a service in the projekt.launcher.launcherkey package, waits for its binder and asks it
 * for a status code. It records the outcome through LauncherKeyHandler before unbinding.
 * getForegroundInfo supplies a minimal-importance notification so the work can run in the
 * foreground. doWork polls serviceBinder every 100 ms for up to 10 seconds. Each return from
 * doWork goes through unbindAndFinish, which unbinds, calls AppServices.removeLauncherKey and maps
 * the outcome to success or failure.
 */
package projekt.launcher.providers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.android.launcher3.Utilities

import hype.AppServices
import hype.BinderConnection
import hype.StringDecoder
import hype.ILauncherKeyInterface
import hype.ILauncherKeyInterfaceProxy
import hype.LauncherKeyHandler
import hype.LauncherKeyStatus

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

import kotlin.time.Duration.Companion.seconds

import projekt.launcher.R

class LauncherKeyWorker(
    private val context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notificationSound = Settings.System.DEFAULT_NOTIFICATION_URI
        val notificationAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT

        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val channelId = "LauncherKeyService"

        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = context.getString(R.string.pro_key_service)
            // IMPORTANCE_MIN makes this the lowest-priority channel.
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MIN)
            // Configure the notification channel.
            channel.setSound(notificationSound, notificationAttributes)
            channel.enableLights(true)
            channel.lightColor = Color.BLUE
            channel.enableVibration(false)
            channel.vibrationPattern = longArrayOf(0L)
            channel.setShowBadge(false)
            notificationManagerCompat.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(context, channelId).apply {
            setContentTitle(context.getString(R.string.pro_key_service))
            setContentText(context.getString(R.string.pro_key_service_text))
            setSmallIcon(R.drawable.ic_launcher_full_intro)
        }.build()

        // When Utilities.ATLEAST_U is true the work is declared as a short foreground service
        // type; otherwise no type flags are passed.
        val flags = if (Utilities.ATLEAST_U) ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE else 0
        return ForegroundInfo(1, notification, flags)
    }

    private fun unbindAndFinish(isDisabled: Boolean): Result {
        context.unbindService(serviceConnection)
        AppServices.removeLauncherKey()
        // Result.Failure() carries no output data, the same as Result.failure().
        return if (isDisabled) Result.success() else Result.Failure()
    }

    private val serviceConnection = BinderConnection(0, this)

    // Set by the service connection once the key service is bound
    @JvmField
    var serviceBinder: IBinder? = null

    override suspend fun doWork(): Result {
        // BIND_AUTO_CREATE creates the service if needed; a false return means no binding was
        // made, so the worker fails.
        if (!context.bindService(Intent("projekt.launcher.launcherkey.INITIALIZE").setPackage(
            "projekt.launcher.launcherkey"), serviceConnection, Context.BIND_AUTO_CREATE))
            return unbindAndFinish(false)

        // Wait for binder to connect
        withTimeoutOrNull(10.seconds) {
            while (serviceBinder == null) delay(100)
        }

        // Convert binder to interface
        val service = serviceBinder?.let {
            it.queryLocalInterface("projekt.launcher.launcherkey.ILauncherKeyInterface") as? ILauncherKeyInterface
                ?: ILauncherKeyInterfaceProxy().apply { remote = it }
        } ?: return unbindAndFinish(false)

        try {
            // A call that doesn't finish within 10 seconds yields -1, which then goes through
            // LauncherKeyStatus like any other code.
            val statusCode = withTimeoutOrNull(10.seconds) {
                service.getStatus()
            } ?: -1
            val licenseException = LauncherKeyStatus.of(statusCode)
            // On a match the raw status code is passed to applyStatus as text; otherwise the
            // stored key's prefix decides whether the status is reset.
            if (licenseException == Integer.parseInt("36122871")) {
                LauncherKeyHandler.applyStatus(context, statusCode.toString())
            } else {
                AppServices.keyPreferences().run {
                    if (storedKey.startsWith(StringDecoder.decode(-110648526256397L))) {
                        LauncherKeyHandler.resetStatus()
                    }
                }
            }
        } catch (e: RemoteException) {
            // no-op
        }

        return unbindAndFinish(true)
    }
}
