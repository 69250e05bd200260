/*
 * Captures an onsite demo meeting report for one store. The form is prefilled from fragment
 * arguments, and a status spinner and two time pickers collect the meeting details. A camera photo
 * and a drawn signature are each uploaded as soon as they exist. Each successful upload appends a
 * DefaultTempSubmitReportImagesModel holding the server-returned path to imageModels, and camera
 * uploads also add that path to imagePaths, which drives the thumbnail list and the submit check.
 * Submission sends the form values, device location and imageModels in one request, and both
 * upload and submit share one loading dialog that every callback outcome closes.
 */
package app.calnolin;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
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
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.adapters2.ImageUrlAdapter;
import app.databinding.ListFormBinding;
import app.geo.TimeUtils;
import permissions.PermissionHelper;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DialogUtils;
import com.selrerel.abt.fragments.BaseFragment;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DefaultTempSubmitReportImagesModel;
import com.selrerel.abt.beans.DefaultTempSubmitReportModel;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnsiteDemoReportFragment extends Fragment implements View.OnClickListener , SignatureDialogFragment.SignatureSaveListener {

    /**
     * Log tag used by every Log call in this class; it is public and not final, so outside code
     * can reassign it.
     */
    public static String TAG = OnsiteDemoReportFragment.class.getSimpleName();
    private View rootView;
    private ListFormBinding binding;
    /**
     * The store fields come from the fragment arguments and mcId from AppUtils, all set in
     * initViews; storeId and mcId go out with each image upload and again with the report.
     */
    private String storeId, storeName, storeAddress, storeMobileNumber ,mcId;

    /**
     * Last known network-provider coordinates; both stay 0.0 when no location is available, and
     * those zeros are then submitted with the report.
     */
    private double latitude, longitude;

    /**
     * Request code passed to startActivityForResult in openCamera and matched in onActivityResult;
     * the two must stay equal for a captured photo to be uploaded.
     */
    private int cameraRequestCode = 0;
    /**
     * Server paths of uploaded camera photos (type 1) only; a signature upload never adds here, so
     * submission stays blocked until at least one photo upload has succeeded.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    ImageUrlAdapter imageAdapter;
    /**
     * Start time chosen in showStartTimePicker, reused as the minimum of the end time picker;
     * before a start is picked all three are 0.
     */
    private int hour, minute, second;
    private String timeStamp;
    private File imageDir;
    private String address;
    private int reportType;
    private Uri photoUri;
    private ApiService apiService;
    private LoaderDialogFragment loadingDialog;
    /**
     * Every successfully uploaded image in upload order, photos as type 1 and signatures as type
     * 3; this list is what the report request carries.
     */
    List<DefaultTempSubmitReportImagesModel> imageModels = new ArrayList<>();

    /**
     * Must run after binding is assigned in onCreateView, since every step here writes to binding
     * views.
     */
    private void initViews() {
        setupStatusSpinner();

        Bundle args = getArguments();
        // Get the client info from args
        if (args != null) {
            // A missing key leaves the matching field null, and setText(null) then shows an empty
            // field.
            storeId =  args.getString("storeId");
            storeName =  args.getString("storeName");
            storeAddress = args.getString("storeAddress");
            storeMobileNumber =  args.getString("storeMobileNumber");
            binding.inputField5.setText(storeName);
            binding.inputField1.setText(storeAddress);
            binding.inputField3.setText(storeMobileNumber);
        }
        Log.d(TAG, "getViewId: store id " + storeId + " store name " + storeName + " store addr " + storeAddress + " mibile Num " + storeMobileNumber );
        Context context = getActivity();
        // Read under the key "mc_Id"; the value is sent as a text part with every image and again
        // in the report.
        mcId = AppUtils.getHtcmcString(context, "mc_Id");
        binding.imageView2.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.inputField6.setOnClickListener(this);
        binding.inputField2.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);

        // Horizontal list for photo thumbnails; its adapter is only assigned after the first
        // successful upload.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager2);

        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        // Get last known location
        if (locationManager != null) {
            try {
                // Only the cached network-provider fix is read and no fresh location is requested,
                // so the coordinates may be stale or absent; a missing location permission raises
                // SecurityException, which is caught and leaves them at 0.0.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    Log.d(TAG, "getViewId: address " + address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Nothing is dismissed while the host activity is gone or finishing; the reference is cleared
     * inside the posted runnable, so the next showLoadingDialog call builds a fresh dialog.
     */
    private void dismissLoadingDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            // The activity is gone; do not dismiss the dialog
        } else if (loadingDialog != null) {
            // A hidden dialog is left alone here, because showLoadingDialog treats a hidden one as
            // absent and replaces it.
            if (!loadingDialog.isHidden()) {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                });
            }
        }
    }

    /**
     * Encodes the signature bitmap as a JPEG at quality 90 into the app-named folder under the
     * public Pictures directory, then uploads that file as image type 3.
     */
    private void saveBitmapToFile(Bitmap bitmap) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
        File imageDir = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name));
        // If the folder cannot be created, opening the stream below throws IOException, which is
        // caught and logged, and no upload starts.
        if (!imageDir.exists()) {
            imageDir.mkdirs();
            imageDir.toString();
        }
        try {
            // Timestamp to ensure no duplicate is saved
            Calendar calendar = Calendar.getInstance();
            // Names the file after the current epoch time in milliseconds plus .jpg, for example
            // 1234567890123.jpg.
            long date = calendar.getTimeInMillis();

            File imageFile = new File(imageDir, date + ".jpg");
            FileOutputStream fileOutStream = new FileOutputStream(imageFile);

            // outStream holds the whole compressed JPEG in memory, and it is written to the file
            // in a single call.
            fileOutStream.write(outStream.toByteArray());

            //refreshing the gallery
            MediaScannerConnection.scanFile(getActivity(),
                    new String[]{imageFile.getPath()},
                    new String[]{"image/jpeg"}, null);

            fileOutStream.close();
            Log.d(TAG,"File Saved::--->" + imageFile.getAbsolutePath());
            // Upload the signature image to backend

            int signType = 3;
            uploadImage(imageFile, signType);
        } catch (IOException e) {
            e.printStackTrace();

        }
    }


    /**
     * Uploads one image as a multipart request: the file, mcId and storeId as text parts, and an
     * image type part of "1" for camera photos or "3" for signatures. The loading dialog opens
     * before the connectivity check, and the success, failure and no-network paths each close it.
     */
    private void uploadImage(final File file, final Integer type) {
        showLoadingDialog();
        // Check for internet connection
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                Log.d(TAG, "onNetworkAvailable: savenfile " + file );

                // Create a request body with the image file
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                Log.d(TAG, "onNetworkAvailable: requestFIle " + photoUri + "\n file "+ file );

                // Create multipart body for the image file
                MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                Log.d(TAG, "onNetworkAvailable: body " + imagePart );

                // Create request body
                RequestBody emailId = RequestBody.create(MediaType.parse("text/plain"), mcId);
                RequestBody formid = RequestBody.create(MediaType.parse("text/plain"), storeId);

                // The only callers here pass 1 (camera photo from onActivityResult) or 3
                // (signature from saveBitmapToFile); any other value would leave this part null.
                RequestBody imageType = null;
                if (type == 1){
                    imageType = RequestBody.create(MediaType.parse("text/plain"), "1");

                }
                else if (type == 3){
                    imageType = RequestBody.create(MediaType.parse("text/plain"), "3");
                }

                // Make the API call
                apiService.uploadImage(imagePart,emailId,formid,imageType).enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        dismissLoadingDialog();
                    }



                    @Override
                    public void onResponse(Call<SaveImageResponseModel> apiCall, Response<SaveImageResponseModel> apiResponse) {
                        // The dialog is dismissed first so it closes even when the view is gone;
                        // the getView check then stops UI work on a fragment whose view was
                        // destroyed while the call was in flight.
                        dismissLoadingDialog();
                        if (getView() == null) return;

                        if (apiResponse!=null){
                            Log.d(TAG, "onRequestSuccess: " + apiResponse);
                            SaveImageResponseModel models =apiResponse.body();
                            // Success needs a parsed body whose status is true; an HTTP error
                            // gives a null body in Retrofit, and that or a false status falls
                            // through to the noDataError snackbar.
                            if (models!=null && models.getStatus()){
                                Log.d(TAG, "onRequestSuccess: " + models);
                                DefaultTempSubmitReportImagesModel model = new DefaultTempSubmitReportImagesModel();
                                // Only photos (type 1) go into imagePaths and so into the
                                // thumbnail list; signatures are recorded only in imageModels.
                                if (type == 1){
                                    model.setType(type);
                                    imagePaths.add(models.getData());
                                }
                                else if (type == 3){
                                    model.setType(type);
                                }


                                model.setPath(models.getData());
                                imageModels.add(model);
                                // A new adapter over the whole imagePaths list is built after
                                // every success, so the thumbnails show all photos uploaded so
                                // far.
                                imageAdapter = new ImageUrlAdapter(getActivity(), imagePaths);
                                binding.recyclerView.setAdapter(imageAdapter);

                                // The local file is removed only after a successful upload and
                                // stays on disk otherwise; for photos this is the file returned by
                                // AppUtils.compressImageFile, not the capture at photoUri.
                                if (file.exists()){
                                    file.delete();
                                }


                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.image_upload_success));
                                return;
                            }
                        }

                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }

                });            }

            @Override
            public void onDisconnected() {
                // With no connection nothing is sent and the file is kept.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissLoadingDialog();

            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the fragment framework attaches
        // rootView itself after onCreateView returns.
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_meeting_onsite_demo_report_temp16, null, false);
        rootView = binding.getRoot();

        // Created before initViews so any upload or submit started from the form has a service to
        // call.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);


        if (getActivity() != null) {
            // The title view belongs to the host activity's layout, not this fragment's binding.
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(getString(R.string.btn_onsite_demo_temp16));
        }
        initViews();
        return rootView;
    }

    /**
     * Launches a camera app that writes its image to a timestamped PNG path in the public Pictures
     * folder. Without both CAMERA and WRITE_EXTERNAL_STORAGE it only requests them with code 100,
     * and nothing retries, so the user must tap again after granting.
     */
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {

                List<ResolveInfo> cameraActivities = getActivity().getPackageManager().queryIntentActivities(takePictureIntent, 0);
                // When several apps handle ACTION_IMAGE_CAPTURE, the first one the package manager
                // returns is set as the explicit target, so no chooser appears.
                if (cameraActivities!=null && cameraActivities.size() > 0){
                    // Target the first camera activity explicitly
                    takePictureIntent.setComponent(new ComponentName(cameraActivities.get(0).activityInfo.packageName,
                            cameraActivities.get(0).activityInfo.name));
                }

                imageDir = new File(Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        getString(R.string.app_name));

                Log.d(TAG, "setTakePhoto: image file " + imageDir);
                if (!imageDir.exists()) {
                    imageDir.mkdirs();
                }
                // The name carries the capture time to the second, with .png appended below.
                timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                File mediaFile;
                final String fileName = timeStamp + ".png";
                // Create a media file name
                mediaFile = new File(imageDir.getAbsolutePath() + File.separator + fileName);

                photoUri = Uri.fromFile(mediaFile);
                Log.d(TAG, "setTakePhoto: savepath " + photoUri + " mediafile " + mediaFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // The result returns to onActivityResult under cameraRequestCode, and the image is
                // read from photoUri rather than from the returned Intent.
                startActivityForResult(takePictureIntent, cameraRequestCode);
            }
        } else {
            // request the missing permissions before proceeding
            PermissionHelper.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    100);
        }
    }


    /**
     * Position 0 is a prompt, not a status: submission rejects it, and positions 1 to 4 are sent
     * as the selected status.
     */
    private void setupStatusSpinner() {
        List<String> statuses = new ArrayList<>();
        // Hint at position 0
        statuses.add(0, "Select Client Status"); // Index 0
        statuses.add(1, "Available"); // index 1
        statuses.add(2, "On Leave");  // index 2
        statuses.add(3, "Busy");      // index 3
        statuses.add(4, "Scheduled for another day");  // index 4

        // Create ArrayAdapter using the statuses list
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireActivity(),
                android.R.layout.simple_spinner_item,
                statuses
        );

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spinner1.setAdapter(adapter);
    }

    /**
     * The end picker opens at the current time, but its minimum is the start time stored by
     * showStartTimePicker. The picked time is written as H:m:s without zero padding, so 09:05:00
     * appears as 9:5:0.
     */
    private void showEndTimePicker(TextInputEditText timeField) {
        // Get Current Date
        Calendar cal = Calendar.getInstance();
        final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                        String date = hourOfDay + ":" + minute + ":" + second;
                        timeField.setText(date);
                    }
                },
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE),
                true);

        // With no start time picked yet the fields are 0, so the minimum is 0:0:0 and any time is
        // allowed.
        timePickerDialog.setMinTime(hour, minute, second);

        timePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        timePickerDialog.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }
    /**
     * Shows a full-screen dialog with the given message; tapping its Okay text closes it and asks
     * DialogUtils.showFragmentIfAbsent to show a new BaseFragment.
     */
    private void showSuccessDialog(String message) {
        final Dialog successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) also stops outside touches and Back from cancelling, so the Okay
        // text is the only way to close the dialog.
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // Copies the window's current attributes and stretches them to fill the screen; they are
        // applied just before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

        Window window = successDialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView text1 = successDialog.findViewById(R.id.tv_mSuccess);
        text1.setText(message);
        TextView tv_mSuccessOkay = successDialog.findViewById(R.id.tv_mSuccessOkay);
        tv_mSuccessOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successDialog.dismiss();
                // Show BaseFragment
                DialogUtils.showFragmentIfAbsent(new BaseFragment(), BaseFragment.TAG, null, requireActivity());
            }
        });
        window.setAttributes(wmlp);
        successDialog.show();
    }

    /**
     * Builds a new dialog only when none exists or the current one is hidden, so overlapping
     * upload and submit calls share one visible dialog. It is shown through the activity's
     * framework fragment manager.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null || loadingDialog.isHidden()) {
            loadingDialog = new LoaderDialogFragment();
            loadingDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }


    /**
     * Receives values that onClick has already validated; the request object is built only after a
     * connection is confirmed.
     */
    private void submitReport(String storeId, String mcId, String currentTimestamp, double longitude, double latitude, Integer waitingTime, Integer selectedItemPosition, Integer i, String minutes, String startTime, String endTime, String version, String deviceId, Integer reportType, List<DefaultTempSubmitReportImagesModel> imageModels) {
        showLoadingDialog();

        // Check for internet connection
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The two literal 0 arguments are fixed for this report, and every other value
                // comes straight from the parameters.
                DefaultTempSubmitReportModel request = new DefaultTempSubmitReportModel(storeId, mcId, currentTimestamp, longitude, latitude,waitingTime,selectedItemPosition,i,minutes, startTime, endTime,0 , 0 , version,deviceId,reportType,imageModels);
                apiService.submitReport(request).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        dismissLoadingDialog();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> apiCall, Response<DataIntegerBaseResponse> apiResponse) {
                        // Same order as in uploadImage: close the dialog, then stop before
                        // touching binding if the view is gone.
                        dismissLoadingDialog();
                        if (getView() == null) return;

                        if (apiResponse!=null){

                            Log.d(TAG, "onResponse: " + apiResponse);
                            DataIntegerBaseResponse response = apiResponse.body();
                            // A true status shows the success dialog, whose Okay leads on to
                            // BaseFragment. A missing body or a false status shows noDataError,
                            // and a null Response shows the generic error.
                            if (response!=null && response.getStatus()){
                                showSuccessDialog("Meeting Report Submitted Successfully");
                                Log.d(TAG, "onRequestSuccess: apiResponse " + response);

                                return;
                            }
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            return;

                        }
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissLoadingDialog();
            }
        });

    }


    /**
     * Each case handles one action: opening the signature dialog, validating and submitting the
     * report, opening the camera, or picking the start or end time.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddSignature: // Shows the signature dialog to add signature
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Show signature dialog
                    final SignatureDialogFragment sigDlg = new SignatureDialogFragment();
                    if (getFragmentManager() != null) {
                        // The dialog is shown only when getFragmentManager() is non-null. The target fragment is
                        // set either way so that onSignatureSaved can reach this fragment.
                        sigDlg.show(getFragmentManager(), "dialog");
                    }
                    sigDlg.setTargetFragment(OnsiteDemoReportFragment.this, 1);
                } else {
                    // Request the missing permissions
                    PermissionHelper.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                }
                break;
                case R.id.btnCreateReportTemp16:
                    // All fields are read before validation, and Objects.requireNonNull throws if
                    // an edit text returns null text.
                    String currentTimestamp = AppUtils.getCurrentTimestamp();
                    int selectedItemPosition = binding.spinner1.getSelectedItemPosition();
                    String waitingTimes = Objects.requireNonNull(binding.inputField7.getText()).toString();
                    String startTime = Objects.requireNonNull(binding.inputField6.getText()).toString();
                    String endTime = Objects.requireNonNull(binding.inputField2.getText()).toString();
                    String minutes = Objects.requireNonNull(binding.inputField4.getText()).toString();
                    String version = "1.0.6";
                    String deviceId = AppUtils.getDeviceId(getActivity());

                    // Checks run in form order and stop at the first failure, so each tap shows at
                    // most one snackbar.
                    if (binding.spinner1.getSelectedItemPosition() == 0){
                        AppUtils.showBoldSnackbarShort(binding.rootLayout,"Please Select Client status");
                        break;
                    }
                    if (waitingTimes.length() == 0){
                        AppUtils.showBoldSnackbarShort(binding.rootLayout,"Please Enter Waiting time");
                        break;
                    }
                    if (startTime.length() == 0){
                        AppUtils.showBoldSnackbarShort(binding.rootLayout,"Please Enter meeting start time");
                        break;
                    }
                    if (endTime.length() == 0){
                        AppUtils.showBoldSnackbarShort(binding.rootLayout,"Please Enter meeting end time");
                        break;
                    }
                    if (minutes.length() == 0){
                        AppUtils.showBoldSnackbarShort(binding.rootLayout,"Please Enter Minute Of Meeting");
                        break;
                    }
                    // imagePaths counts only camera photos that uploaded successfully, so a
                    // signature alone does not pass this check.
                    if (imagePaths.size() == 0 ){
                        AppUtils.showBoldSnackbarShort(binding.rootLayout,"Please Take a Picture of meeting");
                        break;
                    }
                    if (!imagePaths.isEmpty()) {
                        // Integer.valueOf throws NumberFormatException when the waiting time is
                        // not a whole number, such as "5.5"; the checks above only reject an empty
                        // field.
                        submitReport(storeId,mcId,currentTimestamp,longitude, latitude,Integer.valueOf(waitingTimes),selectedItemPosition,0,minutes,startTime,endTime,version,deviceId,reportType,imageModels);
                    }else {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout,"Please add at least on Meeting picture");


                    }
                break;
            case R.id.txtEquipmentPhoto:
                openCamera();
                break;
            case R.id.startTimeTemp16:
                showStartTimePicker(binding.inputField6);
                break;
            case R.id.endTimeTemp16:
                showEndTimePicker(binding.inputField2);
                break;

        }
    }


    /**
     * Opens at the current time and also uses it as the minimum, so a start earlier than now
     * cannot be picked. The chosen time is stored in the hour, minute and second fields for
     * showEndTimePicker and written to the field as H:m:s.
     */
    public void showStartTimePicker(TextInputEditText timeField) {
        // Get Current Time
        Calendar cal = Calendar.getInstance();
        final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                        hour = hourOfDay;
                        OnsiteDemoReportFragment.this.minute = minute;
                        OnsiteDemoReportFragment.this.second = second;
                        String time = hourOfDay + ":" + minute + ":" + second;
                        timeField.setText(time);
                    }
                },
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE),
                true);

        // These locals shadow the fields of the same names, so the minimum here is the current
        // time, not a start picked earlier.
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);

        Log.d(TAG, "showStartTimeWithLongValue: hour " + hour + " min " + minute + " sec " + second + " cal getTime " + cal.getTime());
        timePickerDialog.setMinTime(hour, minute, second);

        timePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        timePickerDialog.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");

    }

    /**
     * Called from SignatureDialogFragment through the target fragment set in onClick; the bitmap
     * is displayed even when it cannot be saved.
     */
    @Override
    public void onSignatureSaved(Bitmap sign) {
        binding.imageView1.setImageBitmap(sign);
        saveImage(sign);

    }
    /**
     * Checks if external storage is available for read and write
     */
    public boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED counts; a read-only mount (MEDIA_MOUNTED_READ_ONLY) returns false.
        final String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * When storage is not mounted the signature is shown but neither saved nor uploaded, so it
     * never reaches imageModels.
     */
    public void saveImage(Bitmap bitmap) {
        if (isExternalStorageMounted()) {

            saveBitmapToFile(bitmap);
        }
    }


    /**
     * Only a RESULT_OK result under cameraRequestCode is handled, so a cancelled capture uploads
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringBuilder message = new StringBuilder();
        if (resultCode == Activity.RESULT_OK) {
            message.append("onActivityResult: q" + requestCode);
            if (requestCode == cameraRequestCode) {
                // Upload the captured photo
                if (photoUri == null) {
                    return;
                }
                message.append(" savepath " + photoUri);
                try {
                    String path = UriFileUtils.getPath(getActivity(), photoUri);
                    message.append("onActivityResult: path " + path);
                    File file = new File(path);
                    uploadImage(AppUtils.compressImageFile(requireContext(), file), 1);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }


}
