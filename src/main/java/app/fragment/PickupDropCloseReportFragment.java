/*
 * Drives one pickup or drop-off job through its stages: it shows the client and car from the job
 * passed in the arguments, and lets the agent confirm each stage by checking a radio button. Each
 * check opens a confirm dialog whose YES calls submitReport with a stage number (1 left, 2 car
 * picked up or dropped, 3 customer not available, 4 reached workshop), plus the remarks, the
 * current coordinates and the image URLs uploaded so far. On success the stage is saved as a
 * boolean in T8 preferences along with the job id, and initData reads those flags back the next
 * time the view is created, to re-check finished stages and reveal the next controls. Photos go
 * from the camera to onActivityResult, which compresses them and passes them to uploadImage, which
 * appends the returned URL to imageList. The final submit button calls submitJob, whose success
 * dialog clears the T8 preferences and opens the dashboard.
 */
package app.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.ImageUrlAdapter;
import app.api.ApiService;
import app.geo.TimeUtils;
import app.drabevan.DrabeVanFragment;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DefaultTempSubmitReportImagesModel;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.template_8.bean.AgentTaskJobsTempEightModel;
import com.selrerel.abt.fragments.template_8.bean.SubmitReportTempEightModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment registers itself as the click listener, as the listener for both single radio
 * buttons, and as the radio group listener; the spinner item callbacks further down have empty
 * bodies.
 */
public class PickupDropCloseReportFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener
{
    /**
     * Shared by showSuccessDialog and showDashboardDialog; whichever ran last is the one onClick
     * dismisses.
     */
    private Dialog successDialog;
    private Button driveInButton;
    private LinearLayout reportLayout;
    private ApiService api;
    /**
     * File Uri that takePhoto hands to the camera as its output; onActivityResult reads the
     * captured photo back from it, not from the result Intent.
     */
    private Uri imageUri;
    /**
     * URLs returned by saveImage, kept for the whole screen and sent with every later stage
     * report, so one photo can be attached to several stages.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * Holds the pictures directory for the app, not a single photo; each capture gets its own file
     * inside it.
     */
    private File imageFile;
    private ImageUrlAdapter adapter;

    Button submitButton;
    /**
     * Filled once in initData from the last known network fix; stays 0.0 when no fix or permission
     * is available, and that zero is what submitReport then sends.
     */
    public double currentLatitude = 0.0;
    public double currentLongitude = 0.0;
    public boolean isSubmitting = false;
    private String clientId,address;
    /**
     * Job destination coordinates, boxed, taken from the job bean and handed to the route screen
     * by the drive-in button.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Stays 0 when the arguments carry no job bean, and is then compared against the stored job id
     * as "0".
     */
    private int jobId;
    private RecyclerView recyclerView;
    private RadioButton radioLeftForPickUp;
    private RadioButton radioPickedUpCar;
    private RadioButton radioCustomerNotAvailable;
    private RadioButton radioReachedWorkshop;
    /**
     * Whether stages 2, 3 and 4 were already submitted, read from T8 preferences in initData; they
     * are not changed again while this view is alive.
     */
    private boolean CarPickedUP, CustomerNotAvailable, ReachedWorkshop;


    public static String TAG = "PickupDropCloseReportFragmentTemplate8";
    private RadioGroup radioGroupCar;
    private TextView tvClientPhone,tvClientAddress, tvTimeSchedule;
    private ImageView attachment;
    private TextView clientNameText;
    private TextView carNumberText;
    private LoaderDialogFragment loadingDialog;
    private String agentId;
    /**
     * 0 keeps the pickup wording; 1 relabels the first two stages for a drop-off; the dialog
     * branches check only these two values.
     */
    private int jobType;
    /**
     * Second-resolution name of the last photo file, so two captures within the same second map to
     * the same file name.
     */
    private String timestamp;
    /**
     * Set to true when a single button's dialog is answered NO; it is never reset, so from then on
     * unchecking that button opens no dialog and only checking it does.
     */
    private boolean pendingUpload = false;
    private EditText remarksEditText;
    private String MOM = "";
    /**
     * Read from the remarks field at the moment YES is tapped.
     */
    private String remarks;

