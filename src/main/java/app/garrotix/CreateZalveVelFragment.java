/*
 * Collects a meeting report from a form with client status, a productive-meeting flag, an amount,
 * a start time, the device location and at least one photo. It then posts the report as JSON or,
 * when offline, stores it as a local database row. Photos arrive either through ImagePicker's
 * onImageReady callback or, on devices whose brand matches the string checked in the code, through
 * a direct capture intent handled in onActivityResult. Both paths write a JPEG to the upload
 * folder and start UploadImageTask, whose onPostExecute sets pictureFileName and appends to
 * imagePaths. onClick validates the form in a fixed order and allows submission only once
 * pictureFileName is non-empty, so an image task must have finished first. Static fields carry the
 * store, agent, time, codes and coordinates from the click handler into SubmitReportTask.
 */
package app.garrotix;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import util.AppUtils;
import app.drabevan.DrabeVanFragment;
import app.util.DialogUtils;
import app.util.ImagePicker;

import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.DashBoardActivity;

import in.newtel.abt.onthego.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.geo.AbtMcDatabase;

import app.network.ApiClient;
import app.network.LocationTracker;
import app.network.UploadPaths;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for creating a meeting report. Several fields are static, so their values (store, time,
 * codes) are shared by every instance of this fragment and survive after it is recreated. The
 * picture name is cleared when a new instance has no images yet.
 */
public class CreateZalveVelFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, ImagePicker.ImageCallback {


    /**
     * Tag passed to every Log.d call in this class, including those made from the two inner tasks.
     */
    public static String logTag = "CreateMeetingReportFragmentTemplate7";
    private View rootView;
    private LocationTracker locationTracker;
    private Button submitButton;

    /**
     * Shared by both inner tasks. Each onPostExecute overwrites it with the reply it just parsed,
     * so it holds whichever reply was handled last.
     */
    private JSONObject responseJson;
    private Spinner clientStatusSpinner;
    /**
     * Text of the item last chosen in the client status spinner. The spinner listener only stores
     * the text, and onClick later maps it to clientStatusCode.
     */
    private String clientStatusSelection;
    private Spinner productiveSpinner;
    private String productiveMeetingSelection;
    /**
     * Read from the fragment arguments under "storeId" in initViews. It is sent as outletId in the
     * report, as outletID with each image, and saved as mi_store_id offline.
     */
    private static String storeId = "";
    /**
     * Read through AppUtils.getHtcmcString with key "mc_Id". It is sent as agentId in the report
     * and as mcId with each image.
     */
    private static String mcId = "";
    private TextInputLayout pobAmountLayout;
    private EditText pobAmountInput;
    /**
     * Set by fetchLocation only when the tracker can get a location. Otherwise it keeps its
     * earlier value, which is 0.0 before any successful fix because the field is static.
     */
    private static double latitude;
    private static double longitude;
    /**
     * Empty until a time is chosen, and onClick rejects an empty value. After a choice it holds
     * the current date as yyyy-MM-dd followed by the unpadded hour and minute and ":00".
     */
    private static String startTime = "";
    private TextView startTimeView;
    private LinearLayout cameraLayout;
    /**
     * Formats today's date as dd-MM-yyyy for the time picker, which parses that text back and
     * reformats it.
     */
    private SimpleDateFormat dateFormat;
    /**
     * 1 for "Available" and 0 for "Not Available", assigned in onClick just before submission.
     */
    private static int clientStatusCode;
    /**
     * 1 for "Yes" and 0 for "No". It decides whether pobAmount is parsed into the report or
     * replaced by 0.
     */
    private static int productiveMeetingCode;
    private String pobAmount;
    /**
     * Read by handleCameraClick to skip the GPS prompt. The only shown assignment is in the
     * showGpsDialog button handler, which sets it to true.
     */
    private static boolean gpsEnabled;
    private ImagePicker cameraHelper;
    /**
     * One entry per processed image: either the name returned by the server or the local file name
     * when there was no upload reply. It is sent as the imagePaths JSON array.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Name of the most recently processed image. A non-empty value is the last condition onClick
     * checks before submitting.
     */
    private static String pictureFileName = "";
    /**
     * Holds whichever of the success or failure dialogs was built last. onClick dismisses it from
     * that dialog's okay view.
     */
    private Dialog dialog;
    private TextView imageNameView;
    /**
     * Space-separated list of local file names shown under the camera area. For example, after two
     * images it reads " a.jpg b.jpg", with a leading space.
     */
    private String imageNameText = "";


