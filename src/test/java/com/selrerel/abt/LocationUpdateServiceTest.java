/*
 * Starts LocationUpdateService with fine location permission granted and the GPS provider enabled,
 * then feeds it a single fix through the shadow LocationManager. It checks the position, fix count
 * and tracking status the service stored, as read back by AppUtils.getHtcmcString. A second start
 * command carrying the STOP action must make the service stop itself.
 */
package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class LocationUpdateServiceTest {

    @Test
    public void keepsEachFixForThePunchOutAndStopsOnTheStopAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // create() and then startCommand with flags 0 and start id 1 run the service as a start
        // request would, before any fix is simulated.
        ServiceController<LocationUpdateService> service = Robolectric.buildService(LocationUpdateService.class).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(17.5);
        fix.setLongitude(78.25);
        shadowOf(locationManager).simulateLocation(fix);
        // Runs the callbacks the simulated fix posted to the main looper, so the values below have
        // been stored before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        // 17.5 and 78.25 are exact in binary floating point, so their decimal text comes back
        // short and stable.
        assertEquals("17.5", AppUtils.getHtcmcString(app, "GlobalLatitude"));
        assertEquals("78.25", AppUtils.getHtcmcString(app, "GlobalLongitude"));
        // One simulated fix gives a count of "1".
        assertEquals("1", AppUtils.getHtcmcString(app, "count"));
        assertEquals("Yes", AppUtils.getHtcmcString(app, "trackingStatus"));

        // withIntent replaces the intent used for the next command, here with start id 2 and the
        // STOP action.
        service.withIntent(new Intent(app, LocationUpdateService.class).setAction("STOP")).startCommand(0, 2);
        assertEquals(true, shadowOf(service.get()).isStoppedBySelf());
    }
}