    /**
     * Asks before a stage is sent: rBtn is unchecked on NO, type (a group, or null for the single
     * buttons) is cleared on NO, and checkTemplate is passed through as the stage number. The
     * dialog cannot be cancelled, so one of the two buttons must be chosen.
     */
    private void showConfirmDialog(final RadioButton rBtn, final RadioGroup type, final int checkTemplate, String s) {

        androidx.appcompat.app.AlertDialog.Builder ad = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        ad.setCancelable(false);

        ad.setTitle("Alert!!!");
        ad.setMessage(s);
        // On NO, the group is cleared first; clearCheck reports id -1, which matches no case in
        // the group listener, so no new dialog opens.
        ad.setNegativeButton("NO", new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int arg1) {

                dialog.dismiss();
                if (type!=null){
                    type.clearCheck();
                }
                if (rBtn != null) {
                    // Set before setChecked(false) so that the single-button listener fired by
                    // this uncheck already sees it and skips the dialog.
                    pendingUpload = true;
                    rBtn.setChecked(false);
                }

            }
        });

        // On YES the button stays checked and the stage is sent; whether it is kept as done
        // depends on the server answer handled in submitReport.
        ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int arg1) {

                remarks = remarksEditText.getText().toString().trim();
                // Builds the report time as local wall-clock time in yyyy-MM-dd HH:mm:ss with US
                // digits, so the string format does not change with the device language.
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                String currentTime = sdf1.format(new Date());
                // saveReport is always 0 and the meeting remark is always empty from this path;
                // the images are those uploaded so far.
                submitReport(jobId,mcId,clientId,jobType,checkTemplate,remarks,currentTime, currentLongitude,currentLatitude,0,"1.0.6",imageList,"");
            }

        });

        ad.show();

    }
    private boolean leftForPickup;
    /**
     * Job id stored after the last successful stage report; the saved stage flags apply only when
     * it equals the current jobId.
     */
    private String jobIdGet;
    private String mcId;

    /**
     * Reads the saved stage flags, binds views, attaches listeners, loads the job from the
     * arguments, then restores the stage UI and takes a location. The flags are read before the
     * job is known, so they belong to whichever job was stored last.
     */
    private void initData(View view)
    {
        jobIdGet  = AppUtils.getT8String(getActivity(),"jobId");
        leftForPickup = AppUtils.getT8Boolean(getActivity(),"isSubmitLeftForPickDrop");
        CarPickedUP = AppUtils.getT8Boolean(getActivity(),"isSubmitPickedUPCar");
        CustomerNotAvailable = AppUtils.getT8Boolean(getActivity(),"isSubmitCustomerNotAvai");
        ReachedWorkshop = AppUtils.getT8Boolean(getActivity(),"isSubmitReachedPickDrop");

        // bindViews must run before setListeners and before any view is touched below, or those
        // calls would hit null fields.
        bindViews(view);
        setListeners();
        Bundle getBundle = getArguments();
        if (getBundle != null) {
            jobType = getBundle.getInt("jobType");
            // The job bean is the only source of jobId, the client fields and the coordinates;
            // without it the screen keeps its layout text.
            AgentTaskJobsTempEightModel jobAgentBean = getBundle.getParcelable("selectedJobAgentBean");
            if (jobAgentBean != null) {
                mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
                jobId = jobAgentBean.getJobId();
                agentId = jobAgentBean.getAgentId();
                latitude = jobAgentBean.getLatitude();
                longitude = jobAgentBean.getLongitude();
                clientId = jobAgentBean.getClientId();
                String carNumber = jobAgentBean.getCarNumber();
                String clientName = jobAgentBean.getClientName();
                clientNameText.setText(clientName);
                carNumberText.setText(carNumber);
                tvClientPhone.setText(jobAgentBean.getPhoneNum());
                tvClientAddress.setText(jobAgentBean.getAddress());
                // jobTime is parsed as epoch milliseconds and shown through formatTime.
                tvTimeSchedule.setText(formatTime(Long.parseLong(jobAgentBean.getJobTime())));

            }
        }
        Log.e(TAG, "getViewId: mJobID " + jobId + " Lat " + latitude +" mLong "+longitude);

        // Written under a different key from "jobId", which submitReport writes only after a
        // successful stage.
        AppUtils.putT8String(getActivity(),"t8JobId",String.valueOf(jobId));

        // For jobType 1 the first two stages are relabelled for a drop-off; the stage numbers sent
        // stay the same.
        if (jobType != 0) {
            if (jobType == 1)
            {
                radioLeftForPickUp.setText("Left For Drop-Off");
                radioPickedUpCar.setText("Car Dropped");
            }
        }


        Log.e(TAG, "getViewId: JOB or not " + jobIdGet + " actual JOB " + jobId);

        // Saved progress is restored only for the job that produced it; for example, a stored "57"
        // with jobId 57 applies the flags, while any other job keeps the layout's default
        // visibility.
        if (jobIdGet.equalsIgnoreCase(String.valueOf(jobId)))
        {
            if (leftForPickup)
            {
                // Listeners are already attached, so each setChecked here fires a callback; the
                // matching flag is true in that case, so the callback takes its empty branch and
                // no dialog opens.
                radioLeftForPickUp.setChecked(true);
                radioLeftForPickUp.setVisibility(View.VISIBLE);
                radioGroupCar.setVisibility(View.VISIBLE);
            }
            if (CarPickedUP)
            {
                // Stages 2 and 3 both reveal the workshop stage and the final submit button; if
                // both flags are set, the later setChecked leaves only Customer Not Available
                // checked in the group.
                radioGroupCar.setVisibility(View.VISIBLE);
                radioPickedUpCar.setChecked(true);
                radioReachedWorkshop.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
            }

            if (CustomerNotAvailable)
            {
                radioGroupCar.setVisibility(View.VISIBLE);
                radioCustomerNotAvailable.setChecked(true);
                radioReachedWorkshop.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
            }
            if (ReachedWorkshop){
                radioReachedWorkshop.setChecked(true);
                radioReachedWorkshop.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
            }
        }

        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        if (lm != null) {
            try {
                // Uses only the cached network fix without asking for a new one; a missing
                // permission throws SecurityException, which is caught, and the coordinates stay
                // 0.0.
                Location location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {

                    currentLatitude = location.getLatitude();
                    currentLongitude = location.getLongitude();
                    // The resolved address is only logged; the report sends raw coordinates.
                    address = TimeUtils.getAddressFromLocation(getActivity(), currentLatitude,currentLongitude);
                    Log.e(TAG, "getViewId: address "+ address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        // Horizontal strip for uploaded photos; its adapter is attached only after the first
        // successful upload.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager2);
    }


    private void bindViews(View view)
    {

        driveInButton = view.findViewById(R.id.btnDriveIn);
        submitButton = view.findViewById(R.id.btnTemplate8SubmitReport);
        clientNameText = view.findViewById(R.id.tvClientName);
        carNumberText = view.findViewById(R.id.tvCarNumber);
        tvClientPhone = view.findViewById(R.id.tvClientPhoneNumber);
        tvClientAddress = view.findViewById(R.id.tvClientAddress);
        tvTimeSchedule = view.findViewById(R.id.tvClientTimeSchedule);
        radioLeftForPickUp = view.findViewById(R.id.radioBtnLeftForPickUp);
        radioGroupCar = view.findViewById(R.id.radioGroupCar);
        radioPickedUpCar = view.findViewById(R.id.radioBtnPickedUpCar);
        radioCustomerNotAvailable = view.findViewById(R.id.radioBtnCustomerNotAvailable);
        radioReachedWorkshop = view.findViewById(R.id.radioBtnReachedWorkShop);
        remarksEditText = view.findViewById(R.id.edMOM);
        recyclerView = view.findViewById(R.id.recycler_view_equipment_image);
        attachment = view.findViewById(R.id.txtEquipmentPhoto);
        reportLayout = view.findViewById(R.id.linearViewpickUpDropCloseReportTemp8);
    }

    /**
     * The picked-up and customer-not-available buttons get no listener of their own; they are
     * handled through the group listener, which fires only for the newly checked id. The two
     * single buttons report both checks and unchecks.
     */
    private void setListeners() {
        submitButton.setOnClickListener(this);
        driveInButton.setOnClickListener(this);
        radioLeftForPickUp.setOnCheckedChangeListener(this);
        radioGroupCar.setOnCheckedChangeListener(this);
        radioReachedWorkshop.setOnCheckedChangeListener(this);
        attachment.setOnClickListener(this);
    }


    List<DefaultTempSubmitReportImagesModel> submitImages = new ArrayList<>();

    /**
     * Shows the loader, checks the network, then posts the image as multipart part "file" with
     * text parts mcId, agentId and "1". The loader is dismissed on every path, and any answer that
     * is not a success shows the no-data message.
     */
    private void uploadImage(final File file) {
        showLoading();
        NetworkUtils.checkConnection(getActivity() , new NetworkUtils.NetworkCallback(){
            @Override
            public void onConnected() {
                Log.e(TAG, "onNetworkAvailable: savenfile " + file );
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                Log.e(TAG, "onNetworkAvailable: requestFIle " + imageUri + "\n file "+ file);
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                Log.e(TAG, "onNetworkAvailable: body " + body);
                RequestBody mcid = null;
                RequestBody agent_id = null;
                RequestBody isUpload = null;
                // mcId and agentId come from initData; they are only set when the job bean was
                // present.
                mcid = RequestBody.create(MediaType.parse("text/plain"), mcId);
                agent_id = RequestBody.create(MediaType.parse("text/plain"), agentId);
                isUpload = RequestBody.create(MediaType.parse("text/plain"), "1");
                retrofit2.Call<SaveImageResponseModel> call = api.saveImage(body,mcid,agent_id,isUpload);
                call.enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t.toString() );
                        dismissLoading();
                    }
                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call,
                                           Response<SaveImageResponseModel> response) {
                        dismissLoading();
                        if (response != null){
                            Log.e(TAG, "onRequestSuccess: " + response);
                            SaveImageResponseModel bean = response.body();
                            if(bean != null && bean.getStatus()) {
                                Log.e(TAG, "onRequestSuccess: " + bean);
                                // Each success appends one URL and replaces the adapter with a new
                                // one over the same list, so the strip always shows every upload
                                // so far.
                                imageList.add(bean.getData());
                                adapter = new ImageUrlAdapter(getActivity(), imageList);
                                recyclerView.setAdapter(adapter);
                                // Only the file passed in is deleted, after the server has
                                // accepted it.
                                if (file.exists()){
                                    file.delete();
                                }
                                AppUtils.showBoldSnackbarShort(reportLayout, getString(R.string.image_upload_success));
                                return;
                            }
                        }
                        AppUtils.showBoldSnackbarShort( reportLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort( reportLayout, getString(R.string.noNetworkMessage));
                dismissLoading();
            }
        });



    }
    private String emptyText = "";
    /**
     * Request code for the camera intent; onActivityResult accepts only results carrying this
     * value.
     */
    private int request_code = 0;
    View rootView;
    /**
     * Needs both camera and storage-write permission; when either is missing it only asks for them
     * with code 100, and the agent must tap the attachment again after granting.
     */
    private void takePhoto() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {

                // Pins the intent to the first activity that handles image capture, so no app
                // chooser appears.
                final List<ResolveInfo> cameraIntentList = getActivity().getPackageManager().queryIntentActivities(intent, 0);
                if (cameraIntentList != null && cameraIntentList.size() > 0) {
                    intent.setComponent(new ComponentName(cameraIntentList.get(0).activityInfo.packageName, cameraIntentList.get(0).activityInfo.name));
                }

                // Photos go to a folder named after the app inside the public Pictures directory,
                // created on first use.
                imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));

                Log.e(TAG, "setTakePhoto: image file " + imageFile );

                if (!imageFile.exists()) {
                    imageFile.mkdirs();
                }
                SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss",
                        Locale.getDefault());
                timestamp = timeStampFormat.format(new Date());
                // The file is named from the timestamp, for example <timestamp>.png, where the
                // timestamp follows yyyyMMdd_HHmmss.
                File mediaFile = new File(imageFile.getAbsolutePath() + File.separator + timestamp + ".png");

                imageUri = Uri.fromFile(mediaFile);

                Log.e(TAG, "setTakePhoto: savepath " + imageUri + " mediafile " + mediaFile);

                // Lets the camera app receive a file:// Uri on API 24 and above
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    try {
                        // The method is reached by reflection because it is not part of the public
                        // API; if the call fails, the error is printed and the camera is still
                        // launched.
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // With EXTRA_OUTPUT the camera writes the full image to this file, which is why
                // onActivityResult goes back to imageUri.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, request_code);
            }
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    100);
        }
    }
    /**
     * Full-screen, transparent confirmation shown after a stage report succeeds; its OK text is
     * routed to this fragment's onClick, which only dismisses it, and the back key cannot close
     * it.
     */
    private void showSuccessDialog()
    {
        successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);

        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        successDialog.setCancelable(false);
        // Set on the window's own attributes before they are copied into wmlp, so the animation
        // survives setAttributes below.
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = successDialog.getWindow();
        // Copying first keeps the existing window flags, so only the width and height change to
        // full screen.
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView Txt = successDialog.findViewById(R.id.tv_mSuccessOkay);
        Txt.setOnClickListener(this);
        window.setAttributes(wmlp);
        successDialog.show();
    }


    /**
     * Sends one stage report. On success it shows the confirmation, writes jobId as the stored job
     * and reveals the next control; stage 1 reveals the car group, 2 and 3 the workshop stage, and
     * 4 the submit button. On a failed call only the log and the loader change, and the checked
     * button stays checked.
     */
    private void submitReport(
            final int jobId,
            final String mcId, String clientId, 
            final int jobType, final int stage,
            String remarks, String currentTime, 
            double currentLongitude, double currentLatitude, 
            int saveReport, String templatetWo_0,
            ArrayList<String> imageList,String MeetingRemark) {
        showLoading();
        NetworkUtils.checkConnection(getActivity() , new NetworkUtils.NetworkCallback(){
            @Override
            public void onConnected() {
                // Coordinates are passed longitude first, matching this method's own parameter
                // order.
                SubmitReportTempEightModel submitBean = new SubmitReportTempEightModel(jobId,
                        mcId, clientId, jobType, stage,
                        remarks, currentTime,
                        currentLongitude, currentLatitude,
                        saveReport, templatetWo_0, imageList,MeetingRemark);

                retrofit2.Call<DataIntegerBaseResponse> call = api.submitTemp8Report(submitBean);
                call.enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t.toString() );
                        dismissLoading();
                    }
                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call,
                                  Response<DataIntegerBaseResponse> response) {
                        dismissLoading();
                        if (response != null){
                            DataIntegerBaseResponse bean = response.body();
                            if(bean != null && bean.getStatus()) {
                                Log.e(TAG, "onRequestSuccess: " + bean);

                                // Already true because of the check above; the block runs whenever
                                // the status is a success.
                                if (bean.getStatus()){
                                    showSuccessDialog();

                                    // The stored job becomes this one, so initData later restores
                                    // its flags; the in-memory jobIdGet and stage booleans are not
                                    // updated here and keep the values read in initData.
                                    AppUtils.putT8String(getActivity(),"jobId", String.valueOf(jobId));

                                    // Reads back the value just written; when the strings match,
                                    // the stage flag is saved as well, and the else branch only
                                    // changes visibility without saving anything.
                                    String DbJob = AppUtils.getT8String(getActivity(),"jobId");
                                    Log.e(TAG, "onPostExecute: sameJOB or not " + DbJob + " actual JOB " + jobId);


                                    if (DbJob.equalsIgnoreCase(String.valueOf(jobId))) {

                                     if (stage == 1)
                                        {
                                            AppUtils.putT8Boolean(getActivity(),"isSubmitLeftForPickDrop", true);
                                            // Stage 1 also sets the tracking flag, which the
                                            // dashboard dialog clears again when the job is
                                            // finished.
                                            AppUtils.putT8Boolean(getActivity(),"driverT8TrackingStatus", true);
                                                radioGroupCar.setVisibility(View.VISIBLE);


                                        } else if (stage == 2)
                                            {
                                            AppUtils.putT8Boolean(getActivity(), "isSubmitPickedUPCar", true);
                                            radioReachedWorkshop.setVisibility(View.VISIBLE);

                                        } else if (stage == 3)
                                          {
                                        AppUtils.putT8Boolean(getActivity(), "isSubmitCustomerNotAvai", true);
                                           radioReachedWorkshop.setVisibility(View.VISIBLE);
                                        }
                                        else if (stage == 4) {
                                        AppUtils.putT8Boolean(getActivity(), "isSubmitReachedPickDrop", true);
                                       submitButton.setVisibility(View.VISIBLE);

                                        }


                                    } else {

                                       if (stage == 1)
                                        {
                                                radioGroupCar.setVisibility(View.VISIBLE);

                                        } else if (stage==2)
                                        {
                                            radioReachedWorkshop.setVisibility(View.VISIBLE);
                                        } else if (stage == 3)
                                        {
                                            radioReachedWorkshop.setVisibility(View.VISIBLE);
                                        } else if (stage == 4)
                                        {
                                            submitButton.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    return;
                                }
                            }
                        }
                        AppUtils.showBoldSnackbarShort( reportLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(reportLayout, getString(R.string.noNetworkMessage));
                dismissLoading();
            }
        });
    }
    /**
     * Final confirmation after the job is closed: its OK clears the tracking flag and all T8
     * preferences, so the next job starts with no stored stages, then opens the dashboard
     * activity.
     */
    private void showDashboardDialog() {
        successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);

        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = successDialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView Txt = successDialog.findViewById(R.id.tv_mSuccessOkay);
        Txt.setOnClickListener(new View.OnClickListener() {
            @Override


            public void onClick(View v) {

                successDialog.dismiss();
                AppUtils.putT8Boolean(getActivity(),"driverT8TrackingStatus", false);
                AppUtils.clearT8Prefs(getActivity());
                Intent loginSuccess = new Intent(getActivity(), DashBoardActivity.class);
                getActivity().startActivity(loginSuccess);
            }
        });
        window.setAttributes(wmlp);
        successDialog.show();
        
    }

    /**
     * Closes the whole job with mcId and jobId through updateJob; only a success status opens the
     * dashboard dialog, and every other answer shows the no-data message.
     */
    private void submitJob(String mcId, Integer jobId) {
        showLoading();
        NetworkUtils.checkConnection(getActivity() , new NetworkUtils.NetworkCallback(){
            @Override
            public void onConnected() {
                retrofit2.Call<DataIntegerBaseResponse> call = api.updateJob(mcId, jobId);
                call.enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t.toString() );
                        dismissLoading();
                    }
                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call,
                                  Response<DataIntegerBaseResponse> response) {
                        dismissLoading();
                        if (response != null){
                            DataIntegerBaseResponse bean = response.body();
                            if(bean != null && bean.getStatus()) {
                                Log.e(TAG, "onRequestSuccess: " + bean);

                              
                                if (bean.getStatus()){
                                    showDashboardDialog();
                                    return;
                                }
                            }
                        }
                        AppUtils.showBoldSnackbarShort( reportLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(reportLayout, getString(R.string.noNetworkMessage));
                dismissLoading();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Log.e(TAG, "onActivityResult: q" + requestCode);
            if (requestCode == request_code) {
                if (imageUri != null) {
                    Log.e(TAG, " savepath " + imageUri);
                    try {
                        final String path = UriFileUtils.getPath(getActivity(), imageUri);
                        Log.e(TAG, "onActivityResult: path " + path);
                        File f = new File(path);
                        File newFile = AppUtils.compressImageFile(requireContext(), f);
                        uploadImage(newFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Formats epoch milliseconds as dd-MMM-yyyy HH:mm:ss with English month names in the device's
     * default time zone.
     */
    public String formatTime(long startTime) {
        Date date =  new Date (startTime);
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH);
        return format.format(date);
    }
    /**
     * Does nothing when the activity is gone or finishing, or when no loader is visible. The
     * dismiss is posted to the UI thread, and the field is set to null so the next showLoading
     * builds a fresh dialog.
     */
    protected void dismissLoading() {
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (loadingDialog != null && !loadingDialog.isHidden()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                });
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The API client is created before initData, and the activity's title view is set only
        // while the fragment is attached.
        rootView = inflater.inflate(R.layout.pickup_drop_closereport_template8, container, false);
        api = ApiClientFactory.createService(requireContext(), ApiService.class);
        if (getActivity() != null) {
            TextView titleTextView = getActivity().findViewById(R.id.fragment_title);
            titleTextView.setText(R.string.create_meeting_report_title);
        }

        initData(rootView);

        return rootView;
    }

    /**
     * Creates a loader only when none is showing, so nested calls do not stack dialogs; it uses
     * the activity's framework fragment manager under the tag "BaseFragment".
     */
    protected void showLoading() {
        if (loadingDialog == null || loadingDialog.isHidden()) {
            loadingDialog = new LoaderDialogFragment();
            loadingDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }
    /**
     * Handles the two single buttons, stage 1 and stage 4, on both check and uncheck. For the
     * saved job, a stage whose flag is already set does nothing; otherwise the conditions decide
     * whether a dialog opens, so that the uncheck made after a NO does not reopen it.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        switch (buttonView.getId()) {

            case R.id.radioBtnLeftForPickUp:
                if (jobIdGet.equalsIgnoreCase(String.valueOf(jobId))) {
                    if (leftForPickup){}
                        else {
                            // Traced for jobType 0: before any NO, checking or unchecking opens
                            // the dialog; after a NO, pendingUpload is true and the uncheck
                            // (isChecked false) fails both conditions, so nothing opens.
                            if ((jobType == 0 && !pendingUpload) || (isChecked)) {
                                showConfirmDialog(radioLeftForPickUp, null, 1, "Are you sure Left For Pick Up? ");
                            } else {
                                if ((jobType == 1 && !pendingUpload) || (isChecked)) {
                                    showConfirmDialog(radioLeftForPickUp, null, 1, "Are you sure Left For Drop-Off? ");
                                }
                            }
                        }
                    }

                else {
                    Log.e(TAG, "onCheckedChanged: elseeee " + (jobType == 0 && !pendingUpload) + " isChecked " + isChecked + " ===> " + (jobType == 0 && !pendingUpload || isChecked));

                    // For any other job there is no saved-stage check; jobType 0 and 1 each open
                    // the dialog when nothing was refused yet or when the button is being checked.
                    if (jobType == 0 && (!pendingUpload || isChecked)) {
                        Log.e(TAG, "onCheckedChanged: pickup " + jobType);
                        showConfirmDialog(radioLeftForPickUp, null, 1, "Are you sure Left For Pick Up? ");
                    } else {
                        if (jobType == 1 && (!pendingUpload || isChecked)) {
                            Log.e(TAG, "onCheckedChanged: drop " + jobType);
                            showConfirmDialog(radioLeftForPickUp, null, 1, "Are you sure Left For Drop-Off? ");
                        }
                    }
                }
                break;
            case R.id.radioBtnReachedWorkShop:
                // The stage-4 check for the saved job: once the stored flag says the workshop was
                // reached, changes to the button open no dialog.
                if (jobIdGet.equalsIgnoreCase(String.valueOf(jobId))){
                    if (ReachedWorkshop){}
                else {
                    if ((jobType == 0 && !pendingUpload) || (isChecked)) {
                        showConfirmDialog(radioReachedWorkshop, null, 4, "Are you sure you Reached Work shop? ");
                    } else {
                        if ((jobType == 1 && !pendingUpload) || (isChecked)) {
                            showConfirmDialog(radioReachedWorkshop, null, 4, "Are you sure you Reached Work shop?");
                        }
                    }
                }
                }
                else {
                        if ((jobType == 0 && !pendingUpload) || (isChecked)) {
                            showConfirmDialog(radioReachedWorkshop, null, 4, "Are you sure you Reached Work shop? ");
                        } else {
                            if ((jobType == 1 && !pendingUpload) || (isChecked)) {
                                showConfirmDialog(radioReachedWorkshop, null, 4, "Are you sure you Reached Work shop?");
                            }
                        }
                    }
                break;
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Handles stages 2 and 3 from the car group. It fires only with the newly checked id, or -1
     * from clearCheck, which matches no case. Job types other than 0 and 1 open no dialog.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId) {


            case R.id.radioBtnPickedUpCar:
                if (jobIdGet.equalsIgnoreCase(String.valueOf(jobId)))
                {
                    // When the stored job already has this stage, re-checking opens nothing; this
                    // is also what keeps the restore in initData silent.
                    if (CarPickedUP){}
                    else
                    {
                        if (jobType == 0)
                        {
                            showConfirmDialog(radioPickedUpCar, radioGroupCar,2,"Are you sure you Picked Up Car? ");
                        } else if (jobType == 1)
                        {
                            showConfirmDialog(radioPickedUpCar, radioGroupCar,2,"Are you sure you Dropped Car?");

                        }
                    }

                }
                else {
                    if (jobType == 0)
                    {
                        showConfirmDialog(radioPickedUpCar, radioGroupCar,2,"Are you sure you Picked Up Car? ");
                    } else if (jobType == 1)
                    {
                        showConfirmDialog(radioPickedUpCar, radioGroupCar,2,"Are you sure you Dropped Car?");
                    }
                    }
                break;
            case R.id.radioBtnCustomerNotAvailable:

                if (jobIdGet.equalsIgnoreCase(String.valueOf(jobId)))
                {

                        if (CustomerNotAvailable)
                        {
                        }
                else
                        {
                            if (jobType == 0)
                            {
                                // Both job types send stage 3 for this button; only the message
                                // text differs slightly.
                                showConfirmDialog(radioCustomerNotAvailable, radioGroupCar,3,"Are you sure Customer Not Available? ");
                            } else if (jobType == 1) {
                                showConfirmDialog(radioCustomerNotAvailable, radioGroupCar,3,"Are you sure Customer Not Available?");
                            }
                        }
                }

                else {
                    if (jobType == 0)
                    {
                        showConfirmDialog(radioCustomerNotAvailable, radioGroupCar,3,"Are you sure Customer Not Available? ");
                    } else if (jobType == 1) {
                        showConfirmDialog(radioCustomerNotAvailable, radioGroupCar,3,"Are you sure Customer Not Available?");
                    }
                    }
                break;
        }
    }

    /**
     * Routes clicks from the drive-in button, the final submit button, the photo attachment and
     * the success dialog's OK text.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btnDriveIn:
                try {
                    // Coordinates of exactly 0 are treated as no location; the longitude goes
                    // under the key "langitude", which the route fragment reads as it stands.
                    if(latitude != 0 && longitude != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putDouble("langitude", longitude);
                        bundle.putDouble("latitude", latitude);
                        DriveInRouteFragment driveInRouteFragment = new DriveInRouteFragment();
                        DateTimePickers.showFragmentIfAbsent(driveInRouteFragment, DriveInRouteFragment.TAG, bundle, getActivity());

                    } else {
                        AppUtils.showToastIfNotBlank(getActivity(), "Outlet Location is not exists");
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btnTemplate8SubmitReport:
                    // Closes the job using the mcId and jobId loaded in initData.
                    submitJob(mcId,jobId);
                    break;

            case R.id.tv_mFailureOkay:
                successDialog.dismiss();
                DrabeVanFragment fragment = new DrabeVanFragment();
                DateTimePickers.showFragmentIfAbsent(fragment, DrabeVanFragment.TAG , null, getActivity());
                break;

            case R.id.tv_mSuccessOkay:
                // Only dismisses the stage confirmation; the checked buttons and the revealed
                // controls stay as they are.
                successDialog.dismiss();
                break;

            case R.id.txtEquipmentPhoto:
                    // Each tap captures one photo, or asks for permissions first when they are
                    // missing.
                    takePhoto();
                    break;

            default:
                break;
        }
    }


}
