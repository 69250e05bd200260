/*
 * Handles Firebase Cloud Messaging callbacks. When a message has a data payload, it takes the
 * title and message entries and posts a system notification that opens DashBoardActivity with both
 * values as intent extras. A notification payload by itself is only logged. When a new
 * registration token arrives, it stores the token through AppUtils.
 */
package com.selrerel.abt.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import util.AppUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selrerel.abt.DashBoardActivity;

import in.newtel.abt.onthego.R;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // Only the "title" and "message" keys are used, and either one is null if the sender
            // left it out.
            Map<String, String> data = remoteMessage.getData();
            String title = data.get("title");
            String message = data.get("message");
            Log.d(TAG, "onMessageReceived: " + title + " message " +message);
            showNotification(title,message);
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        saveFcmToken(token);
    }

    private void showNotification(String title, String message) {
        // A null or empty title falls back to the app name, so a payload that only sets message
        // still shows a titled notification. The message itself is not given a default.
        title = title == null || title.isEmpty() ? getString(R.string.app_name) : title;
        Intent intent = new Intent(this, DashBoardActivity.class);
        // If a DashBoardActivity is already in the task, the activities above it are cleared when
        // the notification is opened.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("notificationTitle", title);
        intent.putExtra("notificationMessage", message);
        // Request code 0 with FLAG_ONE_SHOT means the intent can fire once; every notification
        // reuses the same request code, and FLAG_UPDATE_CURRENT refreshes its extras each time.
        int pendingFlags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists only from API 23. It stops the receiver of the PendingIntent
            // from changing its extras.
            pendingFlags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                pendingFlags);
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "OnthegoChannel");
        int version = Build.VERSION.SDK_INT;
        notificationBuilder.setSmallIcon(R.drawable.abt_lanucher);
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setColor(getResources().getColor(android.R.color.holo_green_dark));
        }
        notificationBuilder.setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 1 makes each new message replace the notification already shown.
        notificationManager.notify(1, notificationBuilder.build());

    }

    /**
     * Stores the token under the key fcmTokenID through AppUtils.
     */
    private void saveFcmToken(String token) {
        AppUtils.putHtcmcString(MyFirebaseMessagingService.this,"fcmTokenID",token);
    }
}
