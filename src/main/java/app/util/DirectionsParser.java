/*
 * Turns a directions JSON response into one list of points per route. It walks routes, legs and
 * steps and decodes each step's encoded polyline string. Every point becomes a HashMap whose "lat"
 * and "lng" entries hold decimal strings, and all points of a route's legs and steps go into one
 * flat list in order. A parsing error ends the walk and returns the routes finished so far.
 */
package app.util;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectionsParser {
    /**
     * Uses the encoded polyline format. Each character minus 63 gives 5 data bits plus a
     * continuation bit (0x20), and the low bit of the assembled value marks a negative number.
     * Each decoded pair is a delta added to the running lat and lng. Example: "A" is 65, and 65
     * minus 63 gives 2 with no continuation and low bit 0, so the delta is 1 and the coordinate is
     * 0.00001. A truncated string makes charAt run past the end and throw.
     */
    private List decodePolyline(String poly){

        int len = poly.length();
        int index = 0;
        List decoded = new ArrayList<LatLng>();
        int lat = 0;
        int lng = 0;

        while (index < len){
            int b, shift = 0, result = 0;
            do{

                b = poly.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;

            }while (b >= 0x20);

            int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lat += dlat;

            shift = 0;
            result = 0;

            do{

                b = poly.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;

            }while (b>= 0x20);


            int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dlng;

            LatLng p = new LatLng(((double) lat / 1E5),  ((double) lng / 1E5));
            decoded.add(p);
        }

        return decoded;
    }

    /**Receives a JSONObject and returns a list of lists containing latitude and longitude*/
    public List<List<HashMap<String, String>>> parseRoutes(JSONObject jObject){
        List<List<HashMap<String, String>>> routes = new ArrayList<>() ;
        JSONArray jRoutes, jLegs, jSteps;
        JSONObject jPolyline;
        try {

            jRoutes = jObject.getJSONArray("routes");

            /*Traversing all routes*/
            for(int routeLen = 0; routeLen < jRoutes.length();routeLen++){
                jLegs = ((JSONObject)jRoutes.get(routeLen)).getJSONArray("legs");
                List path = new ArrayList<>();

                /*Traversing all legs*/
                for(int legLen = 0;legLen < jLegs.length();legLen++){
                    jSteps = ((JSONObject)jLegs.get(legLen)).getJSONArray("steps");

                    /*Traversing all steps*/
                for(int stepLen = 0; stepLen < jSteps.length();stepLen++){
                    jPolyline = (JSONObject) ((JSONObject)jSteps.get(stepLen)).get("polyline");
                    String polyline;
                    polyline = (String)jPolyline.get("points");
                    List list = decodePolyline(polyline);

                    /*Traversing all points*/
                for(int ptr = 0; ptr < list.size();ptr++){
                HashMap<String, String> hm = new HashMap<>();
                    hm.put("lat", Double.toString(((LatLng)list.get(ptr)).latitude));
                    hm.put("lng", Double.toString(((LatLng)list.get(ptr)).longitude));
                    path.add(hm);
                }
                }
                }routes.add(path);
                }
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e){

        }

    return routes;
    }
}
