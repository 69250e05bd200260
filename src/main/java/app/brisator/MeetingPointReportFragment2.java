/*
 * Collects a field meeting report and sends it to the server, or stores it locally when there is
 * no network. The form is bound in initViews. onClick is the single dispatcher for form views and
 * dialog buttons: it runs time pickers, the camera and validation. A captured photo is re-encoded
 * as JPEG into the upload folder, its gallery copies are removed, and UploadImageTask posts it;
 * the path it yields ends up in imagePath. Report values live in static fields that the click
 * handler fills and SubmitReportTask reads back through static getters, so initViews must run
 * before any click to set storeId and mcId and clear earlier times.
 */
package app.brisator;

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
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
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

import app.drabevan.DrabeVanFragment2;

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

import app.geo.AbtMcDatabase;

import app.network.ApiClient;
import app.network.LocationTracker;
import app.network.UploadPaths;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the click listener for every form view and both result dialogs, and the ImagePicker
 * callback that receives photos taken through the picker path.
 */
public class MeetingPointReportFragment2 extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, ImagePicker.ImageCallback {
	public static String TAG = "MeetingPointReportFragment";
	private EditText contactPersonInput, waitingTimeInput, momInput, priceInput, samplesInput;
	private TextInputLayout contactPersonLayout, waitingTimeLayout, momLayout;
	private TextView endTimeView, startTimeView, submitButton, imageNameView;
	private LinearLayout cameraLayout;

	/**
	 * Written only by fetchLocation; if no location is available they keep whatever an earlier
	 * report left, or 0.0 on first use in the process.
	 */
	private static double latitude, longitude;
	/**
	 * These report fields are static; initViews clears imagePath and the times for each new
	 * view so they do not carry over from a previous report.
	 */
	private static String storeId = "", mcId = "", startTime = "", endTime = "", imagePath = "", mom = "";
	/**
	 * Filled from the form in the submit branch of onClick just before the values are sent or
	 * stored.
	 */
	private static int waitingTime, clientStatus, salesFigure, sampleCount;
	private SimpleDateFormat dateFormat;
	/**
	 * Set to true only from the GPS prompt's button and never reset in this class, so the prompt
	 * can appear at most once per process.
	 */
	private static boolean gpsEnableRequested = false;
	private LocationTracker gpsHelper;
	private Spinner statusSpinner;
	private View rootView;
	/**
	 * Last parsed server reply; both UploadImageTask and SubmitReportTask overwrite it.
	 */
	private JSONObject response;
	/**
	 * Holds whichever result dialog is showing; the OK handlers in onClick dismiss it through this
	 * field.
	 */
	private Dialog dialog;
	/**
	 * Created in onCreateView; activity and permission results are forwarded to it so it can call
	 * back onImageReady.
	 */
	private ImagePicker cameraHelper;

	public MeetingPointReportFragment2() {
	}

	private void openCamera() {

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// The capture intent is fired only when some activity can handle it; otherwise the tap
		// does nothing.
		if (intent.resolveActivity(getActivity().getPackageManager()) != null) {

			List<ResolveInfo> infoList = getActivity().getPackageManager().queryIntentActivities(intent, 0);
			if (infoList != null) {
				if (infoList.size() > 0) {
					ComponentName componentName = new ComponentName(infoList.get(0).activityInfo.packageName,
							infoList.get(0).activityInfo.name);
					// Pinning the intent to the first matching activity skips the app chooser; the
					// result comes back to onActivityResult, where saveCapturedBitmap reads the
					// thumbnail from the "data" extra.
					intent.setComponent(componentName);
				}
			}
			startActivityForResult(intent, 111);
		}
	}


	/**
	 * Removes MediaStore index rows whose DATA column equals the file's canonical path. If no row
	 * matched and the absolute path differs, for example through a symlinked storage root, it
	 * retries with the absolute path. The file on disk is left alone.
	 */
	private static void deleteMediaEntries(ContentResolver mContentResolver, File file) {
		String canonicalPath;
		try {
			canonicalPath = file.getCanonicalPath();

		} catch (IOException e) {
			canonicalPath = file.getAbsolutePath();
		}
		final Uri uri = MediaStore.Files.getContentUri("external");
		final int result = mContentResolver.delete(uri,
				MediaStore.Files.FileColumns.DATA + "=?", new String[] { canonicalPath });
		if (result == 0) {
			final String absolutePath = file.getAbsolutePath();
			if (!absolutePath.equals(canonicalPath)) {
				mContentResolver.delete(uri,
						MediaStore.Files.FileColumns.DATA + "=?", new String[] { absolutePath });
			}
		}
	}

