/*
 * Starts the launcher process. On creation it records the singleton and attaches a listener hub.
 * It then starts the appearance and IO store tasks and checks a stored license key against a saved
 * token, publishing the result to the shared premium state. Next it registers package and
 * connectivity receivers and enqueues a unique key-check job. createConfig supplies the
 * WorkManager configuration with a factory for the background worker. checkConnectivity reads the
 * premium state and the connectionLost flag, so it only acts on a result after onCreate has
 * published it; the memory callbacks release SQLite caches and trim the icon handler.
 */
package projekt.launcher;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.launcher3.LauncherUtils;

import hype.AppComponent;
import hype.AppHolder;
import hype.AppInitializer;
import hype.BackgroundWorker;
import hype.ComparisonUtils;
import hype.ConfigBuilder;
import hype.ConfigProvider;
import hype.Configuration;
import hype.ConnectivityReceiver;
import hype.DispatcherFactory;
import hype.DispatcherHolder;
import hype.DispatcherType;
import hype.DynamicColorsKt;
import hype.HubListener;
import hype.LauncherApp;
import hype.LauncherPreferences;
import hype.LazyValue;
import hype.LevelPolicy;
import hype.LicenseStore;
import hype.ListEntry;
import hype.ListenerHub;
import hype.NavInfoBase;
import hype.ObservableValue;
import hype.PackageEligibility;
import hype.PremiumCheck;
import hype.ResultTarget;
import hype.RetrofitClient;
import hype.ServiceCreator;
import hype.ServiceFactory;
import hype.SesameListener;
import hype.SignatureStore;
import hype.StoreConfig;
import hype.StringDecoder;
import hype.StringSplitter;
import hype.TaskDispatcher;
import hype.TaskLauncher;
import hype.TwoPartParser;
import hype.UnitValue;
import hype.ValueProvider;
import hype.WorkManagerInit;
import hype.WorkerKeys;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import projekt.launcher.providers.LauncherKeyWorker;

public final class App extends Application implements ConfigProvider, AppComponent {

    /**
     * Assigned as the first step of onCreate, even before super.onCreate; it is null until then.
     */
    public static App instance;

    /**
     * Cleared before the bridge library is initialised when the companion package is present;
     * removeInitListener runs a mutability check before removing an entry.
     */
    public static final HashSet initListeners = new HashSet();

    /**
     * Registered in onCreate for package add, change, remove and replace broadcasts; a second
     * receiver built with argument 1 handles connectivity changes.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(0);

    /**
     * Set only on the eligible path when no network is connected; once true it stops
     * checkConnectivity from running the premium check.
     */
    public boolean connectionLost;

    /**
     * Built lazily from an initializer that holds this application.
     */
    public final LazyValue appScope;

    /**
     * Each dispatcher is created by the factory with its own index from 0 to 3, and only on first
     * read.
     */
    public static final LazyValue dispatcherOne = new LazyValue(new DispatcherFactory(0));
    public static final LazyValue dispatcherTwo = new LazyValue(new DispatcherFactory(1));
    public static final LazyValue dispatcherThree = new LazyValue(new DispatcherFactory(2));
    public static final LazyValue dispatcherFour = new LazyValue(new DispatcherFactory(3));

    public App() {
        AppInitializer initializer = new AppInitializer(0, this);
        this.appScope = new LazyValue(initializer);
    }

    /**
     * For eligible packages only the active network is inspected: a connected network reads the
     * language id, otherwise connectionLost is set, and both cases return early.
     */
    public final void checkConnectivity() {
        if (!PackageEligibility.isEligible()) {
            boolean enabled = LauncherUtils.ENABLED;
            ConnectivityManager rangeTlsVersion = (ConnectivityManager) getSystemService("connectivity");
            NetworkInfo leaveDatabaseOutOfMemoryMode = rangeTlsVersion.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, which is handled like a
            // disconnected one.
            if (leaveDatabaseOutOfMemoryMode != null && leaveDatabaseOutOfMemoryMode.isConnected()) {
                AppHolder.getLanguageId();
                return;
            } else {
                this.connectionLost = true;
                return;
            }
        }
        // Reached only for packages that are not eligible; a recorded loss suppresses the premium
        // check even when premium state is false.
        if (!(Boolean) LicenseStore.premiumState.getValue() && !this.connectionLost) {
            App cancel = instance;
            PremiumCheck.run(cancel == null ? null : cancel);
        }
    }

