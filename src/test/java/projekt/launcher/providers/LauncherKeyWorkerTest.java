/*
 * Tests for LauncherKeyWorker, which binds to a key service through the INITIALIZE action in the
 * launcherkey package, asks it about the stored licence, and unbinds when done. Shadow bindings
 * route the bind to LauncherKeyService in this process, so no separate service app is needed. The
 * tests cover a service that cannot be bound, the service reached through its local binder and
 * through a binder with no local interface, and the foreground notification the worker declares.
 * Licence values are read back from SignatureStore to see what the worker withdrew.
 */
package projekt.launcher.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hype.SignatureStore;
import hype.StringDecoder;
import projekt.launcher.R;
import projekt.launcher.launcherkey.LauncherKeyService;

@RunWith(RobolectricTestRunner.class)
public class LauncherKeyWorkerTest {
    /**
     * The shadow application matches binds against this action and package.
     */
    private static final Intent KEY_SERVICE = new Intent("projekt.launcher.launcherkey.INITIALIZE")
            .setPackage("projekt.launcher.launcherkey");

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the worker once outside WorkManager and blocks for its result.
     */
    private ListenableWorker.Result run() throws Exception {
        return TestListenableWorkerBuilder.from(app, LauncherKeyWorker.class).build().startWork().get();
    }

    @Test
    public void withoutTheKeyServiceItEndsUnboundAndFails() throws Exception {
        // Makes any bind by this action fail, as when no key service is installed.
        shadowOf(app).declareActionUnbindable(KEY_SERVICE.getAction());

        assertEquals(ListenableWorker.Result.failure(), run());
        // The failed bind still leaves one connection, which the worker unbinds before failing.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    /**
     * Routes binds of KEY_SERVICE to the given binder, and calls onServiceConnected inside
     * bindService itself, so the worker has the service as soon as it binds.
     */
    private void bindKeyService(IBinder binder) {
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(KEY_SERVICE,
                new ComponentName("projekt.launcher.launcherkey", LauncherKeyService.class.getName()),
                binder);
    }

    @Test
    public void theRefusingServiceWithdrawsALauncherKeyLicenceOnly() throws Exception {
        // The binder comes straight from the service's onBind, so the worker can use its local
        // interface in this process.
        bindKeyService(Robolectric.setupService(LauncherKeyService.class).onBind(KEY_SERVICE));
        SignatureStore licence = new SignatureStore(app);

        // A licence of another kind is not the key service's to withdraw.
        licence.setStoredKey("other-key");
        // A key without the launcher-key prefix is left as it was, and the run still succeeds.
        assertEquals(ListenableWorker.Result.success(), run());
        assertEquals("other-key", licence.getStoredKey());

        // The launcher key kind (its prefix is a hidden string) is withdrawn when refused.
        licence.setStoredKey(StringDecoder.decode(-110648526256397L) + "-key");
        licence.setSecret("secret");
        assertEquals(ListenableWorker.Result.success(), run());
        // Withdrawing sets both values to empty strings rather than removing them.
        assertEquals("", licence.getStoredKey());
        assertEquals("", licence.getSecret());
        // Each of the two runs unbinds its connection once.
        assertEquals(2, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void aKeyServiceInAnotherProcessIsAskedThroughTheProxy() throws Exception {
        IBinder service = Robolectric.setupService(LauncherKeyService.class).onBind(KEY_SERVICE);
        // Its binder has no local interface, as one from another process has none.
        bindKeyService(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                    throws RemoteException {
                // Passes each transaction unchanged to the service's real binder, so the proxy
                // path gets the same replies as the local one.
                return service.transact(code, data, reply, flags);
            }
        });
        SignatureStore licence = new SignatureStore(app);
        licence.setStoredKey(StringDecoder.decode(-110648526256397L) + "-key");

        assertEquals(ListenableWorker.Result.success(), run());
        assertEquals("", licence.getStoredKey());
    }

    @Test
    public void foregroundInfoShowsTheKeyServiceNotification() throws Exception {
        // Asks for the foreground info directly, without running the work.
        ForegroundInfo info = TestListenableWorkerBuilder.from(app, LauncherKeyWorker.class).build()
                .getForegroundInfoAsync().get();

        Notification notification = info.getNotification();
        assertEquals(1, info.getNotificationId());
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE, info.getForegroundServiceType());
        assertEquals("LauncherKeyService", notification.getChannelId());
        assertEquals(app.getString(R.string.pro_key_service),
                notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(R.drawable.ic_launcher_full_intro, notification.getSmallIcon().getResId());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The channel is created at minimum importance and named with the same string as the
        // notification title.
        assertEquals(NotificationManager.IMPORTANCE_MIN,
                manager.getNotificationChannel("LauncherKeyService").getImportance());
        assertTrue(manager.getNotificationChannel("LauncherKeyService").getName()
                .toString().equals(app.getString(R.string.pro_key_service)));
    }
}
