package hype;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import projekt.launcher.providers.LauncherKeyWorker;

/**
 * Hands the bound service's binder to the worker that bound it.
 */
public final class BinderConnection implements ServiceConnection {
    /** Which connection this is; 0 is the launcher key worker's. */
    public final int kind;
    private final LauncherKeyWorker worker;

    public BinderConnection(int kind, LauncherKeyWorker worker) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        worker.serviceBinder = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        worker.serviceBinder = null;
    }
}