    @Override
    public final Configuration createConfig(Context context) {
        // A client built with argument 3 registers a service creator and a provider under the key
        // of the background worker class, so WorkManager can build that worker; levels are then
        // set from the default policy before the configuration is built.
        ConfigBuilder builder = new ConfigBuilder(this);
        RetrofitClient httpHandler = new RetrofitClient(3);
        ServiceCreator x = new ServiceCreator(this);
        httpHandler.addService(x, WorkerKeys.keyOf(BackgroundWorker.class));
        httpHandler.addProvider(new ServiceFactory(1), WorkerKeys.keyOf(BackgroundWorker.class));
        builder.setHttpClient(httpHandler.build());
        WorkManagerInit.initialize(builder);
        TaskDispatcher ofType = DispatcherHolder.dispatcher;
        LevelPolicy ofInt = LevelPolicy.DEFAULT;
        builder.setMinLevel(ofInt.ofValue(8));
        builder.setMaxLevel(ofInt.ofValue(2));
        return builder.build();
    }

    @Override
    public final void onCreate() {
        // Set before super.onCreate, so anything run during framework creation can already reach
        // the application.
        instance = this;
        super.onCreate();
        ArrayList colorList = DynamicColorsKt.emptyList;
        ResultTarget resultTarget = AppHolder.getResultTarget();
        ListenerHub hubInstance = ListenerHub.instance;
        ListenerHub inBytes;
        // An existing hub is only attached to this application; otherwise a new one is created,
        // attached, started and published, so start runs once for each new hub.
        if (hubInstance != null) {
            hubInstance.attach(this);
            inBytes = ListenerHub.instance;
        } else {
            inBytes = new ListenerHub(this);
            inBytes.attach(this);
            inBytes.start(this);
            ListenerHub.instance = inBytes;
        }
        HubListener hub = new HubListener();
        Collection listeners = inBytes.listeners;
        // The contains check keeps repeated onCreate runs on a shared hub from adding the listener
        // twice.
        if (!listeners.contains(hub)) {
            listeners.add(hub);
        }
        DynamicColorsKt.baseColors.setValue(UnitValue.INSTANCE);
        DynamicColorsKt.initAppearance();
        DispatcherType storeType = DispatcherType.IO;
        // Runs the store task on the IO dispatcher with the result target fetched above.
        TaskLauncher.launch(NavInfoBase.forType(storeType), null, 0, new StoreConfig(resultTarget, storeType, null, 0x11), 3);
        ObservableValue isFirstLaunch = LicenseStore.premiumState;
        StringDecoder.decode(-110094475475213L);
        boolean setPassphrase;
        // Validate the stored key against the saved token
        try {
            // Any exception while reading the store or computing a token leaves setPassphrase
            // false, so a failed read never grants premium state.
            SignatureStore deleteDir2 = AppHolder.getSignatureStore();
            String removeRecoveryCounter = deleteDir2.getStoredKey();
            String hstVendor2 = deleteDir2.getSharedPrefs().getString(StringDecoder.decode(-106490997913869L),
                    StringDecoder.decode(-106280544516365L));
            // With both key and saved token non-empty, two key prefixes are accepted. The first
            // compares the token with one computed from the key and stored secret; the second,
            // only for eligible packages, uses a part split out of the key instead. Any other
            // prefix fails.
            if (removeRecoveryCounter.length() > 0 && hstVendor2.length() > 0) {
                if (removeRecoveryCounter.startsWith(StringDecoder.decode(-110674296060173L))) {
                    setPassphrase = hstVendor2.equals(LicenseStore.computeToken(this,
                            removeRecoveryCounter,
                            deleteDir2.getSecret(),
                            StringDecoder.decode(-110708655798541L)));
                } else if (removeRecoveryCounter.startsWith(StringDecoder.decode(-110601281616141L))
                        && PackageEligibility.isEligible()) {
                    setPassphrase = hstVendor2.equals(LicenseStore.computeToken(this,
                            removeRecoveryCounter,
                            StringSplitter.getPart(removeRecoveryCounter,
                                    StringDecoder.decode(-110635641354509L)),
                            StringDecoder.decode(-109295611558157L)));
                } else {
                    setPassphrase = false;
                }
            } else if (deleteDir2.getSharedPrefs().getBoolean(StringDecoder.decode(-107624869280013L), false)
                    && !StringSplitter.isEmpty(deleteDir2.getPackageName())
                    && !ComparisonUtils.areEqual(deleteDir2.getPackageName(),
                    StringDecoder.decode(-109377215936781L))) {
                // With no saved key, a preference flag, a non-empty package name different from a
                // fixed value, and a parser match on name and secret lead to a new prefixed key,
                // its computed token and a pass.
                TwoPartParser parser = ValueProvider.get();
                char[] nameChars = deleteDir2.getPackageName().toCharArray();
                StringDecoder.decode(-109372920969485L);
                char[] secretChars = deleteDir2.getSecret().toCharArray();
                StringDecoder.decode(-109222597114125L);
                if (parser.tryParseTwoParts(nameChars, secretChars).matched) {
                    String pt = StringDecoder.decode(-109020733651213L) + deleteDir2.getPackageName();
                    String destinationFolder = LicenseStore.computeToken(this,
                            pt,
                            deleteDir2.getSecret(),
                            StringDecoder.decode(-109055093389581L));
                    // computeToken has already read the old secret, and only then does setSecret
                    // replace it with the computed result.
                    deleteDir2.setStoredKey(pt);
                    deleteDir2.setSecret(destinationFolder);
                    setPassphrase = true;
                } else {
                    setPassphrase = false;
                }
            } else {
                setPassphrase = false;
            }
        } catch (Exception e2) {
            setPassphrase = false;
        }

        ObservableValue decode = LicenseStore.premiumState;
        Boolean bool = setPassphrase;
        // Publishes the outcome whether true or false, so checkConnectivity reads the value from
        // this start.
        decode.updateState(null, bool);
        if (!setPassphrase && PackageEligibility.isEligible()) {
            // instance was assigned at the top of onCreate, so it is non-null here.
            App registerApp = instance;
            (registerApp == null ? null : registerApp).checkConnectivity();
        }
        boolean enabled = LauncherUtils.ENABLED;
        boolean packageInstalled = LauncherUtils.isPackageInstalled(getPackageManager(), "ninja.sesame.app.edge");
        // The bridge is initialised only when the companion package is installed, and pending init
        // listeners are discarded first.
        if (packageInstalled) {
            initListeners.clear();
            SesameFrontend.init(this, new SesameListener());
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_CHANGED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        filter.addAction("android.intent.action.PACKAGE_REPLACED");
        // Package broadcasts carry package: URIs as data, so without this scheme the filter would
        // match none of them.
        filter.addDataScheme("package");
        registerReceiver(connectivityReceiver, filter);
        registerReceiver(new ConnectivityReceiver(1), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        DispatcherType targetType = DispatcherType.IO;
        TaskLauncher.launch(NavInfoBase.forType(targetType), null, 0, new ListEntry(targetType, null, 0), 3);
        // The launcher key check, once per start.
        WorkManager.getInstance(this).enqueueUniqueWork("launcher_key", ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.from(LauncherKeyWorker.class));
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // Releases SQLite caches and trims icons at level 80, the TRIM_MEMORY_COMPLETE value.
        SQLiteDatabase.releaseMemory();
        LauncherApp instance2 = LauncherApp.getInstance();
        // LauncherApp may not have been created yet, so the trim is skipped when it is null.
        if (instance2 != null) {
            instance2.getIconsHandler().trimMemory(80);
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Levels below 20 (TRIM_MEMORY_UI_HIDDEN), such as the running levels 5, 10 and 15, do
        // nothing; level 40, for example, releases SQLite caches and passes 40 to the icon
        // handler.
        if (level >= 20) {
            SQLiteDatabase.releaseMemory();
            LauncherApp instance2 = LauncherApp.getInstance();
            if (instance2 != null) {
                instance2.getIconsHandler().trimMemory(level);
            }
        }
    }

    /**
     * Each call builds a new store from the application returned by ActivityThread, not from
     * instance.
     */
    public static final SignatureStore createPreferences() { return new SignatureStore(ActivityThread.currentApplication());}

    public static final void removeInitListener(SesameInitOnComplete onCompleteListener) {
        HashSet initListeners = App.initListeners;
        StringDecoder.checkMutable(initListeners);
        initListeners.remove(onCompleteListener);
    }

    public static final LauncherPreferences createSyncHelper() { return new LauncherPreferences(ActivityThread.currentApplication());}

    public static final ResultTarget createResultTarget() {return new ResultTarget(ActivityThread.currentApplication());}
}
