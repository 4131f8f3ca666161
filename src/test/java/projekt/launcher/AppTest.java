/*
 * Tests the App application class under Robolectric. Several tests call onCreate again on the App
 * that Robolectric already created and started, so counts include that first start. The tests
 * check what onCreate sets up: the shared instance, the listener hub, attached state, the licence
 * state, unique work, broadcast receivers, the Sesame bridge and a move of an old dock setting.
 * Others check that stored licence preferences do not turn premium on, the receivers' connectivity
 * flag, the WorkManager configuration, and trimming of the icons handler's drawable cache.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.LruCache;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import hype.AppState;
import hype.BackgroundWorker;
import hype.Configuration;
import hype.HubListener;
import hype.LauncherApp;
import hype.LicenseStore;
import hype.ListenerHub;
import hype.WorkManagerInit;
import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static App app() {
        // The cast holds because Robolectric creates the manifest's application class, which is
        // App.
        return (App) RuntimeEnvironment.getApplication();
    }

    @Test
    public void onCreateSetsTheAppUpOnceAndKeepsPremiumOff() throws Exception {
        App app = app();
        SharedPreferences prefs = app.getSharedPreferences("projekt.launcher_preferences", Context.MODE_PRIVATE);
        // The old dock settings are written first so the start-up move has something to remove.
        prefs.edit().putBoolean("dock_height_toggle", false).putInt("dock_height", 5).commit();
        SesameInitOnComplete waiting = success -> { };
        // Added before onCreate. It is kept when no Sesame app is installed, and removed when the
        // bridge starts in the other test.
        App.initListeners.add(waiting);
        // Reset so the later assertion shows this onCreate sets it again.
        AppState.attached = false;

        app.onCreate();

        assertSame(app, App.instance);
        // One listener after two starts, so repeated onCreate calls do not add another.
        assertEquals(1, ListenerHub.instance.listeners.size());
        assertTrue(ListenerHub.instance.listeners.iterator().next() instanceof HubListener);
        assertTrue(AppState.attached);
        assertFalse((Boolean) LicenseStore.premiumState.getValue());
        // The launcher key check is enqueued as unique work.
        assertFalse(androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork("launcher_key").get().isEmpty());
        // The first start and this one each registered the package and connectivity receivers.
        assertEquals(4, shadowOf(app).getRegisteredReceivers().size());
        // Without the Sesame app, the bridge is left alone with its waiting listeners.
        assertTrue(App.initListeners.contains(waiting));
        // The start-up work ran the one-time move of the old dock setting.
        for (int i = 0; i < 100 && prefs.contains("dock_height_toggle"); i++) {
            Thread.sleep(20);
        }
        assertFalse(prefs.contains("dock_height_toggle"));
        assertFalse(prefs.contains("dock_height"));
    }

    @Test
    public void storedPreferencesDoNotTurnPremiumOn() throws Exception {
        App app = app();
        SharedPreferences licence = app.getSharedPreferences("projekt.launcher_license", Context.MODE_PRIVATE);
        // A key with the key prefix and a token made from the secret stored beside it.
        String key = "-110674296060173KEY";
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("secret".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        mac.update(app.getPackageName().getBytes(StandardCharsets.UTF_8));
        mac.update(key.getBytes(StandardCharsets.UTF_8));
        // HMAC-SHA256 over the package name, the key and a fixed string. "%064x" pads the 256-bit
        // result to 64 hex digits, keeping any leading zeros.
        String token = String.format("%064x", new BigInteger(1, mac.doFinal("-110708655798541".getBytes(StandardCharsets.UTF_8))));
        licence.edit().putString("key", key).putString("secret", "secret").putString("-106490997913869", token).commit();
        app.onCreate();
        // Even with a matching token stored beside its secret, premium stays off.
        assertFalse((Boolean) LicenseStore.premiumState.getValue());

        // The flag, a package name and a stored hash of that name.
        licence.edit().clear().putBoolean("-107624869280013", true).putString("package", "some.pkg")
                .putString("secret", "$2a$10$abcdefghijklmnopqrstuuN0XzqEi9mY0Wr1nHf5lYc3M3p3kWl6a").commit();
        app.onCreate();
        assertFalse((Boolean) LicenseStore.premiumState.getValue());
        // "key" was cleared above, so an empty read shows onCreate wrote no key back.
        assertEquals("", licence.getString("key", ""));
    }

    @Test
    public void sesameBridgeStartsOnlyWithTheSesameApp() {
        App app = app();
        PackageInfo sesame = new PackageInfo();
        sesame.packageName = "ninja.sesame.app.edge";
        // Installing a package under this name is what lets onCreate start the bridge.
        shadowOf(app.getPackageManager()).installPackage(sesame);
        SesameInitOnComplete waiting = success -> { };
        App.initListeners.add(waiting);

        app.onCreate();

        assertTrue(SesameFrontend.isInitialized());
        // Once the bridge has started, the waiting listeners are cleared.
        assertTrue(App.initListeners.isEmpty());
    }

    @Test
    public void packageAndConnectivityBroadcastsReachTheReceivers() {
        App app = app();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network is set, so the next broadcast leaves connectionLost set.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:some.app")));
        // Broadcasts are delivered on the main looper, so it must be drained before the flag is
        // read.
        ShadowLooper.idleMainLooper();
        assertTrue(app.connectionLost);

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // With a connected Wi-Fi network set, a connectivity broadcast clears the flag.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertFalse(app.connectionLost);
    }

    @Test
    public void createConfigPutsBackgroundWorkerUnderItsKey() {
        App app = app();
        Configuration config = app.createConfig(app);

        // Two worker factories are registered under BackgroundWorker's class name.
        assertEquals(2, config.workerFactories.get(BackgroundWorker.class.getName()).size());
        assertEquals(8, config.minLevel);
        assertEquals(2, config.maxLevel);
        // The static builder in WorkManagerInit builds with the same minimum level as the config.
        assertEquals(8, WorkManagerInit.builder.build().minLevel);
        // WorkManager starts on first use from App's configuration.
        assertEquals(8, app.getWorkManagerConfiguration().getMinimumLoggingLevel());
        assertNotNull(androidx.work.WorkManager.getInstance(app));
    }

    @Test
    public void lowMemoryAndUiHiddenTrimTheIconsHandler() {
        App app = app();
        LruCache<String, ?> cache = LauncherApp.getInstance(app).getIconsHandler().drawableCache;
        put(cache);
        // Level 15 is TRIM_MEMORY_RUNNING_CRITICAL, and the single entry survives it.
        app.onTrimMemory(15);
        assertEquals(1, cache.size());
        // Level 20 is TRIM_MEMORY_UI_HIDDEN, and it empties the cache.
        app.onTrimMemory(20);
        assertEquals(0, cache.size());
        put(cache);
        app.onLowMemory();
        assertEquals(0, cache.size());
    }

    @SuppressWarnings("unchecked")
    private static void put(LruCache cache) {
        cache.put("icon", new android.graphics.drawable.BitmapDrawable());
    }
}
