/*
 * Makes sure the device's location settings can satisfy a high-accuracy request, and checks again
 * whenever GPS is switched off. onCreate connects a Play services client and, once fine-location
 * permission is held (asked for at runtime from Marshmallow on), sends a settings check. The
 * result of that check either does nothing, opens the system resolution dialog, or gives up. The
 * dialog's outcome arrives in onActivityResult, which may also open the system location screen
 * when the mode is not high accuracy. A receiver registered in onResume re-runs the check when
 * providers change and GPS is off, and apiClient must exist before any settings request is sent.
 */
package com.selrerel.abt;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.util.LoaderDialogFragment;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.Objects;

public class LocationSettingsActivity extends AppCompatActivity {
    /**
     * Refers to this same activity, set in onCreate.
     */
    public LocationSettingsActivity activityInstance;
    private static final String TAG = "a";
    private GoogleApiClient apiClient;
    /**
     * Request code sent with the resolution dialog and matched in onActivityResult.
     */
    private final int RESOLUTION_REQUEST = 1;
    /**
     * Request code for the fine-location permission prompt, matched in onRequestPermissionsResult.
     */
    private final int PERMISSION_REQUEST = 3;
    /**
     * System broadcast sent when location providers are enabled or disabled; used both for the
     * receiver's filter and for the match in onReceive.
     */
    private final String PROVIDERS_CHANGED_ACTION = "android.location.PROVIDERS_CHANGED";

    private LoaderDialogFragment progressDialog;

    /**
     * Posted by gpsStateReceiver so the settings request runs later as a separate message rather
     * than inside onReceive.
     */
    private Runnable checkGpsRunnable = new Runnable() {
        @Override
        public void run() {
            requestLocationSettings();
        }
    };

    public BroadcastReceiver gpsStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // requireNonNull throws if the broadcast carries no action; any action other than the
            // providers-changed one is ignored.
            if (Objects.requireNonNull(intent.getAction()).matches(PROVIDERS_CHANGED_ACTION)) {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                // Only a disabled GPS provider triggers a new check; turning GPS on, or changes to
                // other providers, do nothing.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // GPS is disabled, so ask for the location settings again.
                    new Handler().postDelayed(checkGpsRunnable, 10);
                }
            }
        }
    };

    private void checkLocationPermission() {
        // Below Marshmallow the permission is granted at install time, so the settings check runs
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // only check the runtime permission, if we're running marshmallow.
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestLocationPermission();
            } else {
                requestLocationSettings();
            }
        } else {
            requestLocationSettings();
        }
    }

    private void buildApiClient() {
        // Only the location services API is added; connect() starts the connection without waiting
        // for it to finish.
        this.apiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .build();

        this.apiClient.connect();
    }

    private void handleSettingsResult(LocationSettingsResult locationResult) {
        Status status = locationResult.getStatus();

        // Status codes other than the three handled here leave the switch with no action.
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                // NO need to do anything. the Location services are turned on
                break;

            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // Shows the system dialog; the user's choice comes back to onActivityResult
                    // under RESOLUTION_REQUEST.
                    status.startResolutionForResult(this, RESOLUTION_REQUEST);
                } catch (IntentSender.SendIntentException e) {
                }

                // Location settings are not satisfied, so show the resolution dialog.
                break;

            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                // NO way to fix the settings so don't show the dialog.
                break;
        }
    }
    private void requestLocationPermission() {
        String permissionRequest = Manifest.permission.ACCESS_FINE_LOCATION;

        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permissionRequest);

        if (shouldShowRationale) {
            // Provide an additional rationale to the user. This would happen if the user denied the
            // request previously, but didn't check the "Don't ask again" checkbox.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST);
        } else {
            // location permission has not been granted yet, so request it.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST);
        }
    }

    private void requestLocationSettings() {
        LocationRequest locationRequest = LocationRequest.create();
        // The request asks for high accuracy with a 30-second interval and a 5-second fastest
        // interval; it is only used to check the settings and does not start location updates.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(5000);

        // The builder is read twice through build(), so setAlwaysShow(true) only affects the second read, which is
        // the one passed on.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        builder.build();
        builder.setAlwaysShow(true);

        // The result is delivered asynchronously to handleSettingsResult.
        LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build()).setResultCallback(result -> handleSettingsResult(result));
    }

    protected void dismissProgressDialog() {
        // Does nothing when no dialog exists or the dialog is hidden.
        if (progressDialog != null && !progressDialog.isHidden()) {
            // dismiss runs on the UI thread, so this method can be called from any thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        progressDialog.dismiss();
                        // The field is cleared only after a successful dismiss; if dismiss throws,
                        // it still holds the dialog.
                        progressDialog = null;
                    }
                    catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    protected void showProgressDialog() {
        // A second call while a visible dialog exists does nothing, so repeated calls don't stack
        // dialogs.
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(getFragmentManager(), LoaderDialogFragment.TAG);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the resolution dialog's result is handled here; other request codes go to super
        // only.
        if (requestCode == RESOLUTION_REQUEST) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // All required changes were successfully made
                    int locationMode = 0;
                    try {
                        // If LOCATION_MODE cannot be read, locationMode stays 0, the value of
                        // LOCATION_MODE_OFF, so the check below fails and the settings screen
                        // opens.
                        locationMode = Settings.Secure.getInt(getApplicationContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
                    }
                    catch (Settings.SettingNotFoundException e) {
                        e.printStackTrace();
                    }

                    // Accepting the dialog can still leave a lower mode such as battery saving;
                    // only high accuracy skips opening the system location screen.
                    if (locationMode != Settings.Secure.LOCATION_MODE_HIGH_ACCURACY) {
                        Intent locationSettingsIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(locationSettingsIntent);
                    }

                    break;

                case Activity.RESULT_CANCELED:
                    // The user was asked to change settings, but chose not to.
                    requestLocationSettings();
                    // The same mode check as the RESULT_OK branch runs here, after the settings
                    // check has been sent again.
                    locationMode = 0;
                    try {
                        locationMode = Settings.Secure.getInt(getApplicationContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
                    }
                    catch (Settings.SettingNotFoundException e) {
                        e.printStackTrace();
                    }

                    if (locationMode != Settings.Secure.LOCATION_MODE_HIGH_ACCURACY) {
                        Intent locationSettingsIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(locationSettingsIntent);
                    }

                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityInstance = this;

        // The client is built before the permission check because each path out of
        // checkLocationPermission can reach requestLocationSettings, which uses apiClient.
        buildApiClient();
        checkLocationPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (this.gpsStateReceiver != null) {
            // Unregisters the receiver that onResume registers.
            unregisterReceiver(gpsStateReceiver);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Only grantResults[0] is checked because exactly one permission is requested under
            // this code.
            case PERMISSION_REQUEST: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // onCreate always builds the client, so after a grant in the same instance
                    // only the settings request follows.
                    if (apiClient == null) {
                        buildApiClient();
                    }
                    requestLocationSettings();
                } else {
                    // permission denied, tell the user.
                    Toast.makeText(this, "Location Permission denied.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        IntentFilter intentFilter = new IntentFilter(PROVIDERS_CHANGED_ACTION);
        // Each resume registers gpsStateReceiver for provider-change broadcasts; onDestroy is
        // where it is unregistered.
        registerReceiver(gpsStateReceiver, intentFilter);
    }
}
