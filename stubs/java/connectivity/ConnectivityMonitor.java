package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a network-state monitor library (not served by the registry): one instance per
 * application that tells its listeners, on each change of the default network, how many changes it
 * has seen, whether the device is connected now and whether it was before. The dynamic form screens
 * add a listener and release them all when their view goes.
 */
public final class ConnectivityMonitor {

    /** Called on each change of the default network. */
    public interface ConnectivityListener {
        void onConnectivityChanged(int count, boolean isConnected, boolean wasConnected);
    }

    private static ConnectivityMonitor instance;

    private final ConnectivityManager manager;
    private final List<ConnectivityListener> listeners = new ArrayList<>();
    private ConnectivityManager.NetworkCallback callback;
    private int count;
    private boolean connected;

    private ConnectivityMonitor(Context context) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        connected = info != null && info.isConnected();
    }

    public static synchronized ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectivityMonitor(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void addListener(ConnectivityListener listener) {
        listeners.add(listener);
        if (callback == null) {
            callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    changed(true);
                }

                @Override
                public void onLost(Network network) {
                    changed(false);
                }
            };
            manager.registerDefaultNetworkCallback(callback);
        }
    }

    /** Drops every listener and stops watching the network. */
    public synchronized void removeAllListeners() {
        listeners.clear();
        if (callback != null) {
            manager.unregisterNetworkCallback(callback);
            callback = null;
        }
    }

    private synchronized void changed(boolean isConnected) {
        boolean wasConnected = connected;
        connected = isConnected;
        count++;
        for (ConnectivityListener listener : new ArrayList<>(listeners)) {
            listener.onConnectivityChanged(count, isConnected, wasConnected);
        }
    }
}
