package com.selrerel.abt;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.evernote.android.job.JobManager;

import app.job.PunchOutJobCreator;
import app.util.ApiClientFactory;

/**
 * Base application class for handling basic setups.
 */
public class AppController extends Application {
    public static final String TAG = AppController.class.getSimpleName();
    private static AppController instance;
    private RequestQueue requestQueue;

    /**
     * This method is to create a channel for the push notifications to appear
     * properly in devices with 8.0(API level:26) or later versions.This method creates
     * a channel with id - OnthegoChannel and color - Green and it sets lockscreen visibility
     * to private. It is called from the application's onCreate method and does nothing
     * when the device has an API level below 26.
     */
    private void createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "OnthegoChannel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The id must match the channel id used when posting notifications; creating a channel
            // that already exists does not add a second one.
            NotificationChannel channel = new NotificationChannel("OnthegoChannel", name, importance);

            // Configure the notification channel.
            channel.setLightColor(Color.GREEN);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Register the channel with the system.
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Method to get the shared instance of the class.
     *
     * @return {@link AppController} shared instance of application class.
     */
    public static synchronized AppController getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Every request is tagged with TAG, so all requests from the app share one tag and can be
        // handled as a group.
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // MultiDex must be installed in attachBaseContext, before any class from a secondary dex
        // file is loaded.
        MultiDex.install(this);
    }

    public RequestQueue getRequestQueue() {
        // The queue is created lazily, on first use, and then reused; it is built on the
        // application context so no activity is held by it.
        if (requestQueue == null) {
            // The stack rewrites every request's URL through the onthego.server setting.
            requestQueue = Volley.newRequestQueue(getApplicationContext(), new HurlStack(ApiClientFactory::serverUrl));
        }
        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set before anything else in onCreate, so getInstance returns null only
        // before the application has been created.
        instance = this;
        createNotificationChannel2();
        // The job creator is registered once per process start, before any job scheduled earlier
        // can run.
        JobManager.create(this).addJobCreator(new PunchOutJobCreator());
    }

}
