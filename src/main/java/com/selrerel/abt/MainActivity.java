/*
 * Runs the splash screen: it asks for any missing location permission, then checks the network and
 * after three seconds opens DashBoardActivity if LoginActivity has stored "hasLoggedIn", or
 * LoginActivity if not. When permissions are missing, navigation waits for
 * onRequestPermissionsResult, which continues only if fine location is granted.
 */
package com.selrerel.abt;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import util.AppUtils;

import com.airbnb.lottie.LottieAnimationView;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AppCompatActivity {
    private final int locationRequestCode = 124;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spalshscreen);
        if (checkLocationPermissions()) {
            navigateToNextScreen();
        }
    }

    /**
     * Returns true only when both fine and coarse location are already granted. Otherwise it
     * requests just the missing ones and returns false, so onCreate does not navigate yet.
     */
    private boolean checkLocationPermissions() {
        int hasPhoneState = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int hasCoarseLocationState = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        List<String> permissions = new ArrayList<String>();
        if (hasPhoneState != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (hasCoarseLocationState != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (!permissions.isEmpty()) {
            // Request code 1 is the case that onRequestPermissionsResult handles.
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 1);
            return false;
        }
        return true;
    }


    private void navigateToNextScreen() {
        // With no network it shows the settings alert and stays on the splash screen; no delayed
        // navigation is scheduled.
        if (AppUtils.isNetworkAvailable(MainActivity.this)) {
            LottieAnimationView navigatePage = findViewById(R.id.lottieAnimationView3);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Set by LoginActivity only after a successful sign-in with profile data, so a
                    // new install always goes to login.
                    boolean hasLoggedIn = AppUtils.readHtcmcBoolean(MainActivity.this, "hasLoggedIn");

                    if (hasLoggedIn) {
                        System.out.println("found both in sessionbean " + hasLoggedIn);
                        Intent i = new Intent(MainActivity.this, DashBoardActivity.class);
                        startActivity(i);
                        finish();
                    } else {
                        // No stored session: go to the login screen
                        Intent i = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(i);
                    }
                    // Closing the splash screen keeps Back from returning to it from either
                    // destination.
                    finish();
                }
            }, 3000);
        } else {
            AppUtils.showSettingsAlertDialog(MainActivity.this, getResources().getString(R.string.no_internet_msg_main), getResources().getString(R.string.no_internet_title), 1).show();
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, final String permissions[], final int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // Fine location is first set to granted because it may already have been granted
                // and so be absent from this request; any real result in the loop overwrites it.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);


                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                boolean hasPermission = false;
                // Only fine location decides the outcome. Example: fine granted and coarse denied
                // still navigates, but fine denied shows the toast and stays on the splash screen.
                if (perms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    hasPermission = true;
                }
                if (hasPermission) {
                    navigateToNextScreen();
                } else {
                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