	/**
	 * Queries the given uri and, for each row, removes the media index rows for the file path held
	 * in its DATA column.
	 */
	private void deleteImageFromUri(Uri originalUri) {
		String[] documentId = originalUri.toString().split("/");
		ContentResolver resolver = getActivity().getContentResolver();

		Uri uri = MediaStore.Files.getContentUri("external");

		//check if there is some image in the gallery
		Cursor query = resolver.query(originalUri, null, null, null, null);
		if (query != null && query.moveToFirst()) {
			do {
				// getColumnIndexOrThrow throws when the provider has no DATA column; onImageReady
				// catches that.
				int ids = query.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
				String file = query.getString(ids);
				File sdImageMainDirectory = new File(file);
				deleteMediaEntries(resolver, sdImageMainDirectory);
			} while (query.moveToNext());

			query.close();
		} else {
			// An empty or null query result throws; onImageReady catches it so the local copy and
			// upload in that method still run.
			throw new RuntimeException("No files found to delete");
		}
	}

	// Removes the most recently modified file from the camera folder under DCIM
	private boolean deleteLatestPhoto(){
		try {
			// Looks for the first entry under DCIM whose path contains "100"; if none matches,
			// fileFolder stays DCIM itself.
			File fileFolder = new File(Environment.getExternalStorageDirectory() +  File.separator + "DCIM");
			if(fileFolder.exists()){
				for(File f : new File(Environment.getExternalStorageDirectory() +  File.separator + "DCIM").listFiles()){
					if(f.getAbsolutePath().contains("100")){
						fileFolder = f;
						break;
					}
				}
				if(!fileFolder.exists()){
					return false;
				}
			}

			// listFiles returns null for a folder that cannot be listed, and an empty folder makes
			// sDir[0] throw; both cases land in the catch and the method returns false.
			File[] sDir = fileFolder.listFiles();

			File latestFile=sDir[0];
			// Linear scan for the newest file by lastModified; on equal times the earlier entry is
			// kept.
			for(int i=1;i<sDir.length;i++){
				if(sDir[i].lastModified()>latestFile.lastModified()){
					latestFile=sDir[i];
				}
			}

			// The media index row is removed first so the gallery does not keep pointing at the
			// deleted file.
			deleteMediaEntries(getActivity().getContentResolver(), latestFile);
			return latestFile.delete();
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}

	private void  showUploadFailureDialog(){
		dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.uploadfailure);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		// Order matters here: setCancelable(false) after setCanceledOnTouchOutside(true) leaves
		// the dialog closable neither by back nor by an outside touch, only by its OK button.
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(false);
		dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;


		WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		// Copying the current attributes first keeps the animation and other window settings; only
		// width and height are changed before setAttributes applies them.
		wmlp.copyFrom(window.getAttributes());
		wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

		TextView mSuccessOkay = (TextView) dialog.findViewById(R.id.tv_mFailureOkay);

		// The OK button is handled by this fragment's onClick under tv_mFailureOkay.
		mSuccessOkay.setOnClickListener(this);

		window.setAttributes(wmlp);

		dialog.show();
	}

	// HTC devices use the plain camera intent, others go through the image picker
	private void onCameraClick() {
		// isLocationEnabled returns true when location is off. So the GPS prompt shows only when
		// location is off and no prompt has been answered yet; every other case opens the camera
		// at once.
		if (isLocationEnabled()) {
			if (!gpsEnableRequested) {
				promptEnableGps();
			} else {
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
	 * Reads the DATA column of the first row. A null cursor or a missing column throws, which the
	 * try in onImageReady catches.
	 */
	private String getPathFromUri(Uri uri) {
		Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
		cursor.moveToFirst();
		int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
		return cursor.getString(idx);
	}

	private void initViews(View rootView) {
		// bindViews must come first because setListeners and populateClientStatus use the views it
		// assigns.
		bindViews(rootView);
		setListeners();
		populateClientStatus();
		dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
		// getArguments() must carry "storeId"; without arguments this call throws.
		storeId = getArguments().getString("storeId");
		mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
		// The static times and image path are cleared here so a new form never submits values from
		// a previous report.
		startTime = "";
		endTime = "";
		imagePath = "";

	}

	private void promptEnableGps() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("Please enable GPS.");
		builder.setPositiveButton("Enable GPS", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				// startActivity returns before the user changes anything in settings, so the check
				// below usually still sees location off. It then records the request and opens the
				// direct capture intent, whatever the device brand.
				startActivity(intent);

				if (!isLocationEnabled()) {
					setGpsEnableRequested(true);
					openCamera();
				}
			}
		});
		builder.setCancelable(false);
		builder.show();
	}

