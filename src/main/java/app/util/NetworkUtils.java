package app.util;

import android.content.Context;

import util.AppUtils;

/**
 * Runs a network job only when the device has a connection: the callback hears onConnected, or
 * onDisconnected when there is none.
 */
public class NetworkUtils {

    public interface NetworkCallback {
        void onConnected();

        default void onDisconnected() {
        }
    }

    /**
     * A callback whose failure (no connection) arrives as onNotConnected, then onFailure.
     */
    public interface ConnectionCallback extends NetworkCallback {
        default void onFailure() {
        }

        default void onNotConnected() {
            onFailure();
        }

        @Override
        default void onDisconnected() {
            onNotConnected();
        }
    }

    public interface NetworkCheckCallback extends NetworkCallback {
    }

    public static void checkConnection(Context context, NetworkCallback callback) {
        if (context != null && AppUtils.isNetworkAvailable(context)) {
            callback.onConnected();
        } else {
            callback.onDisconnected();
        }
    }

    public static void checkInternet(Context context, NetworkCallback callback) {
        checkConnection(context, callback);
    }

    public static void checkNetwork(Context context, NetworkCallback callback) {
        checkConnection(context, callback);
    }

    public static void checkConnectionForSnackBar(Context context, NetworkCallback callback) {
        checkConnection(context, callback);
    }
}
