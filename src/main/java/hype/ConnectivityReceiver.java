package hype;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import projekt.launcher.App;

/**
 * Kind 0 hears package changes and checks the licence again; kind 1 hears connectivity changes
 * and, once connected again after a loss, clears the loss and checks again.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;

    public ConnectivityReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        App app = App.instance;
        if (app == null) {
            return;
        }
        if (kind == 0) {
            app.checkConnectivity();
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network != null && network.isConnected() && app.connectionLost) {
            app.connectionLost = false;
            app.checkConnectivity();
        }
    }
}
