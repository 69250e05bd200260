/*
 * onStartCommand either stops the service on the stop action or, once per running instance,
 * registers this object with each enabled GPS and network provider. Every fix, including each
 * provider's last known one, then goes through onLocationChanged into values stored with
 * AppUtils.putHtcmcString. onDestroy unregisters the listener and clears the manager, so a later
 * start registers again.
 */
package com.selrerel.abt;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import util.AppUtils;

/**
 * The tracking service the dashboard starts while the user is punched in (and by the START alarm):
 * it listens to the device's location and keeps the last fix as GlobalLatitude / GlobalLongitude,
 * which the automatic punch-out sends; "count" holds the fixes taken and "trackingStatus" is "Yes"
 * while it runs (the screens reset both when they stop it). The STOP alarm's intent stops it.
 */
public class LocationUpdateService extends Service implements LocationListener {

    static final String ACTION_STOP = "STOP";
    /**
     * Passed to requestLocationUpdates as hints: at most about one update a minute, and only after
     * the device moves at least 10 metres.
     */
    private static final long MIN_TIME_MS = 60_000L;
    private static final float MIN_DISTANCE_M = 10f;

    private LocationManager locationManager;

    public LocationUpdateService() {
    }

    public LocationUpdateService(Context context) {
        this();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // The null check keeps repeated start commands from registering the listener twice;
        // without fine location permission nothing registers and trackingStatus stays as it was,
        // yet the service keeps running.
        if (locationManager == null && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this);
                    // Replays each provider's cached fix at once, so a position is stored before
                    // the first new update; with both providers enabled and cached, count rises by
                    // 2 right away.
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null) {
                        onLocationChanged(last);
                    }
                }
            }
            AppUtils.putHtcmcString(this, "trackingStatus", "Yes");
        }
        // START_STICKY lets the system restart the service after killing it, with a null intent,
        // which takes the registration path above.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        AppUtils.putHtcmcString(this, "GlobalLatitude", String.valueOf(location.getLatitude()));
        AppUtils.putHtcmcString(this, "GlobalLongitude", String.valueOf(location.getLongitude()));
        String count = AppUtils.getHtcmcString(this, "count");
        // A missing or empty count starts from 0, so the first fix stores "1", and a stored "4"
        // becomes "5".
        int taken = count == null || count.isEmpty() ? 0 : Integer.parseInt(count);
        AppUtils.putHtcmcString(this, "count", String.valueOf(taken + 1));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
