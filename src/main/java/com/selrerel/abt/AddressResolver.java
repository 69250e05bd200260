package com.selrerel.abt;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.geo.TimeUtils;

/**
 * The screens' name for TimeUtils (address of a position, distance, date text), with the other
 * names they call it by and the reverse lookup of a typed address.
 */
public class AddressResolver extends TimeUtils {

    public static String resolve(Context context, double latitude, double longitude) {
        return getAddressFromLocation(context, latitude, longitude);
    }

    public static String resolveAddressFromLocation(Context context, double latitude, double longitude) {
        return getAddressFromLocation(context, latitude, longitude);
    }

    public static String formatAddress(Context context, double latitude, double longitude) {
        return getAddressFromLocation(context, latitude, longitude);
    }

    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        return distance(lat1, lng1, lat2, lng2);
    }

    /** Date and time as the manager's tracking map labels a task: dd-MM-yyyy hh:mm a. */
    public static String getDateIndianDateTime(Long millis) {
        return formatDateTimeDmy(millis);
    }

    /** The position of a typed address, or null when the geocoder finds none. */
    public static LatLng getLatLng(Context context, String addressText) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.ENGLISH).getFromLocationName(addressText, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
            }
        } catch (IOException | IllegalArgumentException ignored) {
        }
        return null;
    }

    /** A date in epoch millis as yyyy-MM-dd (the invoice date of a service complaint), or null. */
    public static String formatDate(Long millis) {
        return millis == null ? null : new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).format(new java.util.Date(millis));
    }
}