	private void bindViews(View rootView) {
		submitButton = (TextView) rootView.findViewById(R.id.tv_mSubmitReport);
		statusSpinner = (Spinner) rootView.findViewById(R.id.spn_mClientStatus);
		contactPersonInput = (EditText) rootView.findViewById(R.id.et_mContactPersonName);
		waitingTimeInput = (EditText) rootView.findViewById(R.id.et_mWaitingTime);
		momInput = (EditText) rootView.findViewById(R.id.et_mMOM);
		endTimeView = (TextView) rootView.findViewById(R.id.et_mEndTime);
		startTimeView = (TextView) rootView.findViewById(R.id.et_mStartTime);
		priceInput = (EditText) rootView.findViewById(R.id.et_mPrice);
		samplesInput = (EditText) rootView.findViewById(R.id.et_mSamplesPicked);

		contactPersonLayout = (TextInputLayout) rootView.findViewById(R.id.ti_mContactPersonName);
		waitingTimeLayout = (TextInputLayout) rootView.findViewById(R.id.ti_mWaitingTime);
		momLayout = (TextInputLayout) rootView.findViewById(R.id.ti_mMOM);
		imageNameView = (TextView) rootView.findViewById(R.id.tv_mImageName);
		// The image name stays hidden until UploadImageTask finishes with a file name.
		imageNameView.setVisibility(View.GONE);

		cameraLayout = (LinearLayout) rootView.findViewById(R.id.ll_mCameraLayout);
	}

	// Returns true when neither the GPS nor the network provider is on
	private boolean isLocationEnabled() {
		LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
		boolean gps_enabled = false;
		boolean network_enabled = false;

		try {
			// If either provider check throws, both flags stay false and the method reports
			// location as off.
			gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
			network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		} catch (Exception ex) {
		}

		return !gps_enabled && !network_enabled;

	}

	private void setListeners() {
		// The spinner listener methods below are empty; the selected position is read only when
		// the report is submitted.
		submitButton.setOnClickListener(this);
		statusSpinner.setOnItemSelectedListener(this);
		startTimeView.setOnClickListener(this);
		endTimeView.setOnClickListener(this);
		cameraLayout.setOnClickListener(this);
	}

