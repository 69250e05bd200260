/*
 * Every check method passes to checkNetwork, which hands the callback to
 * NetworkUtils.checkConnection. The two methods overridden from NetworkUtils.NetworkCallback start
 * two chains: onConnected, then onNetworkAvailable, then onAvailable; and onDisconnected, then
 * onNetworkUnavailable, onNoNetwork, onUnavailable and onFailure. Both chains end in methods that
 * do nothing.
 */
package aj;

import android.content.Context;

import app.util.NetworkUtils;

/**
 * The screens' network check: the job runs only when the device has a connection, through
 * NetworkUtils. The callers name the two outcomes in several ways; each name hands on to the
 * next, so a callback hears the connection under whichever name it overrides (onConnected,
 * onNetworkAvailable, onAvailable) and its absence likewise (onDisconnected, onNetworkUnavailable,
 * onNoNetwork, onUnavailable, onFailure).
 */
public class NetworkHelper {

    /**
     * Overriding a link stops the chain there unless the override calls on. A callback that
     * overrides only onNoNetwork hears a disconnection, but its onUnavailable and onFailure run
     * only if it calls them.
     */
    public interface NetworkCallback extends NetworkUtils.NetworkCallback {
        @Override
        default void onConnected() {
            onNetworkAvailable();
        }

        default void onNetworkAvailable() {
            onAvailable();
        }

        default void onAvailable() {
        }

        @Override
        default void onDisconnected() {
            onNetworkUnavailable();
        }

        default void onNetworkUnavailable() {
            onNoNetwork();
        }

        default void onNoNetwork() {
            onUnavailable();
        }

        default void onUnavailable() {
            onFailure();
        }

        /**
         * With nothing overridden, both outcomes end here or in onAvailable, so the callback does
         * nothing.
         */
        default void onFailure() {
        }
    }

    /**
     * Adds no methods; it is a second name for NetworkCallback and is accepted wherever that type
     * is.
     */
    public interface Callback extends NetworkCallback {
    }

    /**
     * Every alias below calls this method, so a change here applies to all of them.
     */
    public static void checkNetwork(Context context, NetworkCallback callback) {
        NetworkUtils.checkConnection(context, callback);
    }

    public static void checkConnection(Context context, NetworkCallback callback) {
        checkNetwork(context, callback);
    }

    public static void check(Context context, NetworkCallback callback) {
        checkNetwork(context, callback);
    }

    public static void checkInternet(Context context, NetworkCallback callback) {
        checkNetwork(context, callback);
    }

    public static void checkNetworkConnection(Context context, NetworkCallback callback) {
        checkNetwork(context, callback);
    }

    public static void checkNetworkAndRun(Context context, NetworkCallback callback) {
        checkNetwork(context, callback);
    }

    public static void checkConnectivity(Context context, NetworkCallback callback) {
        checkNetwork(context, callback);
    }

    public static void runWithNetwork(Context context, NetworkCallback callback) {
        checkNetwork(context, callback);
    }

    public static void whenNetworkAvailable(Context context, NetworkCallback callback) {
        checkNetwork(context, callback);
    }

    public static void runIfOnline(Context context, NetworkCallback callback) {
        checkNetwork(context, callback);
    }

    public static void runWhenOnline(Context context, NetworkCallback callback) {
        checkNetwork(context, callback);
    }

    public static void runIfNetworkAvailable(Context context, NetworkCallback callback) {
        checkNetwork(context, callback);
    }
}
