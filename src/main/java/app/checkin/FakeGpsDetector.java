/*
 * Finds installed, non-system apps that request the mock-location permission, leaving out this app
 * and a fixed list of package names. hasFakeGpsApps shows a non-cancelable dialog naming the first
 * match; its OK button cancels the dialog and opens the system uninstall screen for that package.
 * reportDetectedFakeGps takes the same first match, looks up its label and POSTs it with the
 * stored agent id and the current time to the stored server URL through the app's Volley queue.
 * Each scan queries the package manager afresh; the only shared state is the static ignore list.
 */
package app.checkin;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import app.geo.TimeUtils;
import util.AppUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.selrerel.abt.AppController;

import in.newtel.abt.onthego.R;

import com.android.volley.VolleyLog;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import jl.AppLogger;

public class FakeGpsDetector {

    public static final String TAG = FakeGpsDetector.class.getSimpleName();
    /**
     * Packages excluded from detection even when they request mock location; matched by exact
     * package name.
     */
    private static final String[] IGNORED_PACKAGE_NAMES = new String[]{
            "com.yy.hiyo", "com.jeyluta.timestampcamerafree", "com.infrasofttech.indianBank",
            "com.ezy.goair", "com.bt.inx", "com.lbe.parallel.intl.arm64",
            "com.lbe.parallel.intl", "in.hinote.mob.hrworks", "com.phonegap.StarHealth",
            "com.vijaysales.vscare", "com.ms.office365admin", "com.leo.appmaster",
            "com.finacus.MahavirBank", "com.eScan.main", "com.excelliance.multiaccounts",
            "com.finacus.ModelBank", "com.digitalschool.las", "com.excelliance.multiaccount",
            "nic.hp.niv_reporting", "com.tpddl.www.tpddlconnect", "com.matrix.essapp",
            "com.vid007.videobuddy", "multi.parallel.dualspace.cloner", "com.inkglobal.cebu",
            "com.inn.ubr", "com.pigmycollection", "com.excean.parallel",
            "com.lbe.parallel.intl.arm64", "com.cashdrm.india", "com.indigo.pgas_311"
    };

    /**
     * Wrapped in a list so findFakeGpsApps can call contains, a linear scan that runs only when a
     * package requests mock location.
     */
    private static final ArrayList<String> ignoredPackageList = new ArrayList<>(Arrays.asList(IGNORED_PACKAGE_NAMES));

    /**
     * The context is not kept; instances are needed only to call reportDetectedFakeGps.
     */
    public FakeGpsDetector(Context context) {
        super();
    }

