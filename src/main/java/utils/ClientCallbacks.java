/*
 * Adapts GeocodeTask to listeners that implement only onAddressUpdated, because the interface's
 * default onResult forwards each result there.
 */
package utils;

import android.content.Context;

import app.util.GeocodeTask;

/**
 * The screens' name for GeocodeTask: turns a location into address text in the background and
 * hands it to the listener's onAddressUpdated.
 */
public class ClientCallbacks extends GeocodeTask {

    public interface AddressListener extends GeocodeTask.AddressCallback {
        void onAddressUpdated(String address);

        @Override
        default void onResult(String address) {
            onAddressUpdated(address);
        }
    }

    public ClientCallbacks(Context context, AddressListener listener) {
        // The listener is passed on as GeocodeTask's callback, so its onResult receives the
        // address.
        super(context, listener);
    }
}
