/*
 * Collects a meeting report for a store visit, uploads its pictures and signature, and either
 * submits it to the server or stores it locally when offline. onCreateView builds the API service
 * and calls initViews, which reads the template code, binds views, takes the last known network
 * location and loads task data from the arguments. Camera captures (type 1) and saved signatures
 * (type 3) go through uploadImage, which fills imageList and uploadedImages; submit-time
 * validation reads both. The submit click validates fields per template code and then routes to
 * submitReport, submitTemplate20Report or an offline row in MeetingInfoTable. A success or failure
 * dialog follows, and its OK button drives navigation through the same onClick.
 */
package com.selrerel.abt.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.ImageUrlAdapter;
import app.api.ApiService;
import app.checkin.FakeGpsDetector;
import app.geo.AbtMcDatabase;
import app.drabevan.DrabeVanFragment2;
import app.calnolin.SignatureDialogFragment;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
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

import permissions.PermissionHelper;

import rest.ApiCall;
import rest.ApiCallback;
import rest.ApiResponse;

/**
 * Acts as the click, spinner and signature listener for its own views and dialogs, so onClick
 * tells each source apart by view id, including buttons inside the result dialogs.
 */
public class MeetingPointReportFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, SignatureDialogFragment.SignatureSaveListener {
    public static String TAG = "MeetingPointReportFragment";
    private LocationManager locationManager;
    private Location loc;
    /**
     * Holds 0.0 unless bindViews finds a last known network location; these are the coordinates
     * sent with the report and stored offline.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Filled from stored check-in values only for template "0"; for other templates they stay
     * null, and the submit click turns them into 0.0.
     */
    private String latitudeCheckIn;
    private String longitudeCheckIn;
    private String checkInTime;
    private View rootView;
    private Spinner clientStatusSpinner;
    private Button submitButton;
    private RecyclerView recyclerView;
    private ImageUrlAdapter imageAdapter;
    private ApiService apiService;
    private LoaderDialogFragment progressDialog;
    private Button addSignatureButton;
    private ImageView signatureImage;
    private LinearLayout cameraLayout;
    private File imageDir;
    private String imageFileName;
    private LinearLayout defaultTempLayout, signatureTempLayout;
    private ImageView equipmentPhotoView;
    private TextInputEditText startTimeInput, endTimeInput, contactPersonInput, waitingTimeInput, remarksInput, salesAmountInput, salesQuantityInput;
    private TextInputLayout startTimeLayout, endTimeLayout, contactPersonLayout, waitingTimeLayout, remarksLayout, salesAmountLayout, salesQuantityLayout;
    private SimpleDateFormat dateFormat;
    /**
     * year, month and day receive the hour, minute and second chosen in the start-time picker;
     * showEndTimePicker reads them to set its minimum time.
     */
    private int year, month, day, waitingTime;
    private String remarks;
    private String fileName = "";
    private int clientStatusPosition = 0;
    /**
     * Starts as "0" and is replaced in initViews by the stored "template" value; every template
     * branch in bindViews, initViews and onClick compares against this string.
     */
    private String templateCode = "0";
    /**
     * File Uri of the photo the camera app writes to; onActivityResult resolves it back to a path
     * for upload.
     */
    private Uri imageUri;
    private String address;
    /**
     * One entry per successful upload, camera picture or signature, each carrying the server path
     * and type; sent with the report.
     */
    List<DefaultTempSubmitReportImagesModel> uploadedImages = new ArrayList<>();
    private boolean isSubmitting = false;
    /**
     * Request code for the camera intent; onActivityResult only handles results carrying this same
     * value, 0.
     */
    private int cameraRequestCode = 0;
    /**
     * Server paths of uploaded camera pictures only (type 1); it feeds the picture strip and the
     * submit check for at least one picture.
     */
    private ArrayList<String> imageList = new ArrayList<String>();
    /**
     * Shared by the success and failure dialogs; whichever was shown last is the one onClick
     * dismisses.
     */
    private Dialog dialog;
    private NavController navController;
    private String meetingNotes = "";
    private Integer pendingType = 0;