    /**
     * Launches the system image-capture intent directly, bound to the first activity the package
     * manager resolves for it. The result comes back to onActivityResult with request code 111.
     * Nothing is started when no activity can handle the intent.
     */
    private void openCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (captureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            PackageManager packageManager = getActivity().getPackageManager();
            // Setting an explicit component sends the intent to that one activity instead of
            // letting the system resolve among several handlers.
            List<ResolveInfo> activities = packageManager.queryIntentActivities(captureIntent, 0);
            if (activities != null && activities.size() > 0) {
                String packageName = activities.get(0).activityInfo.packageName;
                String className = activities.get(0).activityInfo.name;
                ComponentName cn = new ComponentName(packageName, className);
                captureIntent.setComponent(cn);
            }
            startActivityForResult(captureIntent, 111);
        }
    }

    /**
     * Removes the MediaStore rows whose DATA column equals the file's canonical path. If none
     * matched and the absolute path differs, it retries with the absolute path. Only index rows
     * are removed here; deleteLatestPhoto deletes the file itself afterwards.
     */
    private static void deleteMediaFile(ContentResolver resolver, File file) {
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            // With this fallback both paths are equal, so the retry below is skipped when the
            // first delete matches nothing.
            canonicalPath = file.getAbsolutePath();
        }

        Uri uri = MediaStore.Files.getContentUri("external");
        final int result = resolver.delete(uri,
                MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});
        if (result == 0) {
            final String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(canonicalPath)) {
                resolver.delete(uri,
                        MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
            }
        }
    }

    /**
     * Queries the given content URI and, for each returned row, passes the file named by its DATA
     * column to deleteMediaFile. It throws a RuntimeException when the query returns null or no
     * rows, and onImageReady catches that.
     */
    private void deleteImageByUri(Uri imageUri) {
        String path = imageUri.toString();
        String[] parts = path.split("/");
        ContentResolver contentResolver = getActivity().getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        Cursor cursor = contentResolver.query(imageUri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String extra = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                File fileToDelete = new File(extra);
                deleteMediaFile(contentResolver, fileToDelete);
            } while (cursor.moveToNext());

        } else {
            throw new RuntimeException("No files found to delete");
        }

        cursor.close();
    }

    /**
     * Finds the newest file, by lastModified, in the first DCIM subfolder whose path contains
     * "100", or in DCIM itself when no such subfolder exists. It removes that file's MediaStore
     * rows and then the file. Any exception, such as an empty folder making files[0] fail, is
     * logged and yields false.
     */
    private boolean deleteLatestPhoto() {
        try {
            File path = new File(Environment.getExternalStorageDirectory() + File.separator + "DCIM");
            if (path.exists()) {
                File folder[] = new File(Environment.getExternalStorageDirectory() + File.separator + "DCIM").listFiles();
                for (File path1 : folder) {
                    if (path1.getAbsolutePath().contains("100")) {
                        path = path1;
                        break;
                    }
                }
                // At this point path is either the DCIM folder or the matched subfolder. When DCIM
                // itself does not exist, this block is skipped and listFiles below returns null,
                // which ends in the catch.
                if (!path.exists()) {
                    return false;
                }
            }
            File[] files = path.listFiles();

            // Linear scan that keeps the file with the largest lastModified. On a tie the earlier
            // array entry stays.
            File file = files[0];
            for (int i = 1; i < files.length; i++) {
                if (files[i].lastModified() > file.lastModified()) {
                    file = files[i];
                }
            }
            deleteMediaFile(getActivity().getContentResolver(), file);
            return file.delete();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }



    /**
     * Builds a full-screen dialog from R.layout.uploadfailure, shown after a report is saved
     * offline. Its okay view is routed to onClick under tv_mFailureOkay, which opens
     * DrabeVanFragment.
     */
    private void showUploadFailureDialog() {
        dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadfailure);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        // Called after setCanceledOnTouchOutside(true), this turns cancelling off again. Outside
        // touches only cancel a cancelable dialog, so neither back nor an outside tap closes it,
        // and the okay view is the way out.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // Copies the current window attributes first, so the animation style set just above is
        // kept while only the size changes.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.tv_mFailureOkay).
                setOnClickListener(this);
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }



    /**
     * Because isGpsEnabled returns true when no location provider is on, the GPS prompt appears
     * only when no provider is on and the static flag is still false. In every other case the
     * camera opens at once: through ImagePicker, or through openCamera when the device brand
     * matches the string checked here.
     */
    private void handleCameraClick() {
        if (isGpsEnabled()) {
            if (!gpsEnabled) {
                showGpsDialog();
            } else {
                Log.d(logTag, "getDialog_UploadPic: gpsStatus " + gpsEnabled);
                // equalsIgnoreCase already ignores case, so the toLowerCase call does not change
                // which brands match.
                if (!Build.BRAND.toLowerCase().equalsIgnoreCase("htc")) {
                    cameraHelper.openCamera();
                } else {
                    openCamera();
                }
            }
        } else {
            Log.d(logTag, "getDialog_UploadPic: isGpsEnabled " + isGpsEnabled());
            if (!Build.BRAND.toLowerCase().equalsIgnoreCase("htc")) {
                cameraHelper.openCamera();
            } else {
                openCamera();
            }
        }
    }

    /**
     * Returns the DATA column of the first row found for the URI. It throws if the query returns
     * null or no rows; onImageReady, the only shown caller, catches that.
     */
    private String getImagePathFromUri(Uri uri) {
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
    }


    /**
     * Views must be bound before listeners and spinners are set up, because those steps
     * dereference the bound fields. The fragment must be created with arguments, since
     * getArguments() is read without a null check.
     */
    private void initViews(View view) {
        AppUtils.getHtcmcString(getActivity(), "template");
        bindViews(view);
        setClickListeners();
        setupClientStatusSpinner();
        setupProductiveSpinner();
        dateFormat = new SimpleDateFormat("dd-MM-yyyy",
                Locale.US);
        Bundle arguments = getArguments();
        storeId = arguments.getString("storeId");
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        if (imagePaths.isEmpty()) {
            pictureFileName = "";
        }
    }

    /**
     * Integer.valueOf accepts an optional sign and digits within int range. For example, "250" and
     * "-5" pass, while "", "12.5", " 7" and "3000000000" fail.
     */
    private static boolean isWholeNumber(String text) {
        try {
            Integer.valueOf(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Non-cancelable prompt whose one button opens the system location settings. No negative
     * button is added, so the dialog closes only through that button.
     */
    private void showGpsDialog() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity());

        builder.setMessage("Please enable GPS.");

        builder.setPositiveButton("Enable GPS", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent callGPSSettingIntent = new Intent(
                        android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(callGPSSettingIntent);

                // startActivity returns without waiting for the settings screen, so this check
                // sees provider state from before the user has acted. When no provider is reported
                // on, the static flag is set, so later clicks skip this prompt, and the direct
                // capture intent is launched.
                boolean newCheck = isGpsEnabled();
                if (!newCheck) {
                    gpsEnabled = true;
                    openCamera();
                }
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * The casts must match the view types in createmeetingreport_template7. The image name line
     * stays hidden until the first image task finishes.
     */
    private void bindViews(View view) {
        submitButton = (Button) view
                .findViewById(R.id.btnTemplate7SubmitReport);
        clientStatusSpinner = (Spinner) view
                .findViewById(R.id.spn_mClientStatus);
        productiveSpinner = (Spinner) view
                .findViewById(R.id.spinnerProductiveMeeting);
        startTimeView = (TextView) view
                .findViewById(R.id.et_mStartTime);
        pobAmountLayout = (TextInputLayout) view
                .findViewById(R.id.textInputPOBAmount);
        pobAmountInput = (EditText) view
                .findViewById(R.id.edPOBAmount);
        cameraLayout = (LinearLayout) view.findViewById(R.id.ll_mCameraLayout);
        imageNameView = (TextView) view.findViewById(R.id.tv_mImageName);
        imageNameView.setVisibility(View.GONE);

    }

    // Returns true when neither the GPS nor the network location provider is enabled.
    private boolean isGpsEnabled() {
        final LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // This local shadows the static gpsEnabled field, so nothing assigned here changes the
        // flag that handleCameraClick reads.
        boolean gpsEnabled = false;
        boolean networkEnabled;

        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            networkEnabled = false;
        }

        if (!gpsEnabled && !networkEnabled) {
            return true;
        }
        return false;
    }

    /**
     * These three views share onClick, which dispatches on view id. The dialog okay views are
     * registered when each dialog is built.
     */
    private void setClickListeners() {
        submitButton.setOnClickListener(this);
        startTimeView.setOnClickListener(this);
        cameraLayout.setOnClickListener(this);
    }

    /**
     * Handles direct-capture results by taking the thumbnail Bitmap from the "data" extra and
     * compressing it as JPEG at quality 100. It writes the result to the upload folder as
     * <currentTimeMillis>.jpg and starts UploadImageTask with just the file name. These steps
     * match the second half of onImageReady.
     */
    private void saveCapturedImage(Intent data) {
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        File dir = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + UploadPaths.uploadFolder);
        // If mkdirs fails, createNewFile below throws IOException, which is logged, and no upload
        // is started.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File dest = new File(
                Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + UploadPaths.uploadFolder, System.currentTimeMillis()
                + ".jpg");
        Log.d(logTag, "onCaptureImageResult: dest " + dest);
        try {
            dest.createNewFile();
            FileOutputStream fo = null;
            fo = new FileOutputStream(dest);
            fo.write(bytes.toByteArray());
            fo.close();
            Log.d(logTag, "onCaptureImageResult: dest file " + dest.getName());
            new UploadImageTask().execute(dest.getName());

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Position 0 is a prompt entry. onClick rejects it by comparing the selected text with "Select
     * Client Status", so the option strings and the checks in onClick must change together.
     */
    private void setupClientStatusSpinner() {
        List<String> options = new ArrayList<String>();
        options.add("Select Client Status");
        options.add("Available");
        options.add("Not Available");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, options);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        clientStatusSpinner.setAdapter(dataAdapter);
        clientStatusSpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> sdfsg,
                                               View view, int position, long id) {
                        clientStatusSelection = clientStatusSpinner
                                .getSelectedItem().toString();
                        Log.d(logTag, "onItemSelected: client Status " + clientStatusSelection);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> sdfsg) {
                    }
                });
    }

    /**
     * Shows a progress dialog in onPreExecute, builds the report JSON and posts it to "reportT7/"
     * in doInBackground, then handles the reply in onPostExecute. response starts as "". If
     * anything throws before the post, onPostExecute parses "", fails with a JSONException and
     * only dismisses the dialog.
     */
    class SubmitReportTask extends AsyncTask<Void, Integer, Void> {
        private ProgressDialog progressDialog;
        String response = "";


        @Override
        protected Void doInBackground(Void... params) {
            // Extra thread that raises the dialog's progress by 10 every 100 ms until it reaches
            // 100, which is 10 steps or about one second. The dialog is in spinner style.
            new Thread() {
                public void run() {
                    int progress = 0;
                    while (progress < 100) {
                        try {
                            Thread.sleep(100);
                            progress += 10;
                            progressDialog.setProgress(progress);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }.start();
            try {

                JSONObject jsonObj = new JSONObject();
                // This local formatter shadows the dd-MM-yyyy field and is used only for
                // reportTime.
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", Locale.US);
                jsonObj.put("outletId", storeId);
                jsonObj.put("agentId", mcId);
                jsonObj.put("startTime", startTime);
                jsonObj.put("endTime", "");
                jsonObj.put("clientStatus", clientStatusCode);
                jsonObj.put("productiveMeeting", productiveMeetingCode);
                // pobAmount is parsed only for productive meetings. onClick has already checked
                // that it is a whole number.
                if (productiveMeetingCode == 1) {
                    jsonObj.put("pobAmount", Integer.valueOf(pobAmount));
                } else {
                    jsonObj.put("pobAmount", 0);
                }

                // Keys are sent exactly as written here, including "langitude", which carries the
                // longitude value.
                jsonObj.put("langitude", longitude);
                jsonObj.put("latitude", latitude);
                jsonObj.put("reportType", 0);
                jsonObj.put("appVersion", "1.0.6");
                Date date = new Date();
                String newDate = dateFormat.format(date);
                jsonObj.put("reportTime", newDate);
                // The names are copied into a fresh list before being wrapped in a JSONArray. An
                // empty list is sent as [].
                List<String> imagePathList = new ArrayList<>();
                for (int i = 0; i < imagePaths.size(); i++) {
                    imagePathList.add(imagePaths.get(i));

                }
                jsonObj.put("imagePaths", new JSONArray(imagePathList));

                Log.d(logTag, "parameter for submit report ************* " + jsonObj.toString());
                response = ApiClient.postJsonObject("reportT7/", jsonObj);
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * A reply with status true stops location updates and shows the success dialog. A reply
         * with status false shows a retry toast. A null reply or a parse failure only closes the
         * progress dialog. The repeated dismiss calls are harmless, because dismissing a dialog
         * that is not showing does nothing.
         */
        @Override
        protected void onPostExecute(Void result) {

            try {
                if (response != null) {
                    Log.d(logTag, "onPostExecute: response " + response);
                    responseJson = new JSONObject(response);
                    if (responseJson.getBoolean("status")) {
                        progressDialog.dismiss();
                        // locationTracker is assigned by fetchLocation, which onClick calls before
                        // starting this task.
                        locationTracker.stopUpdates();
                        showUploadSuccessDialog();
                    } else {
                        progressDialog.dismiss();
                        AppUtils.showToastIfNotBlank(getActivity(), "Report Submission Falied. Please try again");
                    }
                }

                progressDialog.dismiss();

            } catch (Exception e) {
                progressDialog.dismiss();
                e.printStackTrace();
            }
            progressDialog.dismiss();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }


    /**
     * Creates a new tracker on each call and copies its coordinates into the static fields. When
     * no location is available it shows the tracker's settings alert and leaves the coordinates
     * unchanged, and submission still goes ahead.
     */
    private void fetchLocation() {
        locationTracker = new LocationTracker(getActivity());
        if (locationTracker.canGetLocation()) {
            longitude = locationTracker.getLongitude();
            latitude = locationTracker.getLatitude();
        } else {
            // Tracker is unable to get location, so ask user to set up location
            locationTracker.showSettingsAlert();
        }
    }

    /**
     * Choosing "Yes" shows the amount field and "No" hides it. Choosing the prompt leaves its
     * visibility as it was.
     */
    private void setupProductiveSpinner() {

        List<String> options = new ArrayList<String>();
        options.add("Select Productive Meeting");
        options.add("Yes");
        options.add("No");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, options);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        productiveSpinner.setAdapter(dataAdapter);
        productiveSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView,
                                       View view, int position, long id) {
                productiveMeetingSelection = productiveSpinner
                        .getSelectedItem().toString();
                if (productiveMeetingSelection.equalsIgnoreCase("Yes")) {
                    pobAmountLayout.setVisibility(View.VISIBLE);
                } else if (productiveMeetingSelection.equalsIgnoreCase("No")) {
                    pobAmountLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Same construction as showUploadFailureDialog, but it uses the success layout, and its okay
     * view leads onClick to start DashBoardActivity.
     */
    private void showUploadSuccessDialog() {
        dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.tv_mSuccessOkay).
                setOnClickListener(this);
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }


    /**
     * cameraHelper is created before initViews so it exists before any camera click. The host
     * activity must contain a fragment_title TextView, because the result of findViewById is used
     * without a null check.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.createmeetingreport_template7,
                container, false);
        cameraHelper = new ImagePicker(getActivity(), this, true);
        if (getActivity() != null) {
            TextView title = (TextView) getActivity().findViewById(
                    R.id.fragment_title);
            title.setText(R.string.create_meeting_report_title);
        }
        initViews(rootView);
        return rootView;
    }

    /**
     * For the submit button, checks run in this order: client status prompt, start time,
     * productive prompt, empty amount when "Yes", non-whole amount when "Yes", and then picture.
     * The first failing check shows its toast and stops. For example, "Yes" with amount "12.5"
     * stops at the valid-amount toast before the picture check runs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnTemplate7SubmitReport:

                if (clientStatusSpinner.getSelectedItem().toString().trim()
                        .equals("Select Client Status")) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Select Client status");
                } else if (startTime.equalsIgnoreCase("")) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Enter meeting start time");
                } else if (productiveSpinner.getSelectedItem().toString().trim().equals("Select Productive Meeting")) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Select Productive Meeting");

                } else if (productiveMeetingSelection.equalsIgnoreCase("Yes")
                        && pobAmountInput.getText().toString().isEmpty()) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Enter POB Amount");
                } else if (productiveMeetingSelection.equalsIgnoreCase("Yes")
                        && !isWholeNumber(pobAmountInput.getText().toString())) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Enter a valid POB Amount");
                } else if (!pictureFileName.equalsIgnoreCase("")) {
                    fetchLocation();

                    if (clientStatusSelection
                            .equalsIgnoreCase("Not Available")) {
                        clientStatusCode = 0;
                    } else if (clientStatusSelection
                            .equalsIgnoreCase("Available")) {
                        clientStatusCode = 1;
                    }

                    Log.d(logTag, "onClick: selectedClientStatus " + clientStatusSelection + " clientStatus " + clientStatusCode);


                    if (productiveMeetingSelection
                            .equalsIgnoreCase("No")) {
                        productiveMeetingCode = 0;
                    } else if (productiveMeetingSelection
                            .equalsIgnoreCase("Yes")) {
                        productiveMeetingCode = 1;
                    }
                    // The text is read even for "No", but it is then ignored because
                    // productiveMeetingCode is 0.
                    pobAmount = pobAmountInput.getText().toString();
                    Log.d(logTag, "onClick: selectedProductMeeting " + productiveMeetingSelection + " productiveMeetingStatus " + productiveMeetingCode);


                    // Network availability is checked once here. UploadImageTask checks again for
                    // each image.
                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        new SubmitReportTask().execute();
                    } else {
                        // Offline: store the report locally instead of submitting it
                        ContentValues valuesCV = new ContentValues();
                        valuesCV.put("mi_mc_id", mcId);
                        valuesCV.put("mi_store_id", storeId);
                        valuesCV.put("mi_starttime", startTime);
                        valuesCV.put("mi_clientstatus", clientStatusCode);
                        valuesCV.put("mi_productive_meeting", productiveMeetingCode);
                        // Uses the same rule as the online path. The amount is parsed only when
                        // the meeting is productive, and it was checked to be a whole number
                        // above.
                        if (productiveMeetingCode==1)
                            valuesCV.put("mi_pob_amount", Integer.valueOf(pobAmount));
                        else
                            valuesCV.put("mi_pob_amount", 0);
                        valuesCV.put("mi_lat", latitude);
                        valuesCV.put("mi_long", longitude);
                        valuesCV.put("mi_filename", pictureFileName);
                        // Only the last picture name is stored in mi_filename, while the online
                        // path sends every entry of imagePaths.
                        AbtMcDatabase.getInstance(getActivity()).insertRow("MeetingInfoTableSeven", valuesCV);

                        showUploadFailureDialog();
                    }
                } else {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Take a Picture of meeting");
                }
                break;

            case R.id.et_mStartTime:
                getActivity().getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                // The picker opens at the current hour and minute. The false argument selects a
                // 12-hour display, but onTimeSet still receives 0-23 hours.
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int min = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker = new TimePickerDialog(getActivity(),
                        new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(TimePicker view,
                                                  int selectedHour, int selectedMinute) {
                                try {
                                    Calendar c = Calendar
                                            .getInstance();
                                    SimpleDateFormat sdf = new SimpleDateFormat(
                                            "dd-MM-yyyy");
                                    // Today's date is formatted as dd-MM-yyyy, parsed back and
                                    // reformatted as yyyy-MM-dd. The time is joined without
                                    // padding, so choosing 9:05 gives "<date> 9:5:00".
                                    String formattedDate = dateFormat.format(c
                                            .getTime());
                                    Date date = sdf.parse(formattedDate);
                                    DateFormat df = new SimpleDateFormat(
                                            "yyyy-MM-dd");
                                    formattedDate = df.format(date);

                                    startTime = formattedDate + " "
                                            + selectedHour + ":" + selectedMinute
                                            + ":00";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // This runs even when the block above threw, so the view then
                                // shows the previous startTime.
                                startTimeView.setText(startTime);

                            }

                        }, hour, min, false);
                mTimePicker.show();
                break;

            case R.id.ll_mCameraLayout:
                handleCameraClick();
                break;


            // Closes the failure dialog and shows DrabeVanFragment through
            // DialogUtils.showFragmentIfAbsent under its TAG.
            case R.id.tv_mFailureOkay:
                dialog.dismiss();

                DialogUtils.showFragmentIfAbsent(new DrabeVanFragment(), DrabeVanFragment.TAG, null, getActivity());
                break;
            case R.id.tv_mSuccessOkay:
                dialog.dismiss();
                // Starts DashBoardActivity. The current activity is not finished here.
                Intent intent=new Intent(getActivity(), DashBoardActivity.class);
                getActivity().startActivity(intent);
                break;
        }

    }

    /**
     * ImagePicker callback. It first deletes the source file resolved from the URI, then a file
     * with the same name in the public DCIM folder, then the matching MediaStore rows. Any failure
     * there is logged, and the bitmap is still written to the upload folder as
     * <currentTimeMillis>.jpg and passed to UploadImageTask.
     */
    @Override
    public void onImageReady(int key, String imageUrl, Bitmap bitmap, Uri imageUri) {
        AppUtils.showToastIfNotBlank(getActivity(), "Image added successfully");
        try {

            // The path must be read from the media row before that row is removed by
            // deleteImageByUri below.
            File file = new File(getImagePathFromUri(imageUri));//create path from uri
            String fileName = file.getName();
            if (file.exists())
                file.delete();
            File fdelete = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM).getAbsolutePath() + "/" + fileName);
            if (fdelete.exists()) {
                fdelete.delete();
            }
            // This runs after the file deletes. If the URI resolves to no rows, it throws and the
            // catch below logs it.
            deleteImageByUri(imageUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        File dir = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + UploadPaths.uploadFolder);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File dest = new File(
                Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + UploadPaths.uploadFolder, System.currentTimeMillis()
                + ".jpg");
        Log.d(logTag, "image_attachment: 11 " + dest);
        try {
            dest.createNewFile();
            FileOutputStream fo = null;
            fo = new FileOutputStream(dest);
            fo.write(bytes.toByteArray());
            fo.close();
            Log.d(logTag, "image_attachment: 22 " + dest.getName());

            new UploadImageTask().execute(dest.getName());

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * For non-matching brands, every result is forwarded to cameraHelper. For the matching brand,
     * any RESULT_OK is treated as a capture whatever its request code: the thumbnail is saved to
     * the upload folder first, and only then is the newest DCIM file removed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(logTag, "onActivityResult: before " + requestCode);
        if (!Build.BRAND.toLowerCase().equalsIgnoreCase("htc")) {
            Log.d(logTag, "onActivityResult: error " + resultCode);
            cameraHelper.onActivityResult(requestCode, resultCode, data);
        } else {
            if (resultCode == Activity.RESULT_OK) {
                AppUtils.showToastIfNotBlank(getActivity(), "Image added successfully");
                saveCapturedImage(data);
                deleteLatestPhoto();
            }
        }
    }


    /**
     * Permission results are handed to cameraHelper, which issued the permission requests.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        cameraHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Receives one local file name. It posts mcId, outletID, imageType "1" and fileName as a
     * multipart request to "image" when the network is available. Offline, response stays "", so
     * onPostExecute records the local name instead of a server name.
     */
    class UploadImageTask extends AsyncTask<String, Integer, Void> {
        private List<NameValuePair> nameValuePairs;
        private ProgressDialog progressDialog;
        String response = "";
        String fileName = "";

        @Override
        protected Void doInBackground(String... params) {

            new Thread() {
                public void run() {
                    int progress = 0;
                    while (progress < 100) {
                        try {
                            Thread.sleep(100);
                            progress += 10;
                            progressDialog.setProgress(progress);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }.start();

            try {
                fileName = params[0];
                Log.d(logTag, "doInBackground: file params1[0] " + params[0] + " " + fileName);
                nameValuePairs = new ArrayList<>();
                nameValuePairs.add(new BasicNameValuePair("mcId", mcId));
                nameValuePairs.add(new BasicNameValuePair("outletID", storeId));
                nameValuePairs.add(new BasicNameValuePair("imageType", Integer.toString(1)));
                nameValuePairs.add(new BasicNameValuePair("fileName", fileName));
                if (AppUtils.isNetworkAvailable(getActivity())) {
                    response = ApiClient.postMultipart("image", nameValuePairs);
                } else {
                    response = "";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            try {
                if (response != null && !response.equalsIgnoreCase("") && !response.isEmpty()) {
                    responseJson = new JSONObject(response);
                    // Only a status true reply records the server's "data" string as
                    // pictureFileName and deletes the local copy. With status false,
                    // pictureFileName and imagePaths stay unchanged, so this image does not count
                    // toward submission.
                    if (responseJson.getBoolean("status")) {
                        imageNameView.setVisibility(View.VISIBLE);
                        imageNameText = imageNameText + " " + fileName;
                        imageNameView.setText(imageNameText);
                        pictureFileName = responseJson.getString("data");
                        imagePaths.add(pictureFileName);
                        File one = new File(Environment.getExternalStorageDirectory()
                                .getAbsolutePath() + UploadPaths.uploadFolder + fileName);
                        if (one.exists()) {
                            one.delete();
                        }
                    }
                    progressDialog.dismiss();
                } else {
                    // No upload response (e.g. offline): keep the local file name
                    imageNameView.setVisibility(View.VISIBLE);
                    imageNameText = imageNameText + " " + fileName;
                    imageNameView.setText(imageNameText);
                    // The local name becomes pictureFileName, so an offline submit stores it in
                    // mi_filename.
                    pictureFileName = fileName;
                    imagePaths.add(pictureFileName);
                }
                progressDialog.dismiss();

            } catch (Exception e) {
                progressDialog.dismiss();
                e.printStackTrace();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * These fragment-level listener methods do nothing. Each spinner gets its own anonymous
     * listener in its setup method, and the fragment itself is not attached as one in this code.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
