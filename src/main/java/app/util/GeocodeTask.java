/*
 * Looks up a street address for a Location on a background thread, using Geocoder with an English
 * locale and a one-result limit. onPostExecute then hands the text to an AddressCallback on the
 * main thread. The text is one of three things: the address lines joined by newlines, a message
 * from string resources when the lookup finds nothing or rejects the coordinates, or " - " when an
 * I/O error stops the lookup.
 */
package app.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;

import in.newtel.abt.onthego.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeocodeTask extends AsyncTask<Location, Void, String> {
    private final String tag = GeocodeTask.class.getSimpleName();
    private Context context;
    private AddressCallback callback;

    public GeocodeTask(Context context, AddressCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Location... locations) {
        Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);

        String errorMessage = " - ";
        List<Address> addresses = null;
        // Only the first Location passed to execute is used, and at least one must be given.
        Location location = locations[0];

        try {
            addresses = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    // Get just a single address.
                    1);

            errorMessage = "";
        } catch (IOException ioException) {
            // Catch network or other I/O problems.


        } catch (IllegalArgumentException illegalArgumentException) {
            // Catch invalid latitude or longitude values.
            errorMessage = context.getString(R.string.invalid_lat_long_used);
            new StringBuilder().append(errorMessage).append(". Latitude = ").append(location.getLatitude())
                    .append(", Longitude = ").append(location.getLongitude());
        }

        // Handle case where no address was found.
        if (addresses == null || addresses.size() == 0) {
            // An empty message here means the lookup itself succeeded, so the "no address found"
            // message is used. A message already set by a failed lookup is kept.
            if (errorMessage.isEmpty()) {
                errorMessage = context.getString(R.string.no_address_found);

            }


        } else {
            Address address = addresses.get(0);
            ArrayList<String> addressFragments = new ArrayList<String>();

            // Fetch the address lines using getAddressLine and join them.
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressFragments.add(address.getAddressLine(i));
            }

            errorMessage = TextUtils.join("\n", addressFragments);
        }
        return errorMessage;
    }

    @Override
    protected void onPostExecute(String address) {
        // Runs on the main thread, so the callback may update views directly.
        callback.onResult(address);
        super.onPostExecute(address);
    }

    public interface AddressCallback {
        void onResult(String address);
    }
}
