/*
 * Shows a map with the device's best last-known position and a destination taken from the
 * arguments, draws a driving route between them, and offers a button that hands the destination to
 * the Google Maps app for navigation. onCreateView fills routePoints, putting the current position
 * first when one is known and then the destination, before requesting the map asynchronously.
 * onMapReady places markers from routePoints and, when it holds two points, starts
 * RouteDownloadTask. That task fetches the Directions JSON off the main thread and chains to
 * RouteParseTask, which parses it through DirectionsParser and draws the polyline on the map
 * stored in onMapReady.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.DirectionsParser;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class DriveInRouteFragment extends Fragment implements com.google.android.gms.maps.OnMapReadyCallback {
    public static String TAG = "DriveInFragmentTemplate8";

    public String statusMessage = "";

    public double currentLatitude = 0, currentLongitude = 0,destinationLatitude=0,destinationLongitude=0;
    private com.google.android.gms.maps.GoogleMap map;
    /**
     * Raw list of LatLng: index 0 is the current position and index 1 the destination when a fix
     * exists; without a fix it holds only the destination, at index 0.
     */
    ArrayList routePoints = new ArrayList();
    LocationManager locationManager;
    View rootView;
    private ImageView navigationButton;

    private void initViews(View view) {
        bindNavigationButton(view);
    }

    private void bindNavigationButton(View rootView) {
        navigationButton=rootView.findViewById(in.newtel.abt.onthego.R.id.imageNavigation);
    }

    /**
     * Reads the whole response body into one string, joining lines with no separator, which leaves
     * JSON intact; an exception inside the try is swallowed and the empty string is returned.
     */
    private String downloadUrl(String strUrl) throws IOException {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);

            // Creating an http connection to communicate with url
            urlConnection = (HttpURLConnection) url.openConnection();

            // Connecting to url
            urlConnection.connect();

            // Reading data from url
            iStream = urlConnection.getInputStream();

            BufferedReader br = new BufferedReader(new InputStreamReader(
                    iStream));

            StringBuffer sb = new StringBuffer();

            String line = "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            data = sb.toString();

            br.close();

        } catch (Exception e) {
            e.toString();
        } finally {
            iStream.close();
            urlConnection.disconnect();
        }
        return data;
    }
    /**
     * Builds a Directions request from two points. The coordinates are taken from the latitude and
     * longitude of origin and destination, in that order.
     */
    private String buildDirectionsUrl(LatLng origin, LatLng destination) {
        // For origin (12.5, 77.1) and destination (12.9, 77.6) the query becomes
        // origin=12.5,77.1&destination=12.9,77.6&sensor=false&mode=driving, placed after the json
        // output segment.
        String str_origin = "origin=" + origin.latitude + ","
                + origin.longitude;
        String str_dest = "destination=" + destination.latitude + ","
                + destination.longitude;
        String sensor = "sensor=false";
        String mode = "mode=driving";
        String parameters = str_origin + "&" + str_dest + "&" + sensor + "&"
                + mode;
        String output = "json";
        String url = "https://maps.googleapis.com/maps/api/directions/"
                + output + "?" + parameters;
        return url;
    }


    /**
     * Scans only enabled providers and keeps the fix with the smallest accuracy radius, skipping
     * providers with no last-known fix; a SecurityException without location permission is caught,
     * so the method returns what it found so far, possibly null.
     */
    private Location findBestLocation() {
        Location myBestLocation = null;
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        List<String> matchingProviders = locationManager.getProviders(true);
        try {
            for (String provider : matchingProviders) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    if (myBestLocation == null
                            || location.getAccuracy() < myBestLocation.getAccuracy())
                        myBestLocation = location;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return myBestLocation;
    }



    public void updateCurrentLocation() {
        Location location = findBestLocation();
        if (location != null) {
            currentLongitude = location.getLongitude();
            currentLatitude = location.getLatitude();
            // Adding here puts the current position ahead of the destination; each further call
            // appends another point.
            routePoints.add(new LatLng(currentLatitude, currentLongitude));

        } else {
            currentLongitude = 0.0;
            currentLatitude = 0.0;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(in.newtel.abt.onthego.R.layout.driveinroutemap, container, false);
        if (getActivity() != null) {
            final TextView tvTitle = getActivity().findViewById(
                    in.newtel.abt.onthego.R.id.fragment_title);
            tvTitle.setText(in.newtel.abt.onthego.R.string.drive_in_title);
        }
        initViews(rootView);
        // get the current location
        updateCurrentLocation();
        // Arguments must be set by the caller, and the longitude is read under the key "langitude"
        // exactly as spelled, so callers must use that key.
        Bundle bundle=getArguments();
         destinationLongitude = bundle.getDouble("langitude");
         destinationLatitude = bundle.getDouble("latitude");
        // Added after updateCurrentLocation so it lands at index 1 when a fix exists.
        routePoints.add(new LatLng(destinationLatitude,destinationLongitude));
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(in.newtel.abt.onthego.R.id.map);
        // onMapReady runs later on the main thread, after routePoints has been filled above.
        mapFragment.getMapAsync(this);
        navigationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The google.navigation URI carries the destination as q=lat,lng, and setPackage
                // limits the intent to the Maps app package.
                Uri gmmIntentUri = Uri.parse("google.navigation:q="+destinationLatitude+","+destinationLongitude);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        });
        return rootView;
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {

        // Kept in a field because RouteParseTask draws the route on it after parsing.
        map = googleMap;

        // create marker
        MarkerOptions marker = new MarkerOptions().position((LatLng) routePoints.get(0)).title("current");

        // adding marker
        map.addMarker(marker);
        if(routePoints.size()>1) {
            MarkerOptions destinationmarker = new MarkerOptions().position((LatLng) routePoints.get(1)).title("destination");
            map.addMarker(destinationmarker);
        }
        // move map camera
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom((LatLng) routePoints.get(0), 14f));
        MarkerOptions originMarker = new MarkerOptions();
        originMarker.position(((LatLng) (routePoints.get(0))));
        // Hue 120 is used when only one point exists and hue 0 when there are two.
        if(routePoints.size()==1) {
            originMarker.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker(120));
        }else if(routePoints.size()==2){
            originMarker.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker(0));
        }
        // A route is requested only with two points, the first as origin and the second as
        // destination.
        if(routePoints.size()>=2) {
            String url = buildDirectionsUrl((LatLng) routePoints.get(0), (LatLng) routePoints.get(1));
            RouteDownloadTask downloadTask = new RouteDownloadTask();
            downloadTask.execute(url);
        }
    }

    // download the route
    private class RouteDownloadTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... url) {

            String data = "";

            try {
                // Only the first URL is used; any exception thrown is caught here, so the result
                // is the empty string.
                data = downloadUrl(url[0]);
            } catch (Exception e) {
                e.toString();
            }

            return data;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // parsing the route
            RouteParseTask parseTask = new RouteParseTask();

            // onPostExecute runs on the main thread, so parsing is handed to a second background
            // task; the string is passed on even when empty.
            parseTask.execute(result);

        }
    }

    // parse the routes and draw them on the map
    private class RouteParseTask extends
            AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

        @Override
        protected List<List<HashMap<String, String>>> doInBackground(
                String... jsonData) {

            JSONObject jObject;
            List<List<HashMap<String, String>>> routes = null;
            try {
                // An empty or non-JSON string makes this constructor throw JSONException, which is
                // caught and leaves routes null.
                jObject = new JSONObject(jsonData[0]);
                DirectionsParser parser = new DirectionsParser();

                // Each route is a list of points, each point a map holding "lat" and "lng" as
                // strings.
                routes = parser.parseRoutes(jObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return routes;
        }

        @Override
        protected void onPostExecute(List<List<HashMap<String, String>>> result) {
            ArrayList<LatLng> points = null;
            MarkerOptions markerOptions = new MarkerOptions();
            PolylineOptions polylineOptions = null;

            // parsing failed, e.g. no network
            if (result == null) {
                return;
            }

            // Each pass starts a fresh PolylineOptions, so after the loop only the last route's
            // points remain and only that line is drawn; two routes of 50 and 40 points give one
            // 40-point line.
            for (int i = 0; i < result.size(); i++) {
                points = new ArrayList<>();
                polylineOptions = new PolylineOptions();

                List<HashMap<String, String>> path = result.get(i);

                for (int j = 0; j < path.size(); j++) {
                    HashMap<String, String> point = path.get(j);

                    // A missing key gives null, which Double.parseDouble rejects with
                    // NullPointerException; a malformed value gives NumberFormatException.
                    double lat = Double.parseDouble(point.get("lat"));
                    double lng = Double.parseDouble(point.get("lng"));
                    LatLng position = new LatLng(lat, lng);

                    points.add(position);
                }

                polylineOptions.addAll(points);
                polylineOptions.width(12);
                polylineOptions.color(Color.BLUE);
                polylineOptions.geodesic(true);
            }
            // Still null when the result list is empty, so no line is drawn.
            if (polylineOptions != null) {
                map.addPolyline(polylineOptions);
            }
        }
    }

}