	private void saveCapturedBitmap(Intent data) {
		// Without EXTRA_OUTPUT the capture intent returns only a small thumbnail Bitmap in the
		// "data" extra; that thumbnail is what gets saved.
		Bitmap bitmapImage = (Bitmap) data.getExtras().get("data");

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		File imageStorage = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + UploadPaths.uploadFolder);
		if (!imageStorage.exists()) {
			imageStorage.mkdirs();
		}
		File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
				+ UploadPaths.uploadFolder, System.currentTimeMillis() + ".jpg");
		try {
			file.createNewFile();
			FileOutputStream fos = new FileOutputStream(file);
			fos.write(bytes.toByteArray());
			fos.close();
			// Only the bare file name is passed; UploadImageTask sends it as the fileName
			// parameter. On any write error nothing is uploaded.
			new UploadImageTask().execute(file.getName());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void populateClientStatus() {
		List<String> statuses = new ArrayList<String>();
		// Position 0 is a placeholder that submit rejects. The selected position itself is sent as
		// clientStatus, so "On Leave" is sent as 2 and "Scheduled for another day" as 4.
		statuses.add(0, "Select Client Status");
		statuses.add(1, "Available");
		statuses.add(2, "On Leave");
		statuses.add(3, "Busy");
		statuses.add(4, "Scheduled for another day");

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item, statuses);

		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		statusSpinner.setAdapter(dataAdapter);
	}

	private void fetchLocation() {
		// A new tracker is made on each submit and position is read once without waiting for a
		// fix; SubmitReportTask later calls stopUpdates on this same instance.
		gpsHelper = new LocationTracker(getActivity());
		if (gpsHelper.canGetLocation()) {
			longitude = gpsHelper.getLongitude();
			latitude = gpsHelper.getLatitude();
		} else {
			gpsHelper.showSettingsAlert();
		}
	}

	private void showSuccessDialog() {



		dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.uploadsucces);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(true);
		// As in the failure dialog, the later setCancelable(false) wins, so only the OK button
		// closes it.
		dialog.setCancelable(false);
		dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;


		WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		wmlp.copyFrom(window.getAttributes());
		wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

		TextView mSuccessOkay = (TextView) dialog.findViewById(R.id.tv_mSuccessOkay);

		// The OK button is handled by onClick under tv_mSuccessOkay, which opens the dashboard.
		mSuccessOkay.setOnClickListener(this);

		window.setAttributes(wmlp);


		dialog.show();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.createmeeting_template2, container, false);
		// The picker gets this fragment as its callback, so photos from its path arrive in
		// onImageReady.
		cameraHelper = new ImagePicker(getActivity(), this, true);

		// getActivity() is used on the line above, before this null check.
		if (getActivity() != null) {
			// The title view belongs to the host activity's layout, not to this fragment's.
			TextView title = (TextView) getActivity().findViewById(R.id.fragment_title);
			title.setText(R.string.create_meeting_report_title);
		}

		initViews(rootView);
		return rootView;
	}

	@Override
	public void onClick(View clickedView) {

		TimePickerDialog mTimePicker;
		// The dialog buttons share this switch because both result dialogs register this fragment
		// as their listener.
		switch (clickedView.getId()) {

		case R.id.tv_mFailureOkay:
			dialog.dismiss();
			DrabeVanFragment2 fragment = new DrabeVanFragment2();
			// After an offline save the user is taken to DrabeVanFragment2; showFragmentIfAbsent
			// is given its TAG.
			DialogUtils.showFragmentIfAbsent(fragment, DrabeVanFragment2.TAG,null,getActivity());
			break;

		case R.id.tv_mSuccessOkay:
			dialog.dismiss();

			Intent intent = new Intent(getActivity(), DashBoardActivity.class);
			// The dashboard activity is started; this fragment is not removed here.
			getActivity().startActivity(intent);

			break;


		case R.id.tv_mSubmitReport:

			// Checks run in this order and stop at the first failure, which shows one toast and
			// sends nothing.
			if (statusSpinner.getSelectedItemPosition() == 0) {
				AppUtils.showToastIfNotBlank(getActivity(), "Please Select Client status");
			} else if (waitingTimeInput.getText().toString().trim().length() == 0) {
				AppUtils.showToastIfNotBlank(getActivity(), "Please Enter waiting time");
			} else if (startTime.equalsIgnoreCase("")) {
				AppUtils.showToastIfNotBlank(getActivity(), "Please Enter meeting start time");
			} else if (endTime.equalsIgnoreCase("")) {
				AppUtils.showToastIfNotBlank(getActivity(), "Please Enter meeting end time");
			} else if (momInput.getText().toString().length() == 0) {
				AppUtils.showToastIfNotBlank(getActivity(), "Please Enter Minute Of Meeting");
			} else if (priceInput.getText().toString().trim().length() == 0) {
				AppUtils.showToastIfNotBlank(getActivity(), "Please Enter price");
			} else if (samplesInput.getText().toString().trim().length() == 0) {
				AppUtils.showToastIfNotBlank(getActivity(), "Please Enter samples picked");
			} else {
				// Location is read before either path so both the online JSON and the offline row
				// carry it.
				fetchLocation();
				// Parsing happens only after validation. The price and samples fields are only
				// checked for being empty, so if either is non-numeric, parseInt throws
				// NumberFormatException.
				waitingTime = Integer.parseInt(waitingTimeInput.getText().toString().trim());
				mom = momInput.getText().toString().trim();
				clientStatus = statusSpinner.getSelectedItemPosition();
				salesFigure = Integer.parseInt(priceInput.getText().toString().trim());
				sampleCount = Integer.parseInt(samplesInput.getText().toString().trim());

				// Chooses between the online submit task and the local save below.
				if (AppUtils.isNetworkAvailable(getActivity())) {
					new SubmitReportTask().execute();
				} else {
					// Without a network the report is stored in MeetingInfoTable. The failure
					// dialog's OK button then opens DrabeVanFragment2, where stored reports
					// can be seen.
					ContentValues meetingValues = new ContentValues();
					meetingValues.put("mi_mc_id", mcId);
					meetingValues.put("mi_store_id", storeId);
					meetingValues.put("mi_lat", latitude);
					meetingValues.put("mi_long", longitude);
					// The report time is the moment of saving in "yyyy-MM-dd HH:mm:ss", not the
					// meeting times the user picked.
					meetingValues.put("mi_reportdate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
					meetingValues.put("mi_waitingtime", waitingTime);
					meetingValues.put("mi_clientstatus", clientStatus);
					meetingValues.put("mi_mom", mom);
					meetingValues.put("mi_starttime", startTime);
					meetingValues.put("mi_endtime", endTime);
					// imagePath holds the server path after a successful upload, the local file
					// name if the upload got no reply, or "" when no photo was taken.
					meetingValues.put("mi_filename", imagePath);
					meetingValues.put("mi_fileprice", salesFigure);
					meetingValues.put("mi_fileSampleC0unt", sampleCount);
					AbtMcDatabase.getInstance(getActivity()).insertRow("MeetingInfoTable", meetingValues);
					showUploadFailureDialog();
				}
			}
			break;

		case R.id.et_mStartTime:
			// This local Calendar shadows the static startTime inside this case; setStartTime
			// below still writes the static field.
			final Calendar startTime = Calendar.getInstance();
			int startHour = startTime.get(Calendar.HOUR_OF_DAY);
			int startMinute = startTime.get(Calendar.MINUTE);

			// The picker opens at the current time in 12-hour mode because the last argument is
			// false.
			mTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

				@Override
				public void onTimeSet(TimePicker view, int hourOfDay, int startMinute) {

					final Calendar c = Calendar.getInstance();
					try {
						// Formats today as dd-MM-yyyy and parses it back, which drops the time of
						// day before reformatting as yyyy-MM-dd.
						Date today = new SimpleDateFormat("dd-MM-yyyy").parse(dateFormat.format(c.getTime()));
						// Hour and minute are joined without zero padding, so picking 9:05 stores
						// the date followed by " 9:5:00". If parsing fails, the field keeps its
						// old value and the view shows that.
						setStartTime(new SimpleDateFormat("yyyy-MM-dd").format(today) + " " + hourOfDay + ":" + startMinute + ":00");
						} catch (Exception e) {
						e.printStackTrace();
					}

					startTimeView.setText(getStartTime());

				}
			}, startHour, startMinute, false);

			mTimePicker.show();
			break;

		case R.id.et_mEndTime:
			final Calendar endTime = Calendar.getInstance();
			int hour = endTime.get(Calendar.HOUR_OF_DAY);
			int minute = endTime.get(Calendar.MINUTE);

			// Same flow as the start time, writing the static endTime used by validation and both
			// submit paths.
			mTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

				@Override
				public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

					final Calendar c = Calendar.getInstance();
					try {
						Date today = new SimpleDateFormat("dd-MM-yyyy").parse(dateFormat.format(c.getTime()));
						// Unpadded like the start time: 18:00 becomes the date plus " 18:0:00".
						setEndTime(new SimpleDateFormat("yyyy-MM-dd").format(today) + " " + hourOfDay + ":" + minute + ":00");

					} catch (Exception e) {
						e.printStackTrace();
					}
					endTimeView.setText(getEndTime());

				}
			}, hour, minute, false);

			mTimePicker.show();
			break;

		case R.id.ll_mCameraLayout:
			onCameraClick();
			break;

		default:
			break;

		}

	}

	@Override
	public void onImageReady(int requestIndex, String path, Bitmap bitmapImage, Uri uri) {
		// Clears gallery copies of the picked image before saving a JPEG copy into the upload
		// folder and uploading it. Each clean-up step has its own try, so a failure there never
		// stops the upload.
		AppUtils.showToastIfNotBlank(getActivity(), "Image added successfully");
		try{
			File fileExists = new File(getPathFromUri(uri));
			String f_name = fileExists.getName();
			if(fileExists.exists()){
				fileExists.delete();
			}
			// A file of the same name in the public DCIM directory is also deleted.
			fileExists = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/" + f_name);
			if(fileExists.exists()){
				fileExists.delete();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		try {
			deleteImageFromUri(uri);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The callback's Bitmap is written out again at JPEG quality 100 under a new
		// millisecond-based name, so the uploaded file never shares the original's name.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		File imageStorage = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + UploadPaths.uploadFolder);
		if (!imageStorage.exists()) {
			imageStorage.mkdirs();
		}
		File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
				+ UploadPaths.uploadFolder, System.currentTimeMillis() + ".jpg");
		try {
			file.createNewFile();
			FileOutputStream fos = new FileOutputStream(file);
			fos.write(bytes.toByteArray());
			fos.close();
			new UploadImageTask().execute(file.getName());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// On the brand path requestCode is not checked, so any RESULT_OK result is treated as a
		// camera capture.
		if (Build.BRAND.toLowerCase().equalsIgnoreCase("htc")) {
			if (resultCode == Activity.RESULT_OK) {
				AppUtils.showToastIfNotBlank(getActivity(), "Image added successfully");

				// The thumbnail is saved and uploaded first, then the newest file under DCIM is
				// deleted.
				saveCapturedBitmap(data);
				deleteLatestPhoto();

			}
		} else {
			// Other devices let ImagePicker handle the result; it calls onImageReady on success.
			cameraHelper.onActivityResult(requestCode, resultCode, data);
		}

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Forwarded so ImagePicker can carry on with the camera once permission is granted.
		cameraHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * Uploads one photo from the upload folder as a multipart request to "image", with mcId,
	 * outletID, imageType 1 and the file name as parameters.
	 */
	class UploadImageTask extends AsyncTask<String, Integer, Void> {

		private ProgressDialog progressDialog;
		private List<NameValuePair> params;
		/**
		 * These shadow the fragment's response field; onPostExecute copies the parsed reply to the
		 * outer field explicitly.
		 */
		String response = "", fileName = "";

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
		protected void onPostExecute(Void result) {
			try {
				// An empty reply means the device was offline or the request threw. The local file
				// name then becomes imagePath, so an offline report row can still name the photo.
				if (response == null || response.equalsIgnoreCase("") || response.isEmpty()) {
					imageNameView.setVisibility(View.VISIBLE);					
					imageNameView.setText(fileName);
					imagePath = fileName;
				} else {

					JSONObject _returnObject = new JSONObject(response);
					MeetingPointReportFragment2.this.response = _returnObject;
					// Only a true status replaces imagePath with the server's "data" value and
					// removes the local copy. A false status leaves imagePath and the file
					// unchanged.
					if (_returnObject.getBoolean("status")) {
						imageNameView.setVisibility(View.VISIBLE);
						imageNameView.setText(fileName);
						setImagePath(_returnObject.getString("data"));
						File photoFile6 = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
								+ UploadPaths.uploadFolder + fileName);
						if (photoFile6.exists()) {
							photoFile6.delete();
						}
					}
					progressDialog.dismiss();

				}
				// Each path dismisses the dialog, some more than once; dismissing a dialog that is
				// already closed does nothing.
				progressDialog.dismiss();
			} catch (Exception e) {
				progressDialog.dismiss();
				e.printStackTrace();
			}
		}

		@Override
		protected Void doInBackground(String... params) {

			// Counts 10 to 100 in steps of 10, one step every 100 ms, apart from the request
			// itself, so it does not reflect upload progress.
			Thread progressThread = new Thread() {
				public void run() {
					int total = 0;
					while (total < 100) {
						try {
							Thread.sleep(100);
							total += 10;
							progressDialog.setProgress(total);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			};
			progressThread.start();
			try {
				fileName = params[0];
				this.params = new ArrayList<NameValuePair>();
				this.params.add(new BasicNameValuePair("mcId", getMcId()));
				this.params.add(new BasicNameValuePair("outletID", getStoreId()));
				this.params.add(new BasicNameValuePair("imageType", Integer.toString(1)));
				this.params.add(new BasicNameValuePair("fileName", fileName));
				// Offline gives an empty response, which onPostExecute handles as a local-only
				// image.
				if (AppUtils.isNetworkAvailable(getActivity())) {
					response = ApiClient.postMultipart("image", this.params);
				} else {
					response = "";
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}
	}

	/**
	 * Builds the report JSON from the static fields and posts it to "report/"; its response field
	 * shadows the fragment's own.
	 */
	class SubmitReportTask extends AsyncTask<Void, Integer, Void> {

		String response = "";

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
		protected void onPostExecute(Void result) {
			try {

				// A failed request leaves response as "", and new JSONObject("") throws. The catch
				// then dismisses the dialog and asks the user to try again.
				if (response != null) {
					setResponse(MeetingPointReportFragment2.this, new JSONObject(response));

					// A true status stops the location tracker that fetchLocation created for this
					// submit, then shows the success dialog.
					if (getResponse(MeetingPointReportFragment2.this).getBoolean("status")) {
						progressDialog.dismiss();
						gpsHelper.stopUpdates();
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

		@Override
		protected Void doInBackground(Void... params) {

			Thread progressThread = new Thread() {
				public void run() {
					int total = 0;
					while (total < 100) {
						try {
							Thread.sleep(100);
							total += 10;
							progressDialog.setProgress(total);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			};
			progressThread.start();
			try {
				JSONObject _job = new JSONObject();
				_job.put("outletId", getStoreId());
				_job.put("mcId", getMcId());
				_job.put("reportDateValue", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
				_job.put("langitude", getLongitude());
				_job.put("latitude", getLatitude());
				// Meeting reports are sent with reportType 0. The image entry's type 1 matches the
				// imageType that UploadImageTask sends.
				_job.put("reportType", 0);
				_job.put("waitingTime", getWaitingTime());
				_job.put("clientStatus", getClientStatus());
				_job.put("mom", getMom());
				_job.put("startingTime", getStartTime());
				_job.put("endingTime", getEndTime());
				_job.put("salesFigure", getSalesFigure());
				_job.put("sampleCount", getSampleCount());
				_job.put("imei", AppUtils.getDeviceId(getActivity()));
				_job.put("appVersion", "1.0.6");

				JSONObject _imageObject = new JSONObject();
				_imageObject.put("type", 1);
				// One image entry is always sent; its path is "" when no photo was added.
				_imageObject.put("path", getImagePath());

				List<JSONObject> _imageList = new ArrayList<JSONObject>();
				_imageList.add(_imageObject);

				_job.put("reportImages", new JSONArray(_imageList));

				response = ApiClient.postJsonObject("report/", _job);

			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}
	}

	/**
	 * Static accessors let the nested task classes read the report fields filled in onClick.
	 */
	static String getStartTime() {
		return startTime;
	}

	static String getEndTime() {
		return endTime;
	}

	static int getClientStatus() {
		return clientStatus;
	}

	static String getMom() {
		return mom;
	}

	static int getWaitingTime() {
		return waitingTime;
	}

	static double getLatitude() {
		return latitude;
	}

	static double getLongitude() {
		return longitude;
	}

	static int getSalesFigure() {
		return salesFigure;
	}

	static int getSampleCount() {
		return sampleCount;
	}

	static String getStoreId() {
		return storeId;
	}

	static String getMcId() {
		return mcId;
	}

	static String getImagePath() {
		return imagePath;
	}

	static void setStartTime(String startTime) {
		MeetingPointReportFragment2.startTime = startTime;
	}

	static void setEndTime(String endTime) {
		MeetingPointReportFragment2.endTime = endTime;
	}

	static void setImagePath(String imagePath) {
		MeetingPointReportFragment2.imagePath = imagePath;
	}

	static void setGpsEnableRequested(boolean gpsEnableRequested) {
		MeetingPointReportFragment2.gpsEnableRequested = gpsEnableRequested;
	}

	/**
	 * Static helpers that reach instance state through an explicit fragment reference;
	 * SubmitReportTask uses the response pair.
	 */
	static void setResponse(MeetingPointReportFragment2 meetingPointReportFragment, JSONObject response) {
		meetingPointReportFragment.response = response;
		
	}

	static JSONObject getResponse(MeetingPointReportFragment2 meetingPointReportFragment) {
		return meetingPointReportFragment.response;
	}

	static LocationTracker getGpsHelper(MeetingPointReportFragment2 meetingPointReportFragment) {
		return meetingPointReportFragment.gpsHelper;
	}

	static void showSuccessDialogFromTask(MeetingPointReportFragment2 meetingPointReportFragment) {
		meetingPointReportFragment.showSuccessDialog();
		
	}

}
