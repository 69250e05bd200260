/*
 * Adds no logic: both static methods pass their arguments unchanged to helpers inherited from
 * AddressResolver, keeping the point order lat1, lng1 then lat2, lng2, so each returns exactly
 * what that helper returns.
 */
package com.selrerel.abt;

import android.content.Context;

import java.util.ArrayList;

/**
 * The name some screens use for AddressResolver / TimeUtils (address of a position, distance,
 * device ids, date text), with the two other names they call.
 */
public class GeoUtils extends AddressResolver {

    public static double calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        return distance(lat1, lng1, lat2, lng2);
    }

    public static ArrayList<String> getIMEINumbers(Context context) {
        return getImeiList(context);
    }
}