    private static void showUninstallDialog(String packageName, Context context) {
        String reportMessage = "Please uninstall fake gps application " + packageName + " otherwise your punch in will not be recorded ";
        MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_rounded);
        // Not cancelable, so back presses and outside taps do not dismiss it; only OK closes it.
        alertBuilder.setCancelable(false);
        alertBuilder.setTitle("Un Install Fake GPS Application");
        alertBuilder.setMessage(reportMessage);
        alertBuilder.setPositiveButton("OK", (dialogInterface, i) -> onUninstallClicked(packageName, context, dialogInterface, i));
        alertBuilder.show();
    }

    public static List<String> findFakeGpsApps(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Lists every installed app visible to this app; each then gets a second lookup for its
        // requested permissions.
        List<ApplicationInfo> applicationInfoList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        List<String> resultApplicationInfoList = new ArrayList<>();
        for (ApplicationInfo applicationInfo : applicationInfoList) {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(
                        applicationInfo.packageName,
                        PackageManager.GET_PERMISSIONS);
                String path = applicationInfo.sourceDir;
                boolean isSysApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                boolean isSysUpdate = (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
                // An app counts as system if it has either system flag or its sourceDir lies under
                // /system/; such apps are never reported.
                if (isSysApp || isSysUpdate || path.startsWith("/system/")) {
                    continue; // Skip system apps
                }

                String[] requestedPermissions = packageInfo.requestedPermissions;
                if (requestedPermissions != null) {
                    for (String permission : requestedPermissions) {
                        String packageName = applicationInfo.packageName;
                        // Exact match on the mock-location permission; this app's own package and
                        // any package in IGNORED_PACKAGE_NAMES are skipped even when they request
                        // it.
                        if (permission.equals(Manifest.permission.ACCESS_MOCK_LOCATION)
                                && !packageName.equals(context.getPackageName())
                                && !ignoredPackageList.contains(packageName)) {
                            resultApplicationInfoList.add(packageName);
                        }
                    }
                }
            } catch (Exception exception) {
                // A failure for one package, such as it being removed mid-scan, is logged and the
                // loop moves on to the next.
                exception.printStackTrace();
            }
        }
        // In the package manager's order; empty when nothing matches.
        return resultApplicationInfoList;
    }

    public static boolean hasFakeGpsApps(Context context) {
        boolean hasFackGps = false;
        final List<String> fakeGpsApps = findFakeGpsApps(context);
        // Only the first match is named in the dialog; the method returns true straight away
        // without waiting for the user.
        if (fakeGpsApps.size() > 0) {
            showUninstallDialog(fakeGpsApps.get(0), context);
            hasFackGps = true;
        }
        return hasFackGps;
    }

    private static void onUninstallClicked(String packageName, Context context, DialogInterface dialogInterface, int i) {
        // The dialog is closed before the uninstall screen opens.
        dialogInterface.cancel();
        launchUninstall(packageName, context);
    }

    public void reportDetectedFakeGps(Context context) {
        final List<String> fakeGpsApps = findFakeGpsApps(context);
        if (fakeGpsApps.size() > 0) {
            final String packageName = fakeGpsApps.get(0);
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai;
            try {
                ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                // The user-visible label, not the package name, is what reportFakeGps sends as
                // gpsAppName.
                String applicationName = (String) pm.getApplicationLabel(ai);
                reportFakeGps(AppUtils.getHtcmcString(context, "mc_Id"), applicationName, context);
            } catch (final PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private static void onReportResponse(Context context, JSONObject obj) {
        AppLogger.debug("fakegpsresponce%s", obj.toString());
        try {
            // A missing status or message field raises JSONException, which shows a toast with its
            // message.
            if (obj.getBoolean("status")) {
                AppLogger.info("onResponse: fakegpsresponce " + obj.getString("message") + " response " + obj);
            } else {
                AppLogger.info("onResponse: fakegpsresponce ");
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private static void onReportError(VolleyError error) {
        // Network errors are only logged; the report is not retried here.
        VolleyLog.e("Error: " + error.getMessage());
    }

    private void reportFakeGps(String agentId, String packageName, Context context) {
        // ServerURL is read from stored settings and later joined to the path with no separator
        // added, so the stored value must already end with one.
        String server_url = AppUtils.getHtcmcString(context, "ServerURL");
        // With no network the report is dropped without notice.
        if (AppUtils.isNetworkAvailable(context)) {
            JSONObject reportObject = new JSONObject();
            try {
                reportObject.put("agentId", agentId);
                reportObject.put("reportTimeValue", TimeUtils.formatTimestamp(System.currentTimeMillis()));
                reportObject.put("gpsAppName", packageName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppLogger.info("onNetworkAvailable: %s", reportObject);
            // A POST to the fake GPS report path under the stored server URL.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, server_url + "fake_gps_report", reportObject,
                    response -> onReportResponse(context, response), error -> onReportError(error)) {
                @Override
                public Request.Priority getPriority() {
                    return Request.Priority.NORMAL;
                }

                @Override
                public Map<String, String> getHeaders() {
                    // Sent on every request: JSON content type and accept headers plus two fixed
                    // custom headers.
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json");
                    headers.put("Accept", "application/json");
                    headers.put("X-Stream", "true");
                    headers.put("authkey", "YOUR_AUTH_KEY");
                    return headers;
                }
            };
            // Queued on the app-wide Volley queue; Volley runs the response and error handlers on
            // the main thread.
            AppController.getInstance().addToRequestQueue(request);
        }

    }

    private static void launchUninstall(String packageName, Context context) {
        try {
            Uri uri = Uri.parse("package:" + packageName);
            Intent myIntent = new Intent(Intent.ACTION_DELETE, uri);
            // NEW_TASK lets the intent start from a non-activity context.
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(myIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
