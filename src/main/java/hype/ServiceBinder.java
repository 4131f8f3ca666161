/*
 * Process-wide binder that wraps Context.bindService and unbindService and records each bound
 * ServiceConnection in a concurrent map. UntrackedServiceConnection instances skip the map.
 * getInstance lazily creates the single instance with double-checked locking. bind refuses
 * explicit components whose package is stopped, registers the connection before binding and drops
 * the entry again if binding throws or returns false. unbind looks up the registered connection,
 * unbinds it and removes the entry, ignoring errors from connections that are already gone.
 */
package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.concurrent.ConcurrentHashMap;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

public final class ServiceBinder {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile ServiceBinder instance;
    public static final Object lock = new Object();
    /**
     * Maps each tracked connection to itself; an entry exists from just before bindService until
     * unbind removes it or a failed bind rolls it back.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public static ServiceBinder getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceBinder();
                }
            }
        }
        ServiceBinder result = instance;
        Preconditions.checkNotNull(result);
        return result;
    }

    public final void unbind(Context context, ServiceConnection connection) {
        // A tracked connection with an entry is unbound through the stored value, and the finally
        // block removes the entry even when unbindService throws.
        if (!(connection instanceof UntrackedServiceConnection) && this.connections.containsKey(connection)) {
            try {
                try {
                    context.unbindService((ServiceConnection) this.connections.get(connection));
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
            } finally {
                this.connections.remove(connection);
            }
            return;
        }
        // Untracked connections, and tracked ones with no entry, go straight to unbindService,
        // with the same exceptions ignored.
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
        }
    }

    public final boolean bind(Context context, String str, Intent intent, ServiceConnection connection, int i, Executor executor) {
        boolean bindService;
        ComponentName component = intent.getComponent();
        // Only intents with an explicit component get the stopped-package check; if the package is
        // not installed, binding still goes ahead.
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // Packages in the stopped state are not bound.
                if ((ContextWrappers.forContext(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (!(connection instanceof UntrackedServiceConnection)) {
            // putIfAbsent registers the connection before binding starts; if an entry already
            // exists it is left as it is.
            ServiceConnection putIfAbsent = (ServiceConnection) this.connections.putIfAbsent(connection, connection);
            if (putIfAbsent != null && connection != putIfAbsent) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, str, intent.getAction());
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor overload needs API 29, so older devices, and calls with no
                // executor, use the three-argument form.
                if (Build.VERSION.SDK_INT < 29 || executor == null) {
                    bindService = context.bindService(intent, connection, i);
                } else {
                    bindService = context.bindService(intent, i, executor, connection);
                }
            } catch (Throwable th) {
                // Rolls back the registration so a bind that threw leaves no stale entry;
                // remove(key, value) drops it only while it still maps to this connection.
                this.connections.remove(connection, connection);
                throw th;
            }
            // A false result means no binding was made, so the entry is dropped and a later unbind
            // will not look for it.
            if (!bindService) {
                this.connections.remove(connection, connection);
                return false;
            }
        } else {
            // Untracked connections use the same API-level choice but never read or write the map.
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT < 29 || executor == null) {
                bindService = context.bindService(intent, connection, i);
            } else {
                bindService = context.bindService(intent, i, executor, connection);
            }
        }
        return bindService;
    }
}