    private int staticReportTaskId;
    private int isMultipleReports;
    private String storeId = "";
    private String mcId = "";
    private String salesAmount;
    private String salesQuantity;
    private String checkInAddress;
    private int isTaskOrOutletVisit;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and sets the host activity's title; the API service must exist
        // before initViews so later uploads and submits can use it.
        rootView = inflater.inflate(R.layout.createmeeting, container, false);
        if (getActivity() != null) {
            TextView tvActionBarTitle = getActivity().findViewById(R.id.fragment_title);
            tvActionBarTitle.setText(R.string.create_meeting_report);
        }
        // Builds the API client used by uploadImage, submitReport and submitTemplate20Report.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        initViews(rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the controller on the activity's nav host so the success dialog's OK button can
        // navigate away.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    /**
     * Reads the template, binds and wires views, fills the spinner and loads task identifiers; the
     * template must be read first because bindViews hides fields based on it.
     */
    private void initViews(View view) {
        // Read before bindViews, which uses templateCode to decide which input layouts to hide.
        templateCode = AppUtils.getHtcmcString(getActivity(), "template");
        bindViews(view);
        setListeners();
        setupClientStatusSpinner();
        // Day-first pattern used by both time pickers to format today before re-parsing it.
        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        templateCode = AppUtils.getHtcmcString(getActivity(), "template");
        // Template "20" shows the signature section; template "0" shows it as well in the next
        // branch.
        if (templateCode.equals("20")) {
            signatureTempLayout.setVisibility(View.VISIBLE);
        }
        // Template "0" first takes store id and check-in coordinates, time and address from stored
        // check-in data, then lets navigation arguments override the store id.
        if (templateCode.equals("0")) {
            signatureTempLayout.setVisibility(View.VISIBLE);
            Bundle bundle = getArguments();
            storeId = AppUtils.getCheckInOutString(getActivity(), "storeIdCheckIn");

            latitudeCheckIn = AppUtils.getCheckInOutString(getActivity(), "latitudeCheckIn");
            longitudeCheckIn = AppUtils.getCheckInOutString(getActivity(), "longitudeCheckIn");
            checkInTime = AppUtils.getCheckInOutString(getActivity(), "checkInTime");
            checkInAddress = AppUtils.getCheckInOutString(getActivity(), "checkInAddress");

            // getInt returns 0 for absent keys, so missing arguments leave the task id,
            // multiple-report flag and visit type at 0; getString can leave storeId null.
            if (bundle != null) {
                storeId = bundle.getString("storeId");
                staticReportTaskId = bundle.getInt("staticReportTaskId");
                isMultipleReports = bundle.getInt("isMultipleReports");
                isTaskOrOutletVisit = bundle.getInt("isTaskOrOutletVisit");
            }
            Log.d(TAG, "getViewId: task id temp 0 " + staticReportTaskId + " store Id " + storeId);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                storeId = bundle.getString("storeId");
                staticReportTaskId = bundle.getInt("staticReportTaskId");
                isMultipleReports = bundle.getInt("isMultipleReports");
                isTaskOrOutletVisit = bundle.getInt("isTaskOrOutletVisit");
                Log.d(TAG, "getViewId: task id " + staticReportTaskId);
            }
        }

        Log.d(TAG, "getViewId: multipleReports " + isMultipleReports);
        // Read for every template; it is sent with each upload and with the report.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");


