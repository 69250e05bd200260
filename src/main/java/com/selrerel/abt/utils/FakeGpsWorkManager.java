/*
 * Background job that looks for installed apps flagged by FakeGpsDetector and reports one of them
 * to the server. doWork takes the first package found, turns it into its visible label and calls
 * sendFakeGpsReport. That method posts the agent id, the current time and the label through the
 * AppController Volley queue when a network is available. The worker returns success without
 * waiting for the request, so the reply is handled later by the listeners and a failure is only
 * logged.
 */
package com.selrerel.abt.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.checkin.FakeGpsDetector;
import app.geo.TimeUtils;
import util.AppUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.selrerel.abt.AppController;

import in.newtel.abt.onthego.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FakeGpsWorkManager extends Worker {
    private static final String TAG = FakeGpsWorkManager.class.getSimpleName();
    /**
     * Set at the start of each doWork run and read by sendFakeGpsReport, so that method must only
     * be called from doWork after this assignment.
     */
    Context context;

    public FakeGpsWorkManager(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }
    static String getTag() {
        return TAG;
    }
    @NonNull
    @Override
    public Result doWork() {
        context = getApplicationContext();
        // Any value other than 2 runs the check; with 2 the worker does nothing and still reports
        // success.
        if(AppUtils.getHtcmcInt(context, "punchStatus") != 2) {
            FakeGpsDetector fakeGpsDetector = new FakeGpsDetector(context);
            List<String> fakeGpsApps = FakeGpsDetector.findFakeGpsApps(context);
            // Only the first detected package is reported, even when several are found; a null or
            // empty list ends the run with no request.
            if(fakeGpsApps != null && fakeGpsApps.size()>0) {
                String packageName = fakeGpsApps.get(0);
                final PackageManager packageManager = getApplicationContext().getPackageManager();
                ApplicationInfo applicationInfo = null;
                try {
                    // If the package is gone by the time of this lookup, NameNotFoundException is
                    // printed and no report is sent.
                    applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                    final String fakeGpsAppName = (String) packageManager.getApplicationLabel(applicationInfo);
                    sendFakeGpsReport(AppUtils.getHtcmcString(context, "mc_Id"), fakeGpsAppName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return Result.success();
    }
    private void sendFakeGpsReport(final String agentId, final String appName){
        // The endpoint is the "ServerURL" value with "fake_gps_report" appended directly, so that
        // value must already end in a path separator.
        final String url = AppUtils.getHtcmcString(context, "ServerURL") + "fake_gps_report";
        if (AppUtils.isNetworkAvailable(context)) {
            JSONObject jsonObject = new JSONObject();
            // If a put fails, the exception is printed and the request still goes out with the
            // keys added before the failure.
            try {
                jsonObject.put("agentId", agentId);
                jsonObject.put("reportTimeValue", TimeUtils.formatDateTime(System.currentTimeMillis()));
                jsonObject.put("gpsAppName", appName);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // getBoolean throws JSONException when "status" is missing or not
                        // boolean-like, which shows the error toast; nothing else acts on the
                        // reply.
                        boolean status = response.getBoolean("status");
                        if (status) {
                            response.getString("message");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();

                    }
                }
            }, new Response.ErrorListener  () {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and HTTP failures arrive here and are only logged; no retry follows,
                    // because the worker has already returned success.
                    logVolleyError(error);
                }
            }) {

                @Override
                public Priority getPriority() {
                    return Priority.NORMAL;
                }

                @Override
                public Map<String, String> getHeaders () {

                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    headers.put("Accept", "application/json");
                    headers.put("X-Stream", "true");
                    headers.put("authkey", "YOUR_AUTH_KEY");

                    return headers;
                }
            };
            AppController.getInstance().addToRequestQueue(jsonObjectRequest);
        }else {
            // A background worker has no window for a dialog, so the missing network is logged;
            // the next periodic run checks again.
            VolleyLog.d(TAG, "Error: " + context.getString(R.string.no_internet_msg_main));
        }

    }
    private static void logVolleyError(VolleyError error) {
        VolleyLog.d(TAG, "Error: " + error.getMessage());
    }
}
