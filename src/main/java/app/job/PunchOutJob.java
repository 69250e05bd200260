/*
 * Runs as an android-job Job that sends an automatic punch-out (status 3) to the server when the
 * stored punch status is 1, then blocks until the asynchronous Retrofit call ends. onRunJob reads
 * the coordinates, mcId and status from app storage, resolves an address and hands off to
 * submitPunchOut. That method counts down punchLatch on every path: failure, any response, or
 * missing network or coordinates. Only a confirmed response sets punchSubmitted and yields
 * Result.SUCCESS, while any other outcome of a submission yields Result.RESCHEDULE. On success the
 * job also stops location updates, cancels the alarm and posts a notification.
 */
package app.job;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.concurrent.CountDownLatch;

import app.api.ApiService;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;

import com.evernote.android.job.Job;
import com.selrerel.abt.AppController;
import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.LocationUpdateService;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.PunchInPunchOutModel;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PunchOutJob extends Job
{
    private static final String TAG = "b";
    private String longitude, latitude;
    private ApiService apiService;
    /**
     * Shown in the success text exactly as stored, without zero padding: hour 9 and minute 5 give
     * "9:5".
     */
    static int punchHour, punchMinute;
    private String mcId, address;
    /**
     * Created fresh for each run before submitPunchOut; every branch there must count it down, or
     * the await in onRunJob never returns.
     */
    private CountDownLatch punchLatch;
    /**
     * volatile because the Retrofit callback writes it on another thread while onRunJob reads it
     * after await.
     */
    private volatile boolean punchSubmitted;
    static Context appContext;

    static void notifyPunchOutSuccess(PunchOutJob jb)
    {
        jb.showPunchOutNotification();
    }

    static String getTag()
    {
        return TAG;
    }

    /**
     * Builds a notification that reopens DashBoardActivity with the punch-out extras; it always
     * uses notification id 1, so a newer one replaces an older one still shown.
     */
    private void showPunchOutNotification()
    {
        String contentText = "Punch Out Successfully Submitted at " + punchHour + ":" + punchMinute;

        Intent intent = new Intent(AppController.getInstance(), DashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("notificationType", "punchout");
        intent.putExtra("notificationTitle", "Success !!!");
        intent.putExtra("notificationMessage", contentText);
        // Request code 0 with FLAG_ONE_SHOT, so the intent can be opened only once; FLAG_UPDATE_CURRENT
        // refreshes its extras each time.
        int pendingFlags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // FLAG_IMMUTABLE exists only from API 23 (M), hence the version check before adding
            // it.
            pendingFlags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(AppController.getInstance(), 0, intent, pendingFlags);

        // the resource is read but the builder uses a fixed channel id
        AppController.getInstance().getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builderObject = new NotificationCompat.Builder(AppController.getInstance(), "TrackerPalChannel");

        int os = Build.VERSION.SDK_INT;
        builderObject.setSmallIcon(R.drawable.abt_lanucher);
        // setColor tints the small icon only on Lollipop and later; older versions skip the tint.
        if (os >= Build.VERSION_CODES.LOLLIPOP)
        {
            @SuppressLint({"NewApi", "LocalSuppress"}) int color = AppController.getInstance().getResources().getColor(android.R.color.holo_green_dark);
            builderObject.setColor(color);
        }
        builderObject.setContentTitle("Success !!!");
        builderObject.setStyle(new NotificationCompat.BigTextStyle().bigText(contentText));

        builderObject.setContentText(contentText);
        builderObject.setAutoCancel(true);
        builderObject.setSound(defaultSoundUri);
        builderObject.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) AppController.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(1, builderObject.build());
    }

    private void submitPunchOut(Integer Punch_Status, Context context, final String deviceInfo)
    {

        // Without network, or with either coordinate empty, nothing is sent and the else branch
        // releases the latch, so the job reschedules.
        if (AppUtils.isNetworkAvailable(context) && !longitude.isEmpty() && !latitude.isEmpty())
        {
            // Coordinates are parsed from the stored strings with Double.valueOf, so they must
            // hold decimal numbers; the remaining fields are sent as zeros and empty strings.
            PunchInPunchOutModel punchModel = new PunchInPunchOutModel(mcId, Double.valueOf(longitude), Double.valueOf(latitude), Punch_Status, address, 0, "", "", "", deviceInfo, "", "", 0, "", 0);

            Call<DataIntegerBaseResponse> call = apiService.submitPunch(punchModel);
            call.enqueue(new Callback<DataIntegerBaseResponse>()
            {
                @Override
                public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t)
                {
                    // log messages are built but never written
                    PunchOutJob.getTag();
                    new StringBuilder().append("onFailure: ").append(t.getMessage());
                    // Releases the waiting job with punchSubmitted still false, so the run
                    // reschedules.
                    punchLatch.countDown();
                }

                @Override
                public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response)
                {
                    if (response != null)
                    {
                        PunchOutJob.getTag();
                        new StringBuilder().append("onResponse: ").append(response);
                        DataIntegerBaseResponse apiResponse = response.body();
                        if (apiResponse != null && apiResponse.getStatus())
                        {
                            PunchOutJob.getTag();
                            new StringBuilder().append("onRequestSuccess: apiResponse ").append(apiResponse);

                            // Tracking ends only after the server confirms: the location service
                            // stops, autoOffTracking is set to yes and the alarm is cancelled.
                            context.stopService(new Intent(context, LocationUpdateService.class));
                            AppUtils.putHtcmcString(context, "autoOffTracking", "yes");
                            TimeUtils.cancelAlarm(context);
                            AppUtils.showToastIfNotBlank(context, "Punch Out Successfully Submitted");
                            PunchOutJob.notifyPunchOutSuccess(PunchOutJob.this);
                            // Set before the countDown below, so onRunJob is certain to see true
                            // once await returns.
                            punchSubmitted = true;
                        }
                        else
                        {
                            // A null body or a false status leaves punchSubmitted false, which
                            // leads to a reschedule.
                            AppUtils.showToastIfNotBlank(context, "No Data Error");
                        }
                    }
                    else
                    {
                        AppUtils.showToastIfNotBlank(context, "Error");
                    }
                    punchLatch.countDown();
                }
            });
        }
        else
        {
            punchLatch.countDown();
        }
    }

    @Override
    protected Result onRunJob(Params params)
    {
        appContext = getContext();
        apiService = ApiClientFactory.createService(appContext, ApiService.class);

        // Status value sent for an automatic punch-out.
        final int AUTO_PUNCH_OUT_STATS = 3;
        final int punchStatus = AppUtils.getHtcmcInt(AppController.getInstance(), "punchStatus");

        longitude = AppUtils.getHtcmcString(AppController.getInstance(), "GlobalLongitude");
        latitude = AppUtils.getHtcmcString(AppController.getInstance(), "GlobalLatitude");
        mcId = AppUtils.getHtcmcString(AppController.getInstance(), "mc_Id");

        String deviceInfo = Build.MODEL + " " + Build.VERSION.RELEASE;

        if (!latitude.isEmpty() && !longitude.isEmpty())
        {
            // The address is looked up only when both coordinates exist; otherwise it stays null
            // in the submitted model.
            address = TimeUtils.getAddressFromLocation(AppController.getInstance(), Double.valueOf(latitude), Double.valueOf(longitude));
        }

        if (punchStatus == 1)
        {
            // Reset before each submission, so only this run's callback decides the result.
            punchSubmitted = false;
            punchLatch = new CountDownLatch(1);
            submitPunchOut(AUTO_PUNCH_OUT_STATS, AppController.getInstance(), deviceInfo);
            try
            {
                punchLatch.await();
            }
            catch (InterruptedException e)
            {
                // Restores the interrupt flag that the catch cleared and asks for another attempt.
                Thread.currentThread().interrupt();
                return Result.RESCHEDULE;
            }
            return punchSubmitted ? Result.SUCCESS : Result.RESCHEDULE;
        }

        // Nothing needs to be sent when punchStatus is not 1.
        return Result.SUCCESS;
    }
}