        // Horizontal list for the thumbnails of uploaded pictures; its adapter is set after each
        // successful upload.
        LinearLayoutManager horizontalLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayout);


    }

    /**
     * Shows a full-screen dialog after a report is saved offline; its OK button is routed through
     * onClick by the tv_mFailureOkay id.
     */
    private void showFailureDialog() {
        dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadfailure);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, so back and outside taps both leave the dialog
        // open and only the OK button closes it.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // Copies the window's current attributes and widens them to MATCH_PARENT in both
        // directions before applying them.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView ok = dialog.findViewById(R.id.tv_mFailureOkay);
        ok.setOnClickListener(this);
        window.setAttributes(wlp);
        dialog.show();
    }

    /**
     * Reverse-geocodes one result and joins its address lines with a newline after each; returns
     * an empty string when nothing can be resolved.
     */
    private String getAddressFromLocation(double latitude, double longitude) {
        String strAdd = "";
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        try {
            List<Address> addresses = null;
            // Asks for at most one match, so only the first address is ever read.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null) {
                // An empty list makes get(0) throw, and the catch below then leaves the result as
                // an empty string, just as a geocoder error does.
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");

                // getMaxAddressLineIndex is inclusive, so an address with two lines gives indices
                // 0 and 1 and a result of "line0\nline1\n".
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                strAdd = strReturnedAddress.toString();
                Log.w("Current loction address", strReturnedAddress.toString());
            } else {
                Log.w("Current loction address", "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("Current loction address", "Canont get Address!");
        }
        return strAdd;
    }

    private void dismissProgressDialog() {
        // getActivity() is null once the fragment is detached, so a callback that arrives after
        // detach dismisses nothing.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (progressDialog != null && !progressDialog.isHidden()) {
                // Dismissal runs on the UI thread because network callbacks call this method.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        // Clearing the field lets the next showProgressDialog call create a fresh
                        // loader.
                        progressDialog = null;
                    }
                });
            }
        }
    }

    /**
     * Finds every input and layout, hides fields the template does not use, and reads the last
     * known network location and its address.
     */
    private void bindViews(View view) {
        submitButton = view.findViewById(R.id.tv_mSubmitReport);
        clientStatusSpinner = view.findViewById(R.id.spn_mClientStatus);
        signatureImage = view.findViewById(R.id.imageSignature);
        addSignatureButton = view.findViewById(R.id.btnAddSignature);
        signatureTempLayout = view.findViewById(R.id.linearViewSignatureTemp0);
        defaultTempLayout = view.findViewById(R.id.linearViewZalveVelDefaultTemp);
        recyclerView = view.findViewById(R.id.recycler_view_equipment_image);
        equipmentPhotoView = view.findViewById(R.id.txtEquipmentPhoto);
        contactPersonInput = view.findViewById(R.id.et_mContactPersonName);
        waitingTimeInput = view.findViewById(R.id.et_mWaitingTime);
        remarksInput = view.findViewById(R.id.et_mMOM);
        endTimeInput = view.findViewById(R.id.et_mEndTime);
        startTimeInput = view.findViewById(R.id.et_mStartTime);
        waitingTimeLayout = view.findViewById(R.id.ti_mWaitingTime);
        startTimeLayout = view.findViewById(R.id.ti_meeting_start_time);
        endTimeLayout = view.findViewById(R.id.ti_meeting_end_time);
        salesAmountLayout = view.findViewById(R.id.ti_mSales_amount);
        salesQuantityLayout = view.findViewById(R.id.ti_mSales_quantity);
        contactPersonLayout = view.findViewById(R.id.ti_mContactPersonName);
        remarksLayout = view.findViewById(R.id.ti_mMOM);
        salesAmountInput = view.findViewById(R.id.et_mSales_amt);
        salesQuantityInput = view.findViewById(R.id.et_mSales_quantity);
        // Template "4" hides the waiting-time layout and the two sales input fields; template "19"
        // hides waiting time, start and end time and both sales layouts.
        if (templateCode.equals("4")) {
            waitingTimeLayout.setVisibility(View.GONE);
            salesAmountInput.setVisibility(View.GONE);
            salesQuantityInput.setVisibility(View.GONE);
        } else if (templateCode.equals("19")) {
            waitingTimeLayout.setVisibility(View.GONE);
            startTimeLayout.setVisibility(View.GONE);
            endTimeLayout.setVisibility(View.GONE);
            salesAmountLayout.setVisibility(View.GONE);
            salesQuantityLayout.setVisibility(View.GONE);
        }
        cameraLayout = view.findViewById(R.id.ll_mCameraLayout);

        // The location and address are taken once here, when the view is built, and are not
        // refreshed before submit.
        locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Uses only the network provider's cached fix; without one, latitude and longitude
                // stay 0.0 and address stays null.
                loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (loc != null) {
                    latitude = loc.getLatitude();
                    longitude = loc.getLongitude();
                    address = getAddressFromLocation(latitude, longitude);

                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The fragment handles every click; onClick tells them apart by view id.
     */
    private void setListeners() {
        submitButton.setOnClickListener(this);
        clientStatusSpinner.setOnItemSelectedListener(this);
        addSignatureButton.setOnClickListener(this);
        startTimeInput.setOnClickListener(this);
        endTimeInput.setOnClickListener(this);
        equipmentPhotoView.setOnClickListener(this);
        cameraLayout.setOnClickListener(this);
    }

    /**
     * Opens a 24-hour time picker that starts at the current time and writes today's date plus the
     * picked time into the given field.
     */
    public void showStartTimePicker(TextInputEditText startTimeInput) {
        final TimePickerDialog startTimePicker;
        final Calendar cal = Calendar.getInstance();
        startTimePicker = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                // Stores the picked hour, minute and second in the shared fields so the end-time
                // picker can use them as its lower bound.
                year = hourOfDay;
                month = minute;
                day = second;
                Calendar currentDate = Calendar.getInstance();
                try {
                    // Formats now as dd-MM-yyyy and parses it back, which yields midnight of
                    // today; it is then re-formatted as yyyy-MM-dd.
                    Date dateCurrent = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(dateFormat.format(currentDate.getTime()));
                    @SuppressLint("SimpleDateFormat") String timeYearMonthDay = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(dateCurrent);
                    // Time parts are joined without zero padding, so 9 h 5 min 0 s gives a suffix
                    // of "9:5:0" after the date.
                    @SuppressLint("DefaultLocale") String dateStart = timeYearMonthDay + " " + year + ":" + month + ":" + day;
                    startTimeInput.setText(dateStart);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);

        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        int sec = cal.get(Calendar.SECOND);

        Log.d(TAG, "showStartTimeWithLongValue: hour " + hour + " min " + min + " sec " + sec + " cal getTime " + cal.getTime());
        startTimePicker.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        startTimePicker.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }


    /**
     * Same formatting as the start picker, but keeps the picked parts in locals and limits the
     * picker by the start-time fields.
     */
    private void showEndTimePicker(TextInputEditText endTimeInput) {
        final TimePickerDialog startTimePicker;
        Calendar cal = Calendar.getInstance();
        startTimePicker = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                int year = hourOfDay;
                int month = minute;
                int day = second;
                Calendar currentDate = Calendar.getInstance();
                try {
                    Date dateCurrent = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(dateFormat.format(currentDate.getTime()));
                    @SuppressLint("SimpleDateFormat") String timeYearMonthDay = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(dateCurrent);
                    @SuppressLint("DefaultLocale") String dateStart = timeYearMonthDay + " " + year + ":" + month + ":" + day;
                    endTimeInput.setText(dateStart);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);
        startTimePicker.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        // Uses the start picker's hour, minute plus one and second as the minimum; a start of
        // 14:30:00 gives 14:31:00, and with no start chosen the fields are 0, giving 0:01:00.
        startTimePicker.setMinTime(year, month + 1, day);
        startTimePicker.show(requireActivity().getSupportFragmentManager(), "TimePickerDialog");
    }


    /**
     * Launches the camera with an output file in the public Pictures folder under the app's name;
     * without both permissions it asks for them with request code 100 and opens nothing.
     */
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                PackageManager pm = getActivity().getPackageManager();

                List<ResolveInfo> resInfo = pm.queryIntentActivities(takePictureIntent, 0);
                // Pins the intent to the first activity that can handle it.
                if (resInfo != null && resInfo.size() > 0) {
                    takePictureIntent.setComponent(new ComponentName(resInfo.get(0).activityInfo.packageName, resInfo.get(0).activityInfo.name));
                }

                // Creates the app's folder under public Pictures when it is absent; the photo file
                // itself is written by the camera app.
                imageDir = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES),
                        getString(R.string.app_name));

                Log.d(TAG, "setTakePhoto: image file " + imageDir);
                if (!imageDir.exists()) {
                    imageDir.mkdirs();
                }

                // Names the file from the current time, for example 20xx0101_093000.png, so
                // captures a second apart get separate names.
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                imageFileName = df.format(new Date());
                File mediaFile = new File(imageDir.getAbsolutePath() + File.separator
                        + imageFileName + ".png");

                imageUri = Uri.fromFile(mediaFile);
                Log.d(TAG, "setTakePhoto: savepath " + imageUri + " mediafile " + mediaFile);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The camera app writes the full-size image to this Uri, and onActivityResult
                // reads it back from the same field.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                startActivityForResult(takePictureIntent, cameraRequestCode);
            }
        } else {
            // Request code 100 is shared with the signature button's permission request.
            PermissionHelper.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    100);
        }
    }

    /**
     * Shows the drawn signature, then saves and uploads it through saveBitmapIfMounted.
     */
    @Override
    public void onSignatureSaved(@Nullable Bitmap bitmap) {
        signatureImage.setImageBitmap(bitmap);
        saveBitmapIfMounted(bitmap);
    }

    /**
     * True only when external storage is mounted read-write.
     */
    public boolean isStorageMounted() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * Fills the client status spinner; position 0 is a prompt that every template's submit
     * rejects.
     */
    private void setupClientStatusSpinner() {

        List<String> spnList = new ArrayList<>();
        // The selected position itself is sent as the client status, so "Busy" is sent as 3.
        spnList.add(0, "Select Client Status");
        spnList.add(1, "Available");
        spnList.add(2, "On Leave");
        spnList.add(3, "Busy");
        spnList.add(4, "Scheduled for another day");

        ArrayAdapter spnArrayAdapter =
                new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, spnList);
        spnArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        clientStatusSpinner.setAdapter(spnArrayAdapter);
    }

    /**
     * Selection is read directly from the spinner at submit time, so selection events are ignored.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Same full-screen setup as the failure dialog; its OK button, tv_mSuccessOkay, triggers
     * navigation in onClick.
     */
    private void showUploadSuccessDialog() {
        dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView ok = dialog.findViewById(R.id.tv_mSuccessOkay);
        ok.setOnClickListener(this);
        window.setAttributes(wlp);
        dialog.show();
    }

    /**
     * Handles only successful camera results; cancelled captures and other request codes do
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "onActivityResult: q" + requestCode);

            // imageUri must still hold the Uri set by openCamera when the result arrives.
            if (requestCode == cameraRequestCode && imageUri != null) {
                Log.d(TAG, " savepath " + imageUri);
                String path = null;
                try {
                    // Any failure to resolve, compress or read the file is caught and the picture
                    // is dropped silently.
                    path = UriFileUtils.getPath(getActivity(), imageUri);
                    Log.d(TAG, "onActivityResult: path " + path);
                    File imgFile = new File(path);
                    imgFile = AppUtils.compressImageFile(requireContext(), imgFile);
                    // Type 1 marks a camera picture; it is the only type that counts toward the
                    // required meeting picture.
                    uploadImage(imgFile, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates a loader only when none is shown, so overlapping uploads and submits share one
     * loader.
     */
    private void showProgressDialog() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            // Uses the activity's platform fragment manager, not the support one.
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Skips saving and uploading the signature entirely when external storage is not mounted.
     */
    public void saveBitmapIfMounted(Bitmap finalBitmap) {
        if (isStorageMounted()) {
            saveBitmapToGallery(finalBitmap);
        }
    }

    /**
     * Writes the signature as a JPEG at quality 90 into the app's Pictures folder, registers it
     * with the media scanner and uploads it as type 3.
     */
    private void saveBitmapToGallery(Bitmap bmp) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File wallpaperDirectory = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
        // have the object build the directory structure, if needed.
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
            wallpaperDirectory.toString();
        }
        try {
            // Named by the current time in milliseconds, for example 1700000000000.jpg.
            File f = new File(wallpaperDirectory, Calendar.getInstance()
                    .getTimeInMillis() + ".jpg");
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            MediaScannerConnection.scanFile(getActivity(),
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            fo.close();
            Log.d("TAG", "File Saved::--->" + f.getAbsolutePath());

            // Type 3 adds the file to uploadedImages but not to imageList, so a signature alone
            // does not meet the picture requirement.
            uploadImage(f, 3);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Uploads one image as multipart data with mcId, storeId and a type part, then records the
     * returned server path; the local file is deleted only after a successful response.
     */
    private void uploadImage(File file, Integer type) {
        // The loader stays up until the request fails, the response arrives or the network check
        // reports no connection.
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Log.d(TAG, "onNetworkAvailable: savenfile " + file);
                RequestBody requestFIle = RequestBody.create(MediaType.parse("image/*"), file);
                Log.d(TAG, "onNetworkAvailable: requestFIle " + imageUri + "\n file " + file);
                // The file goes in the "file" form field under its own name.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFIle);
                Log.d(TAG, "onNetworkAvailable: body " + body);
                RequestBody mcIdd = RequestBody.create(MediaType.parse("text/plain"), mcId);
                RequestBody storeIdd = RequestBody.create(MediaType.parse("text/plain"), storeId);
                // Only types 1 and 3 get a type part; any other value sends it as null.
                RequestBody type1 = null;
                if (type == 1) {
                    type1 = RequestBody.create(MediaType.parse("text/plain"), "1");
                } else if (type == 3) {
                    type1 = RequestBody.create(MediaType.parse("text/plain"), "3");
                }
                (apiService.uploadImage(body, mcIdd, storeIdd, type1))
                        .enqueue(new ApiCallback<SaveImageResponseModel>() {
                            @Override
                            public void onFailure(@NonNull ApiCall<SaveImageResponseModel> call, @NonNull Throwable t) {
                                Log.d(TAG, "onFailure: " + t.toString());
                                dismissProgressDialog();

                            }

                            @Override
                            public void onResponse(@NonNull ApiCall<SaveImageResponseModel> call, @NonNull ApiResponse<SaveImageResponseModel> response) {
                                dismissProgressDialog();
                                // Stops after dismissing the loader when the view is already gone,
                                // so no views or snackbars are touched.
                                if (getView() == null) return;

                                if (response != null) {
                                    Log.d(TAG, "onRequestSuccess: " + response);
                                    SaveImageResponseModel apiResponse = response.body();
                                    // A response counts as success only when its body exists and
                                    // its status flag is true.
                                    if (apiResponse != null && apiResponse.getStatus()) {
                                        Log.d(TAG, "onRequestSuccess: " + apiResponse);
                                        DefaultTempSubmitReportImagesModel defaultTempSubmitReportImagesModel = new DefaultTempSubmitReportImagesModel();
                                        // Only camera pictures (type 1) join imageList; for any
                                        // type other than 1 or 3 the model's type stays unset.
                                        if (type == 1) {
                                            defaultTempSubmitReportImagesModel.setType(type);
                                            imageList.add(apiResponse.getData());
                                        } else if (type == 3) {
                                            defaultTempSubmitReportImagesModel.setType(type);
                                        }
                                        // The server path from getData is stored in the model sent
                                        // with the report.
                                        defaultTempSubmitReportImagesModel.setPath(apiResponse.getData());
                                        uploadedImages.add(defaultTempSubmitReportImagesModel);
                                        // Rebuilds the adapter over the whole imageList so the
                                        // strip shows every camera picture uploaded so far.
                                        imageAdapter = new ImageUrlAdapter(getActivity(), imageList);
                                        recyclerView.setAdapter(imageAdapter);
                                        // Deleted only on success; after a failure the local image
                                        // stays on disk.
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                        AppUtils.showBoldSnackbarShort(defaultTempLayout, getString(R.string.image_upload_success));
                                    } else {
                                        // A missing body or a false status both show the no-data
                                        // message; the file is kept.
                                        AppUtils.showBoldSnackbarShort(defaultTempLayout, getString(R.string.noDataError));
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(defaultTempLayout, getString(R.string.noDataError));
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                // Without a connection nothing is sent and the local file is kept.
                AppUtils.showBoldSnackbarShort(defaultTempLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });

    }

    /**
     * Submits template 20 reports through submitZalveVel. The address is received but not put
     * into the request model. Unlike submitReport, this method does not run the fake GPS check
     * after success.
     */
    private void submitTemplate20Report(String storeId, String mcId, String reportDate,
                                        double longitude, double latitude, int waitingTime,
                                        int clientStatus, int document, String remarks,
                                        String startTime, String endTime, Integer salesAmount,
                                        Integer salesQunatity, String appVersion, String deviceId,
                                        String address, Integer staticReportTaskId,
                                        List<DefaultTempSubmitReportImagesModel> uploadedImages) {

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Uses the model constructor without address or check-in values, matching
                // templates 4, 17 and 19 in submitReport.
                DefaultTempSubmitReportModel defaultTempSubmitReportModel = new DefaultTempSubmitReportModel(storeId, mcId, reportDate,
                        longitude, latitude, waitingTime, clientStatus, document, remarks, startTime, endTime, salesAmount, salesQunatity,
                        appVersion, deviceId, staticReportTaskId, uploadedImages);
                // Goes to submitZalveVel, not to submitReport like the other templates.
                apiService.submitZalveVel(defaultTempSubmitReportModel)
                        .enqueue(new ApiCallback<DataIntegerBaseResponse>() {

                            @Override
                            public void onFailure(@NonNull ApiCall<DataIntegerBaseResponse> call,
                                                  @NonNull Throwable t) {
                                // A transport failure only closes the loader; the user sees no
                                // message.
                                dismissProgressDialog();
                                Log.d(TAG, "onFailure: " + t.getMessage());
                            }

                            @Override
                            public void onResponse(@NonNull ApiCall<DataIntegerBaseResponse> call,
                                                   @Nullable ApiResponse<DataIntegerBaseResponse> response) {
                                dismissProgressDialog();
                                // Skips all UI work when the view is gone after the response
                                // arrives.
                                if (getView() == null) return;
                                if (response != null) {
                                    Log.d(TAG, "onResponse: " + response);
                                    DataIntegerBaseResponse apiResponse = response.body();
                                    // Success shows the success dialog, whose OK button navigates
                                    // away; a false status shows the no-data message.
                                    if (apiResponse != null && apiResponse.getStatus()) {
                                        showUploadSuccessDialog();
                                        Log.d(TAG, "onRequestSuccess: apiResponse " + apiResponse);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(defaultTempLayout,
                                                getString(R.string.noDataError));
                                    }
                                } else {
                                    // A null response shows the generic error message rather than
                                    // the no-data one.
                                    AppUtils.showBoldSnackbarShort(defaultTempLayout, getString(R.string.error));
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(defaultTempLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });

    }

    /**
     * Builds the report model for template ids 0, 4, 17 and 19 and sends it; on success it reports
     * fake GPS detection and shows the success dialog.
     */
    private void submitReport(String storeId, String mcId, String reportDate,
                              double longitude, double latitude, Integer waitingTime,
                              Integer clientStatus, Integer document, String remarks,
                              String startTime, String endTime, Integer salesAmount,
                              Integer salesQunatity, String appVersion, String deviceId,
                              String address, String checkInTime, double checkInLongitude,
                              double checkInLatitude, String checkInAddress,
                              Integer staticReportTaskId,
                              List<DefaultTempSubmitReportImagesModel> uploadedImages,
                              int templateId) {

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // Any other templateId leaves the model null when the request is made.
                DefaultTempSubmitReportModel defaultTempSubmitReportModel = null;
                // Template 0 is the only one whose model carries the address and the check-in
                // time, coordinates and address.
                if (templateId == 0) {
                    defaultTempSubmitReportModel = new DefaultTempSubmitReportModel(storeId, mcId, reportDate,
                            longitude, latitude, waitingTime, clientStatus, document, remarks, startTime, endTime, salesAmount, salesQunatity,
                            appVersion, deviceId, address, checkInTime, checkInLongitude, checkInLatitude, checkInAddress,
                            staticReportTaskId, uploadedImages);
                } else if (templateId == 4 || templateId == 17) {
                    defaultTempSubmitReportModel = new DefaultTempSubmitReportModel(storeId, mcId, reportDate,
                            longitude, latitude, waitingTime, clientStatus, document, remarks, startTime, endTime, salesAmount, salesQunatity,
                            appVersion, deviceId, staticReportTaskId, uploadedImages);
                } else if (templateId == 19) {
                    defaultTempSubmitReportModel = new DefaultTempSubmitReportModel(storeId, mcId, reportDate,
                            longitude, latitude, waitingTime, clientStatus, document, remarks, startTime, endTime, salesAmount, salesQunatity,
                            appVersion, deviceId, staticReportTaskId, uploadedImages);
                }
                // The same endpoint serves all four template ids.
                apiService.submitReport(defaultTempSubmitReportModel)
                        .enqueue(new ApiCallback<DataIntegerBaseResponse>() {

                            // As in the template 20 path, a failure only closes the loader.
                            @Override
                            public void onFailure(@NonNull ApiCall<DataIntegerBaseResponse> call,
                                                  @NonNull Throwable t) {
                                dismissProgressDialog();
                                Log.d(TAG, "onFailure: " + t.getMessage());
                            }

                            @Override
                            public void onResponse(@NonNull ApiCall<DataIntegerBaseResponse> call,
                                                   @Nullable ApiResponse<DataIntegerBaseResponse> response) {

                                dismissProgressDialog();
                                // Skips all UI work when the view is gone after the response
                                // arrives.
                                if (getView() == null) return;
                                if (response != null) {
                                    Log.d(TAG, "onResponse: " + response);
                                    DataIntegerBaseResponse apiResponse = response.body();
                                    if (apiResponse != null && apiResponse.getStatus()) {
                                        // Runs only after a successful submit, before the success
                                        // dialog.
                                        FakeGpsDetector detector = new FakeGpsDetector(getActivity());
                                        detector.reportDetectedFakeGps(getActivity());
                                        showUploadSuccessDialog();
                                        Log.d(TAG, "onRequestSuccess: apiResponse " + apiResponse);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(defaultTempLayout,
                                                getString(R.string.noDataError));
                                    }
                                } else {
                                    // A null response shows the generic error; a false status or
                                    // empty body shows the no-data message.
                                    AppUtils.showBoldSnackbarShort(defaultTempLayout,
                                            getString(R.string.error));
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(defaultTempLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });

    }

    /**
     * Routes clicks from the form and from both result dialogs by view id; the submit branch
     * validates and sends or stores the report per template code.
     */
    @Override
    public void onClick(View view) {
        // Failure dialog OK: closes it and shows DrabeVanFragment2 unless it is already present.
        if (view.getId() == R.id.tv_mFailureOkay) {
            dialog.dismiss();
            DateTimePickers.showFragmentIfAbsent(new DrabeVanFragment2(), DrabeVanFragment2.TAG, null, getActivity());

        } else if (view.getId() == R.id.btnAddSignature) {
            // The signature pad needs the same camera and storage permissions as openCamera;
            // otherwise both are requested with code 100.
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                SignatureDialogFragment signatureDialog = new SignatureDialogFragment();
                if (getFragmentManager() != null) {
                    signatureDialog.show(getFragmentManager(), "dialog");
                }
                // Setting this fragment as target lets the dialog deliver onSignatureSaved back
                // here.
                signatureDialog.setTargetFragment(MeetingPointReportFragment.this, 1);
            } else {
                PermissionHelper.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        100);
            }
        } else if (view.getId() == R.id.et_mStartTime) {
            showStartTimePicker(startTimeInput);

        } else if (view.getId() == R.id.et_mEndTime) {
            showEndTimePicker(endTimeInput);

        } else if (view.getId() == R.id.tv_mSuccessOkay) {
            dialog.dismiss();
            // Visit type 1 returns to the task schedule detail when isMultipleReports is non-zero,
            // otherwise to the dashboard; type 2 goes to the retailer store dashboard; any other
            // value only closes the dialog.
            if (this.isTaskOrOutletVisit == 1) {
                if (this.isMultipleReports != 0) {
                    navController.navigate(R.id.action_meetingPointReportFragment_to_taskScheduleDetailFragment);
                } else {
                    navController.navigate(R.id.action_meetingPointReportFragment_to_dashboardFragment);
                }
            } else if (this.isTaskOrOutletVisit == 2) {
                // Stored before navigating so the retailer dashboard can read the flag when it
                // opens.
                AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true);
                navController.navigate(R.id.action_meetingPointReportFragment_to_retailerOrderStoreDashboardFragment);
            }
        } else if (view.getId() == R.id.tv_mSubmitReport) {
            // Clears errors from an earlier attempt before validating again.
            startTimeLayout.setErrorEnabled(false);
            endTimeLayout.setErrorEnabled(false);
            remarksLayout.setErrorEnabled(false);
            remarks = remarksInput.getText().toString().trim();
            clientStatusPosition = clientStatusSpinner.getSelectedItemPosition();
            // Kept as raw text; the branches below convert them to integers where the server needs
            // them.
            salesAmount = salesAmountInput.getText().toString();
            salesQuantity = salesQuantityInput.getText().toString();
            clientStatusPosition = clientStatusSpinner.getSelectedItemPosition();
            // The time fields are read even for template 19, which hides them; that branch later
            // replaces both with empty strings.
            String startTime = Objects.requireNonNull(startTimeInput.getText()).toString();
            String endTime = Objects.requireNonNull(endTimeInput.getText()).toString();
            // The report timestamp is taken at the moment of the click.
            String reportDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH).format(new Date());
            String deviceId = AppUtils.getDeviceId(getActivity());
            // A check-in value that is null or not a number leaves the coordinate at 0.0; for
            // templates other than "0" both are null, so both stay 0.0.
            double checkInLatitude = 0.0, checkInLongitude = 0.0;
            try {
                checkInLatitude = Double.parseDouble(latitudeCheckIn);
            } catch (NumberFormatException | NullPointerException ex) {
                ex.printStackTrace();
            }
            try {
                checkInLongitude = Double.parseDouble(longitudeCheckIn);
            } catch (NumberFormatException | NullPointerException ex) {
                ex.printStackTrace();
            }
            // Template "0" checks status, start time, end time and remarks in that order and
            // reports only the first missing one.
            if (templateCode.equals("0")) {
                if (clientStatusSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Select Client status");
                } else if (startTime.length() == 0) {
                    startTimeLayout.setError("Please Enter meeting start time");
                    startTimeInput.requestFocus();
                } else if (endTime.length() == 0) {
                    endTimeLayout.setError("Please Enter meeting end time");
                    endTimeInput.requestFocus();
                } else if (remarks.length() == 0) {
                    remarksLayout.setError("Please Enter Remarks");
                    remarksInput.requestFocus();
                } else {
                    // Empty or non-numeric sales text parses to 0; for example, "" gives 0 and
                    // "25" gives 25.
                    int salesAmountInt = 0, salesQuantityInt = 0;
                    try {
                        salesAmountInt = Integer.parseInt(salesAmount);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                    try {
                        salesQuantityInt = Integer.parseInt(salesQuantity);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                    // Offline, the report is written to MeetingInfoTable and the failure dialog is
                    // shown; this check comes before the picture check, so an offline report is
                    // stored even without pictures.
                    if (!AppUtils.isNetworkAvailable(getActivity())) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("mi_mc_id", mcId);
                        contentValues.put("mi_store_id", storeId);
                        contentValues.put("mi_lat", latitude);
                        contentValues.put("mi_long", longitude);
                        contentValues.put("mi_reportdate",
                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                        Locale.ENGLISH).format(new Date()));
                        contentValues.put("mi_waitingtime", waitingTime);
                        contentValues.put("mi_clientstatus", clientStatusPosition);
                        contentValues.put("mi_mom", remarks);
                        contentValues.put("mi_starttime", startTime);
                        contentValues.put("mi_endtime", endTime);
                        contentValues.put("mi_filename", fileName);
                        contentValues.put("mi_sales_amount", salesAmount);
                        contentValues.put("mi_sales_quantity", salesQuantity);
                        // Sales values are stored as the raw text, not as the parsed integers.
                        AbtMcDatabase.getInstance(getActivity()).insertRow("MeetingInfoTable", contentValues);
                        showFailureDialog();
                    } else {
                        // Passed as appVersion in the report.
                        String appName = "1.0.6";
                        // Templates 0, 4, 17 and 20 require at least one picture before submitting.
                        if (templateCode.equals("0") && !imageList.isEmpty()) {
                            // Template 0 sends the location address and the stored check-in time,
                            // coordinates and address with the report.
                            submitReport(storeId, mcId, reportDate, longitude, latitude, waitingTime,
                                    clientStatusPosition, 0, remarks, startTime, endTime, salesAmountInt,
                                    salesQuantityInt, appName, deviceId, address, checkInTime,
                                    checkInLongitude, checkInLatitude, checkInAddress,
                                    staticReportTaskId, uploadedImages, Integer.parseInt(templateCode));
                        }
                        // Without a picture nothing is sent and the hint is shown instead.
                        if (imageList.isEmpty()) {
                            AppUtils.showToastIfNotBlank(getActivity(), "Please add at least one Meeting picture");
                        }
                    }
                }
            } else if (templateCode.equals("4") || templateCode.equals("17")) {
                // Templates "4" and "17" validate like template "0" but send empty strings for the
                // address and check-in fields.
                if (clientStatusSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Select Client status");
                } else if (startTime.length() == 0) {
                    startTimeLayout.setError("Please Enter meeting start time");
                    startTimeInput.requestFocus();
                } else if (endTime.length() == 0) {
                    endTimeLayout.setError("Please Enter meeting end time");
                    endTimeInput.requestFocus();
                } else if (remarks.length() == 0) {
                    remarksLayout.setError("Please Enter Remarks");
                    remarksInput.requestFocus();
                } else {
                    int salesAmountInt = 0, salesQuantityInt = 0;
                    try {
                        salesAmountInt = Integer.parseInt(salesAmount);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                    try {
                        salesQuantityInt = Integer.parseInt(salesQuantity);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                    if (!AppUtils.isNetworkAvailable(getActivity())) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("mi_mc_id", mcId);
                        contentValues.put("mi_store_id", storeId);
                        contentValues.put("mi_lat", latitude);
                        contentValues.put("mi_long", longitude);
                        contentValues.put("mi_reportdate",
                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                        Locale.ENGLISH).format(new Date()));
                        contentValues.put("mi_waitingtime", waitingTime);
                        contentValues.put("mi_clientstatus", clientStatusPosition);
                        contentValues.put("mi_mom", remarks);
                        contentValues.put("mi_starttime", startTime);
                        contentValues.put("mi_endtime", endTime);
                        contentValues.put("mi_filename", fileName);
                        contentValues.put("mi_sales_amount", salesAmount);
                        contentValues.put("mi_sales_quantity", salesQuantity);
                        AbtMcDatabase.getInstance(getActivity()).insertRow("MeetingInfoTable", contentValues);
                        showFailureDialog();
                    } else if (imageList.isEmpty()) {
                        AppUtils.showToastIfNotBlank(getActivity(), "Please add at least one Meeting picture");
                    } else {
                        String appName = "1.0.6";
                        // Address, check-in time and check-in address are sent as empty strings;
                        // the model for these templates leaves them out anyway.
                        submitReport(storeId, mcId, reportDate, longitude, latitude, waitingTime,
                                clientStatusPosition, 0, remarks, startTime, endTime, salesAmountInt,
                                salesQuantityInt, appName, deviceId, "", "",
                                checkInLongitude, checkInLatitude, "",
                                staticReportTaskId, uploadedImages, Integer.parseInt(templateCode));
                    }
                }
            } else if (templateCode.equals("19")) {
                // Template "19" checks only client status, remarks and the picture list, and it
                // checks pictures before connectivity, unlike the other templates.
                if (clientStatusSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Select Client status");
                } else if (remarks.length() == 0) {
                    remarksLayout.setError("Please Enter Remarks");
                    remarksInput.requestFocus();
                } else if (imageList.isEmpty()) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Take a Picture of meeting");
                } else if (!AppUtils.isNetworkAvailable(getActivity())) {
                    // The offline row for this template stores empty start, end and sales values.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("mi_mc_id", mcId);
                    contentValues.put("mi_store_id", storeId);
                    contentValues.put("mi_lat", latitude);
                    contentValues.put("mi_long", longitude);
                    contentValues.put("mi_reportdate",
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                    Locale.ENGLISH).format(new Date()));
                    contentValues.put("mi_waitingtime", waitingTime);
                    contentValues.put("mi_clientstatus", clientStatusPosition);
                    contentValues.put("mi_mom", remarks);
                    contentValues.put("mi_starttime", "");
                    contentValues.put("mi_endtime", "");
                    contentValues.put("mi_filename", fileName);
                    contentValues.put("mi_sales_amount", "");
                    contentValues.put("mi_sales_quantity", "");
                    AbtMcDatabase.getInstance(getActivity()).insertRow("MeetingInfoTable", contentValues);
                    showFailureDialog();
                } else if (imageList.isEmpty()) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please add at least on Meeting picture");
                } else {

                    // Start and end times are blanked, and waiting time and sales are sent as 0,
                    // because this template hides those fields.
                    startTime = "";
                    endTime = "";
                    String appName = "1.0.6";
                    if (templateCode.equals("19")) {
                        submitReport(storeId, mcId, reportDate, longitude, latitude, 0, clientStatusPosition,
                                0, remarks, startTime, endTime, 0, 0, appName, deviceId, "", "",
                                checkInLongitude, checkInLatitude, "", staticReportTaskId, uploadedImages,
                                Integer.parseInt(templateCode));
                    }
                }
            } else if (templateCode.equals("20")) {
                // Template "20" validates like template "0" and stores offline the same way, but
                // online it submits through submitTemplate20Report.
                if (clientStatusSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Select Client status");
                } else if (startTime.length() == 0) {
                    startTimeLayout.setError("Please Enter meeting start time");
                    startTimeInput.requestFocus();
                } else if (endTime.length() == 0) {
                    endTimeLayout.setError("Please Enter meeting end time");
                    endTimeInput.requestFocus();
                } else if (remarks.length() == 0) {
                    remarksLayout.setError("Please Enter Remarks");
                    remarksInput.requestFocus();
                } else {
                    int salesAmountInt = 0, salesQuantityInt = 0;
                    try {
                        salesAmountInt = Integer.parseInt(salesAmount);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                    try {
                        salesQuantityInt = Integer.parseInt(salesQuantity);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                    if (!AppUtils.isNetworkAvailable(getActivity())) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("mi_mc_id", mcId);
                        contentValues.put("mi_store_id", storeId);
                        contentValues.put("mi_lat", latitude);
                        contentValues.put("mi_long", longitude);
                        contentValues.put("mi_reportdate",
                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                        Locale.ENGLISH).format(new Date()));
                        contentValues.put("mi_waitingtime", waitingTime);
                        contentValues.put("mi_clientstatus", clientStatusPosition);
                        contentValues.put("mi_mom", remarks);
                        contentValues.put("mi_starttime", startTime);
                        contentValues.put("mi_endtime", endTime);
                        contentValues.put("mi_filename", fileName);
                        contentValues.put("mi_sales_amount", salesAmount);
                        contentValues.put("mi_sales_quantity", salesQuantity);
                        AbtMcDatabase.getInstance(getActivity()).insertRow("MeetingInfoTable", contentValues);
                        showFailureDialog();
                    } else if (imageList.isEmpty()) {
                        AppUtils.showToastIfNotBlank(getActivity(), "Please add at least one Meeting picture");
                    } else {
                        String appName = "1.0.6";
                        if (templateCode.equals("20")) {
                            // The location address is passed here, but the check-in fields are
                            // not.
                            submitTemplate20Report(storeId, mcId, reportDate, longitude, latitude, waitingTime,
                                    clientStatusPosition, 0, remarks, startTime, endTime, salesAmountInt,
                                    salesQuantityInt, appName, deviceId, address,
                                    staticReportTaskId, uploadedImages);
                        }
                    }
                }
            }
        } else if (view.getId() == R.id.txtEquipmentPhoto) {
            // Tapping the picture label opens the camera; the resulting upload is handled in
            // onActivityResult.
            openCamera();

        }
    }

}
