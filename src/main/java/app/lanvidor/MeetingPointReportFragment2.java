/*
 * Runs a meeting-report form. onCreateView inflates the layout, binds the views, fills three
 * spinners, reads the store id from the arguments and reads the current location. A tap on the
 * camera area leads to one of two capture paths: the plain capture intent or ImagePicker. Each
 * path saves the bitmap as a JPEG in the upload folder and starts UploadImageTask, which records
 * the image name the server returns. Submit checks three inputs, copies them into static fields
 * and runs SubmitReportTask, which posts them as JSON and shows a full-screen success dialog when
 * the reply's status is true. The form state sits in static fields, so every instance shares it,
 * and the inner tasks read it through the static getters at the end of the class.
 */
package app.lanvidor;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.network.ApiClient;
import app.network.LocationTracker;
import app.network.UploadPaths;
import util.AppUtils;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class MeetingPointReportFragment2 extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, ImagePicker.ImageCallback {

    public static String TAG = "MeetingPointReportFragment";
    /**
     * These static fields outlive any one fragment instance, so a new instance starts with
     * whatever values the last one left behind.
     */
    private static String storeId = "";
    private static String mcId = "";
    /**
     * Set only by loadLocation. When no location can be read they keep their earlier values, which
     * is 0.0 if none was ever read.
     */
    private static double latitude;
    private static double longitude;
    /**
     * The time pickers write these as a yyyy-MM-dd date followed by an unpadded hour and minute.
     * The submit JSON built below does not include them.
     */
    private static String startTime = "";
    private static String endTime = "";
    /**
     * This becomes true only when the GPS dialog's button is pressed while location is already on.
     * While it is false, a camera tap with location off shows the dialog instead of opening the
     * camera.
     */
    private static boolean gpsPromptShown = false;
    /**
     * Holds the server's data value after a confirmed upload, or the local file name when the
     * upload returned nothing.
     */
    private static String imageName = "";
    /**
     * These three are copied from the form only after submit validation passes. agentReview and
     * userInterest are spinner positions, so they fall in 1 to 3 and 1 to 4, because position 0 is
     * the prompt row and is rejected.
     */
    private static String mom = "";
    private static int agentReview = 0;
    private static int userInterest = 0;
    private View rootView;
    private Spinner clientStatusSpinner;
    private TextInputLayout contactPersonLayout;
    private TextInputLayout waitingTimeLayout;
    private TextInputLayout momLayout;
    private LocationTracker gpsTracker;
    /**
     * Holds the last parsed server reply. Both tasks write it, so it reflects whichever task
     * finished most recently.
     */
    private JSONObject response;
    private EditText waitingTimeEdit;
    private EditText priceEdit;
    private EditText momEdit;
    /**
     * Created in initViews. The time-picker callbacks use it to format today's date before
     * converting it to yyyy-MM-dd.
     */
    private SimpleDateFormat dateFormat;
    private TextView endTimeView;
    private TextView startTimeView;
    /**
     * Built with this fragment as its callback. It answers through onImageReady and needs the
     * permission and activity results that the overrides below forward to it.
     */
    private ImagePicker cameraHelper;
    private TextView imageNameView;
    private LinearLayout cameraLayout;
    private EditText contactPersonEdit;
    private Spinner agentReviewSpinner;
    private Spinner interestedToBuySpinner;
    private TextView submitView;
    /**
     * Rebuilt by showSuccessDialog on every successful submit. Both OK cases in onClick dismiss
     * it.
     */
    private Dialog successDialog;

    /**
     * Method inflating main layout, initiating views, click listeners and adapters and loading the location
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.createmeeting_template1,
                container, false);
        // The picker is built before the listeners are set, so it already exists when the camera
        // area is first tapped.
        cameraHelper = new ImagePicker(getActivity(), this, true);
        // The title view belongs to the host activity's layout rather than this fragment's view,
        // so it is looked up through the activity.
        if (getActivity() != null) {
            TextView titleText = (TextView) getActivity().findViewById(R.id.fragment_title);
            titleText.setText(R.string.create_meeting_report_title);
        }

        // initViews must run before loadLocation. It sets storeId from the arguments, and
        // loadLocation then fills the static coordinates or shows the tracker's settings alert.
        initViews(rootView);
        loadLocation();
        return rootView;
    }

    /**
     * Method to open default camera using startActivityForResult
     */
    private void openCamera() {
        // The intent carries no output URI, so the camera returns a small bitmap in the data
        // extra, which saveCapturedBitmap reads. On the brand branch of onActivityResult the
        // result is routed by device brand alone; the request code is not checked there.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(captureIntent, 111);
    }

    /**
     * Deletes all MediaStore entries that contains the given file path. This
     * must be called before deleting the file, so that MediaStore can get the
     * entry before it was deleted.
     *
     * @param resolver ContentResolver used to get the pictures from MediaStore
     * @param file     File containing the path
     */
    private static void deleteMediaEntries(ContentResolver resolver, File file) {
        // The canonical path is tried first because it resolves symbolic links. The absolute path
        // is tried only when nothing matched and the two strings differ, so the same query never
        // runs twice.
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            // When canonical resolution fails, both variables end up equal, and the second delete
            // below is skipped.
            canonicalPath = file.getAbsolutePath();
        }

        // The files table of the external volume holds image, video and other media rows, so one
        // delete on the DATA column reaches the entry whatever its type.
        Uri externalUri = MediaStore.Files.getContentUri("external");
        int numDeleted = resolver.delete(externalUri, MediaStore.MediaColumns.DATA + "=?",
                new String[]{canonicalPath});
        if (numDeleted == 0) {
            String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(canonicalPath)) {
                resolver.delete(externalUri, MediaStore.MediaColumns.DATA + "=?",
                        new String[]{absolutePath});
            }
        }
    }


    /**
     * Method to delete the MediaStore entries of the files the given URI points to
     *
     * @param uri URI of the captured image
     */
    private void deleteImageByUri(Uri uri) {

        String[] parts = uri.toString().split("/");

        ContentResolver resolver = getActivity().getContentResolver();
        Uri externalUri = MediaStore.Files.getContentUri("external");

        // The URI itself is queried. Each row's file path is passed to deleteMediaEntries, which
        // removes every MediaStore row pointing at that file.
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            // The video DATA constant names the same _data column that every MediaStore table
            // uses, so it also matches image rows.
            final int column = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA);
            do {
                final String fullname = cursor.getString(column);
                final File imagefile = new File(fullname);
                deleteMediaEntries(resolver, imagefile);
            } while (cursor.moveToNext());
            cursor.close();
        } else {
            // This is not caught here. onImageReady catches it, logs it and still saves and
            // uploads the bitmap.
            throw new RuntimeException("No files found to delete");
        }
    }

    /**
     * Method to delete latest photo from gallery
     *
     * @return true if the photo was deleted
     */
    private boolean deleteLatestPhoto() {
        // Picks a folder under DCIM and deletes the newest file in it, by lastModified. Any
        // exception returns false, including the null listing returned when DCIM does not exist.
        File fileToDelete = null;
        try {
            File baseFolder = new File(
                    Environment.getExternalStorageDirectory() + File.separator
                            + "DCIM");
            // The search starts from DCIM itself, so if no subfolder path contains 100, the newest
            // entry directly in DCIM is chosen instead.
            fileToDelete = baseFolder;

            if (baseFolder.exists()) {

                File[] folderEntries = baseFolder.listFiles();

                for (File entry : folderEntries) {

                    // use the first entry whose path contains "100"
                    if (!entry.getAbsolutePath().contains("100")) {
                        continue;
                    }

                    fileToDelete = entry;
                    break;
                }

                if (!fileToDelete.exists()) {
                    return false;
                }
            }
            File mostRecentFile = null;
            File[] files = fileToDelete.listFiles();

            // files[0] seeds the search, so an empty folder throws here and the catch returns
            // false. Example: with entries modified at 5, 9 and 7 ms, the second one wins.
            mostRecentFile = files[0];
            for (int i = 1; i < files.length; i++) {
                File file = files[i];
                if (file.lastModified() > mostRecentFile.lastModified()) {
                    mostRecentFile = file;
                }
            }

            // MediaStore rows are removed while the file still exists, which deleteMediaEntries
            // requires.
            deleteMediaEntries(getActivity().getContentResolver(),
                    mostRecentFile);
            // The return value is File.delete's answer. The MediaStore rows are already gone even
            // when it returns false.
            return mostRecentFile.delete();

        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Method to open the camera, asking to enable GPS first when location is off
     */
    private void onCameraLayoutClicked() {
        // With location off, the first tap only shows the GPS dialog. Once gpsPromptShown is true,
        // the camera opens even if location is still off. With location on, the camera opens
        // directly.
        if (isLocationDisabled()) {
            if (!gpsPromptShown) {
                showGpsDialog();
                return;
            } else {
                // One brand gets the plain capture intent and all others get ImagePicker.
                // onActivityResult makes the same brand test to route the result, so the two
                // checks must stay in step.
                if (Build.BRAND.toLowerCase().equalsIgnoreCase("htc")) {
                    openCamera();
                } else {
                    cameraHelper.openCamera();
                }
            }
        } else {
            if (Build.BRAND.toLowerCase().equalsIgnoreCase("htc")) {
                openCamera();
            } else {
                cameraHelper.openCamera();
            }
        }
    }

    /**
     * Method to get image path from URI
     *
     * @param uri URI of the image
     * @return path of the image
     */
    private String getPathFromUri(Uri uri) {
        // Reads the _data column of the first row. A null cursor, an empty result or a missing
        // column throws, and the try block in onImageReady catches it.
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        return cursor.getString(cursor.getColumnIndex("_data"));
    }

    /**
     * Method to initialize view objects
     *
     * @param view Root view of layout
     */
    private void initViews(View view) {
        // bindViews must come first, because setListeners and the adapter setters use the fields
        // it assigns.
        bindViews(view);
        setListeners();
        setClientStatusAdapter();
        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // The fragment must be created with an arguments bundle. Without one, getArguments()
        // returns null and this line throws.
        storeId = getArguments().getString("storeId");
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        setAgentReviewAdapter();
        setInterestAdapter();
    }

    /**
     * Method to show GPS dialog
     */
    private void showGpsDialog() {
        // The dialog has only one button and cannot be cancelled, so the user's only way out is
        // the settings screen.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setMessage("Please enable GPS.");
        alertDialog.setPositiveButton("Enable GPS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // startActivity returns without waiting, so the check below sees location as it
                // was at the moment of the tap. If location is still off, gpsPromptShown stays
                // false and the next camera tap shows this dialog again.
                startActivity(intent);
                if (!isLocationDisabled()) {
                    gpsPromptShown = true;
                    // This opens the plain capture intent, not ImagePicker, whatever the device
                    // brand.
                    openCamera();
                }
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Method for initializing and binding XML views with variables
     *
     * @param view Root view of layout
     */
    private void bindViews(View view) {
        submitView = (TextView) view.findViewById(R.id.tv_mSubmitReport);
        clientStatusSpinner = (Spinner) view.findViewById(R.id.spn_mClientStatus);
        contactPersonEdit = (EditText) view.findViewById(R.id.et_mContactPersonName);
        waitingTimeEdit = (EditText) view.findViewById(R.id.et_mWaitingTime);
        momEdit = (EditText) view.findViewById(R.id.et_mMOM);
        endTimeView = (TextView) view.findViewById(R.id.et_mEndTime);
        startTimeView = (TextView) view.findViewById(R.id.et_mStartTime);
        priceEdit = (EditText) view.findViewById(R.id.et_mPrice);
        contactPersonLayout = (TextInputLayout) view.findViewById(R.id.ti_mContactPersonName);
        waitingTimeLayout = (TextInputLayout) view.findViewById(R.id.ti_mWaitingTime);
        momLayout = (TextInputLayout) view.findViewById(R.id.ti_mMOM);
        imageNameView = (TextView) view.findViewById(R.id.tv_mImageName);
        // The label stays hidden until UploadImageTask shows it with the file name after an upload
        // attempt.
        imageNameView.setVisibility(View.GONE);
        cameraLayout = (LinearLayout) view.findViewById(R.id.ll_mCameraLayout);
        agentReviewSpinner = (Spinner) view.findViewById(R.id.spn_AgentReview);
        interestedToBuySpinner = (Spinner) view.findViewById(R.id.spn_InterestedToBuy);

    }

    /**
     * Method for checking if location is disabled
     *
     * @return true if neither the GPS nor the network provider is enabled
     */
    private boolean isLocationDisabled() {
        // Location counts as off only when both providers are off. Example: GPS off and network on
        // returns false, so the camera opens.
        LocationManager locMan = (LocationManager) getActivity()
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false;
        boolean networkEnabled = false;
        try {
            gpsEnabled = locMan.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // If the GPS query returns true and the network query throws, gpsEnabled stays true
            // and the method still returns false.
            networkEnabled = locMan.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            // a provider that cannot be queried counts as disabled
            networkEnabled = false;
        }

        return !gpsEnabled && !networkEnabled;
    }

    /**
     * Method to set click listeners
     */
    private void setListeners() {
        // Every click is routed to onClick by view id. The spinner listeners reach the empty
        // onItemSelected, because selections are read only at submit.
        submitView.setOnClickListener(this);
        clientStatusSpinner.setOnItemSelectedListener(this);
        agentReviewSpinner.setOnItemSelectedListener(this);
        interestedToBuySpinner.setOnItemSelectedListener(this);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        cameraLayout.setOnClickListener(this);
    }

    /**
     * Method to save the bitmap returned by the camera intent and upload it
     *
     * @param intent Camera intent containing data
     */
    private void saveCapturedBitmap(Intent intent) {
        // Depends on the data extra that the capture intent fills when no output URI was given.
        Bitmap photo = (Bitmap) intent.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The whole JPEG is built in memory first and written to the file in one call.
        photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The target folder is UploadPaths.uploadFolder appended to the external storage root.
        // mkdirs creates any missing parent folders.
        File wallpaperDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + UploadPaths.uploadFolder);
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }
        // Files are named with System.currentTimeMillis() plus .jpg, so later saves get larger
        // numbers.
        File imageFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + UploadPaths.uploadFolder, System.currentTimeMillis() + ".jpg");
        try {
            imageFile.createNewFile();
            FileOutputStream fo = new FileOutputStream(imageFile);
            fo.write(bytes.toByteArray());
            fo.close();
            // Only the bare file name goes to the task. The task sends it as fileName and later
            // builds a path from the upload folder to delete the local copy.
            new UploadImageTask().execute(imageFile.getName());

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to set adapter for Agent review spinner
     */
    private void setAgentReviewAdapter() {
        List<String> clientList;
        clientList = new ArrayList<String>();
        // Position 0 is a prompt that submit rejects. The stored value is the position, so Happy
        // is 1, Ok is 2 and Irritated is 3.
        clientList.add(0, "Select Agent Review");
        clientList.add(1, "Happy");
        clientList.add(2, "Ok");
        clientList.add(3, "Irritated");

        ArrayAdapter<String> clientAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, clientList);
        clientAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        agentReviewSpinner.setAdapter(clientAdapter);
    }

    /**
     * Method to set adapter for client status spinner
     */
    private void setClientStatusAdapter() {
        List<String> clientList;
        clientList = new ArrayList<String>();
        // Position 0 is a prompt row. The four statuses take positions 1 to 4.
        clientList.add(0, "Select Client Status");
        clientList.add(1, "Available");
        clientList.add(2, "On Leave");
        clientList.add(3, "Busy");
        clientList.add(4, "Scheduled for another day");

        ArrayAdapter<String> clientAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, clientList);
        clientAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        clientStatusSpinner.setAdapter(clientAdapter);
    }

    /**
     * Method to load latitude and longitude
     */
    private void loadLocation() {
        // gpsTracker always refers to the tracker made by the latest call. SubmitReportTask calls
        // stopUpdates on it after a successful submit.
        gpsTracker = new LocationTracker(getActivity());
        if (gpsTracker.canGetLocation()) {
            longitude = gpsTracker.getLongitude();
            latitude = gpsTracker.getLatitude();
        } else {
            gpsTracker.showSettingsAlert();
        }
    }

    /**
     * Method to set adapter for Interest spinner
     */
    private void setInterestAdapter() {

        List<String> userInterestList;
        userInterestList = new ArrayList<String>();
        // The same position rule applies here: Not Interested is 1, At Store 2, Online 3 and Both
        // 4.
        userInterestList.add(0, "Select Interested To buy");
        userInterestList.add(1, "Not Interested");
        userInterestList.add(2, "At Store");
        userInterestList.add(3, "Online");
        userInterestList.add(4, "Both");

        ArrayAdapter<String> userInterestAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, userInterestList);
        userInterestAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        interestedToBuySpinner.setAdapter(userInterestAdapter);
    }

    /**
     * Method to show success dialog on successful data save
     */
    private void showSuccessDialog() {
        // The full-screen no-title theme, a transparent background and MATCH_PARENT window size
        // together make the layout cover the whole screen.
        successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        successDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        // Because the dialog is not cancelable, neither back nor an outside touch closes it, and
        // only the OK view does.
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = successDialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        // The lookup works only after setContentView. The click reaches the tv_mSuccessOkay case
        // of onClick.
        TextView okView = (TextView) successDialog.findViewById(R.id.tv_mSuccessOkay);
        okView.setOnClickListener(this);

        // The copied attributes with full width and height are applied before show, so the dialog
        // opens at full size.
        window.setAttributes(wmlp);
        successDialog.show();
    }

    /**
     * Selections are read straight from the spinners at submit, so no action is needed here.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded so ImagePicker can continue after a permission request it made itself.
        cameraHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onImageReady(int requestCode, String path, Bitmap bitmap, Uri uri) {
        // Called by ImagePicker with the chosen image. The toast appears before any step that can
        // fail, so it shows even if saving or uploading fails later.
        AppUtils.showToastIfNotBlank(getActivity(), "Image added successfully");


        try {
            // If this lookup throws, the catch skips both deletes, but the MediaStore cleanup, the
            // re-save and the upload below still run.
            File fdelete = new File(getPathFromUri(uri));
            String fName = fdelete.getName();
            if (fdelete.exists()) {
                fdelete.delete();
            }
            // A file with the same name directly under the public DCIM directory is removed as
            // well.
            fdelete = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM).getAbsolutePath() + "/" + fName);
            if (fdelete.exists()) {
                fdelete.delete();
            }



        } catch (Exception e) {
            e.printStackTrace();
        }

        // A failure from this call is only logged, so the re-save and the upload still run.
        try {
            deleteImageByUri(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }




        // From here the method follows the same save-and-upload steps as saveCapturedBitmap, using
        // the bitmap that was passed in.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File wallpaperDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + UploadPaths.uploadFolder);
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }
        File imageFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + UploadPaths.uploadFolder, System.currentTimeMillis() + ".jpg");
        try {
            imageFile.createNewFile();
            FileOutputStream fo = new FileOutputStream(imageFile);
            fo.write(bytes.toByteArray());
            fo.close();
            new UploadImageTask().execute(imageFile.getName());

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On the brand branch, only RESULT_OK is handled: a cancelled capture is ignored and
        // request codes are not checked. Every other device hands all results to ImagePicker,
        // which ends in onImageReady.
        if (Build.BRAND.toLowerCase().equalsIgnoreCase("htc")) {
            if (resultCode == Activity.RESULT_OK) {
                AppUtils.showToastIfNotBlank(getActivity(), "Image added successfully");
                saveCapturedBitmap(data);
                // This runs after the copy was written to the upload folder and its upload
                // started, so the newest photo under DCIM goes while the upload folder keeps the
                // copy.
                deleteLatestPhoto();
            }
        } else {
            cameraHelper.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onClick(View v) {
        // One handler serves every registered view, chosen by id: submit, the two dialog OK views,
        // the two time fields and the camera area.
        switch (v.getId()) {
            case R.id.tv_mSubmitReport:
                // The network is checked first. Then agent review, note text and interest are
                // checked in that order, and only the first failure is shown. Example: a review of
                // Happy with an empty note shows Please Enter Note text, and interest is not
                // checked.
                if (AppUtils.isNetworkAvailable(getActivity())) {
                    if (agentReviewSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showToastIfNotBlank(getActivity(), "Please Select Agent review");
                    } else if (momEdit.getText().toString().trim().length() == 0) {
                        AppUtils.showToastIfNotBlank(getActivity(), "Please Enter Note text");
                    } else if (interestedToBuySpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showToastIfNotBlank(getActivity(), "Please Select Interested to Buy");
                    } else {
                        // The location is read again just before sending. The form values go into
                        // the static fields because SubmitReportTask reads them through the static
                        // getters.
                        loadLocation();
                        mom = momEdit.getText().toString().trim();
                        agentReview = agentReviewSpinner.getSelectedItemPosition();
                        userInterest = interestedToBuySpinner.getSelectedItemPosition();
                        new SubmitReportTask().execute();
                    }
                } else {
                    AppUtils.buildAlertDialog(getActivity(),
                            getResources().getString(R.string.no_internet_msg_main),
                            getResources().getString(R.string.no_internet_title), 1).show();
                }
                break;
            case R.id.tv_mSuccessOkay:
                successDialog.dismiss();
                // The dashboard activity is started on top, and this fragment's activity is not
                // finished here.
                Intent dashboardIntent = new Intent(getActivity(), DashBoardActivity.class);
                getActivity().startActivity(dashboardIntent);
                break;
            case R.id.tv_mFailureOkay:
                // This case also uses successDialog, so the field must be non-null whenever it
                // runs.
                successDialog.dismiss();
                DialogUtils.showFragmentIfAbsent(new DrabeVanFragment(), DrabeVanFragment.TAG, null, getActivity());
                break;
            case R.id.et_mStartTime:
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                // The picker opens at the current time in 12-hour mode, since the last argument is
                // false.
                mTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        Calendar myCalendar;
                        myCalendar = Calendar.getInstance();
                        try {
                            // Today's date is formatted as dd-MM-yyyy, parsed back and re-emitted
                            // as yyyy-MM-dd. The hour and minute are appended without padding, so
                            // 9 and 5 give the date followed by 9:5:00. If parsing fails,
                            // startTime keeps its older text and the field shows that text.
                            final java.util.Date source = new SimpleDateFormat("dd-MM-yyyy").parse(dateFormat.format(myCalendar.getTime()));
                            final SimpleDateFormat destFormat = new SimpleDateFormat("yyyy-MM-dd");
                            final String convertedDate = destFormat.format(source);
                            startTime = convertedDate + " " + selectedHour + ":" + selectedMinute + ":00";
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        startTimeView.setText(startTime);
                    }
                }, hour, minute, false);
                mTimePicker.show();
                break;
            case R.id.et_mEndTime:
                Calendar bcurrentTime = Calendar.getInstance();
                int hour1 = bcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute1 = bcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker1;
                mTimePicker1 = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        Calendar hCalendar;
                        hCalendar = Calendar.getInstance();
                        try {
                            // Same conversion as the start time, stored in endTime.
                            final Date source = new SimpleDateFormat("dd-MM-yyyy").parse(dateFormat.format(hCalendar.getTime()));
                            final SimpleDateFormat destFormat = new SimpleDateFormat("yyyy-MM-dd");
                            final String convertedDate = destFormat.format(source);
                            endTime = convertedDate + " " + selectedHour + ":" + selectedMinute + ":00";
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        endTimeView.setText(endTime);
                    }
                }, hour1, minute1, false);
                mTimePicker1.show();
                break;
            case R.id.ll_mCameraLayout:
                // Choosing the camera path and prompting for GPS both happen in
                // onCameraLayoutClicked.
                onCameraLayoutClicked();
                break;
        }
    }

    /**
     * AsyncTask for submitting the meeting report
     */
    class SubmitReportTask extends AsyncTask<Void, Integer, Void> {

        /**
         * Holds the raw reply. It stays empty when the request throws, which the catch in
         * onPostExecute then reports as a failure.
         */
        String result = "";
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            // The progress dialog is created on the UI thread before the work starts. Every path
            // through onPostExecute dismisses it.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // This thread runs apart from the request: ten steps of 10, with a 100 ms sleep before
            // each, about one second in all.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    int Run = 0;
                    while (Run < 100) {
                        try {
                            Thread.sleep(100);
                            Run = Run + 10;
                            progressDialog.setProgress(Run);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            thread.start();

            try {
                // Key spellings such as langitude and userIntrest are sent exactly as written, so
                // renaming them changes the request.
                JSONObject mainObj = new JSONObject();
                mainObj.put("outletId", storeId);
                mainObj.put("mcId", mcId);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // The report date is the device's current day in yyyy-MM-dd, independent of the
                // times picked in the form.
                String dateText = sdf.format(new Date());
                mainObj.put("reportDateValue", dateText.toString());
                mainObj.put("langitude", getLongitude());
                mainObj.put("latitude", getLatitude());
                mainObj.put("reportType", 0);
                mainObj.put("mom", getMom());
                mainObj.put("agentReview", getAgentReview());
                mainObj.put("userIntrest", getUserInterest());
                mainObj.put("appVersion", "1.0.6");

                // The request runs on the background thread, and its text is parsed later on the
                // UI thread in onPostExecute.
                result = ApiClient.postJsonObject("report/", mainObj);
            } catch (SecurityException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                // A null reply skips parsing: the dialog closes with no toast and no success
                // screen.
                if (result != null) {
                    // An empty result makes the JSONObject constructor throw. The catch
                    // dismisses the dialog and shows the failure toast.
                    response = new JSONObject(result);
                    // Status true stops location updates and shows the success screen. Status
                    // false shows the failure toast. A reply without a status key throws and also
                    // ends in the toast.
                    if (response.getBoolean("status")) {
                        progressDialog.dismiss();
                        gpsTracker.stopUpdates();
                        showSuccessDialog();
                    } else {
                        progressDialog.dismiss();
                        AppUtils.showToastIfNotBlank(getActivity(), "Report Submission Falied. Please try again");
                    }
                }
                progressDialog.dismiss();
            } catch (Exception e) {
                progressDialog.dismiss();
                e.printStackTrace();
                AppUtils.showToastIfNotBlank(getActivity(), "Report Submission Falied. Please try again");
            }
            progressDialog.dismiss();
        }
    }

    /**
     * AsyncTask for uploading the captured image
     */
    class UploadImageTask extends AsyncTask<String, Integer, Void> {

        String result = "";
        /**
         * Keeps the bare name passed to execute, so onPostExecute can show it and find the local
         * file.
         */
        String fileName = "";
        private List<NameValuePair> params;
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(String... photoPath) {

            Thread thread = new Thread() {
                @Override
                public void run() {
                    int Run = 0;
                    while (Run < 100) {
                        try {
                            Thread.sleep(100);
                            Run = Run + 10;
                            progressDialog.setProgress(Run);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            thread.start();

            try {
                // Only the first argument is read. The other request values come from the static
                // form state.
                fileName = photoPath[0];
                params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("mcId", getMcId()));
                params.add(new BasicNameValuePair("outletID", getStoreId()));
                params.add(new BasicNameValuePair("imageType", Integer.toString(1)));
                params.add(new BasicNameValuePair("fileName", fileName));
                // Without a network connection the result stays empty, which onPostExecute handles
                // the same way as an empty reply.
                if (AppUtils.isNetworkAvailable(getActivity()))
                    result = ApiClient.postMultipart("image", params);
                else result = "";
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                // A non-empty reply is parsed. On status true, the server's data value becomes
                // imageName and the local copy is deleted. On status false, nothing changes and
                // the dialog just closes.
                if (result != null && !result.equalsIgnoreCase("") && !result.isEmpty()) {
                    response = new JSONObject(result);
                    if (response.getBoolean("status")) {
                        imageNameView.setVisibility(View.VISIBLE);
                        imageNameView.setText(fileName);
                        setImageName(response.getString("data"));
                        // The local copy is removed only after the server has confirmed the
                        // upload.
                        File fileToDelete = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + UploadPaths.uploadFolder + fileName);
                        if (fileToDelete.exists()) {
                            fileToDelete.delete();
                        }
                    }
                    progressDialog.dismiss();
                } else {
                    // With a null or empty reply the file stays on disk, and its local name is
                    // saved as imageName.
                    imageNameView.setVisibility(View.VISIBLE);
                    imageNameView.setText(fileName);
                    setImageName(fileName);
                }
                progressDialog.dismiss();
            } catch (Exception e) {
                // A parse error only closes the dialog. imageName and the label keep their earlier
                // values.
                progressDialog.dismiss();
                e.printStackTrace();
            }
        }
    }

    /**
     * These package-private static getters let the inner tasks, and other classes in the package,
     * read the shared form state.
     */
    static int getAgentReview() {
        return agentReview;
    }

    static String getEndTime() {
        return endTime;
    }

    static int getUserInterest() {
        return userInterest;
    }

    static double getLatitude() {
        return latitude;
    }

    static double getLongitude() {
        return longitude;
    }

    static String getMom() {
        return mom;
    }

    static String getStartTime() {
        return startTime;
    }

    static String getStoreId() {
        return storeId;
    }

    static String getMcId() {
        return mcId;
    }

    /**
     * The setters write the same static fields that the time pickers, the GPS dialog and the
     * upload task otherwise assign.
     */
    static void setEndTime(String endTime) {
        MeetingPointReportFragment2.endTime = endTime;
    }
    static void setGpsPromptShown(boolean gpsPromptShown) {
        MeetingPointReportFragment2.gpsPromptShown = gpsPromptShown;
    }

    static void setImageName(String imageName) {
        MeetingPointReportFragment2.imageName = imageName;
    }

    static void setStartTime(String startTime) {
        MeetingPointReportFragment2.startTime = startTime;
    }
}
