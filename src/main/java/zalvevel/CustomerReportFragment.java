/*
 * Presents a customer verification report form and submits it to the server. The form has up to
 * three sections (address, document pickup, signing), and the fragment arguments decide which ones
 * show. Spinner choices go into one shared CustomerInfo as they change. Proceed checks the visible
 * sections in order, copies the text fields across, reads the location and starts
 * SubmitReportTask. The camera buttons set pendingImageType first, and onImageReady copies each
 * photo into the upload folder for UploadImageTask. That task appends the returned or local name
 * to the address or document list, which SubmitReportTask sends as reportImages.
 */
package zalvevel;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.selrerel.abt.fragments.BaseFragment;

import app.network.ApiClient;
import app.network.LocationTracker;
import app.network.UploadPaths;
import util.AppUtils;
import app.util.ImagePicker;

import com.selrerel.abt.beans.CustomerInfo;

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
import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.Gson;

/**
 * One instance acts as the selection listener for every spinner, the click listener for every
 * clickable view and dialog button, and the ImagePicker callback. So onClick and onItemSelected
 * branch on view id or identity to tell their sources apart.
 */
public class CustomerReportFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener, ImagePicker.ImageCallback {
	private RelativeLayout addressLayout;
	private RelativeLayout documentLayout;
	private RelativeLayout signingLayout;
	private LinearLayout addressChildLayout;
	private LinearLayout signingChildLayout;
	private LinearLayout documentChildLayout;
	private LinearLayout officeAddressLayout;
	private LinearLayout residenceAddressLayout;
	private Spinner addressTypeSpinner;
	private ImagePicker imagePicker;
	/**
	 * Parsed reply of the most recent upload or report request; both tasks overwrite it in their
	 * onPostExecute.
	 */
	private JSONObject uploadResponse;
	private TextView addressImageNameView;
	private TextView documentImageNameView;
	/**
	 * Section flags read from the arguments in onCreateView before initViews uses them; false,
	 * which is also the value when no arguments arrive, hides that section.
	 */
	private boolean showAddressSection;
	private boolean showDocumentSection;
	private boolean showSigningSection;
	/**
	 * Builds up the report over the screen's life: spinner handlers and onClick write into it, and
	 * SubmitReportTask serialises it as it stands, so a value set once stays until something
	 * overwrites it.
	 */
	private CustomerInfo customerInfo = new CustomerInfo();
	/**
	 * Read under key mc_Id in onCreateView; sent as the agent id in the report and as mcId with
	 * every image upload.
	 */
	private String agentId = "";
	/**
	 * Space-joined names of captured image files shown under each section; each append adds a
	 * leading space, so after two photos the label reads " a.jpg b.jpg".
	 */
	private String documentImageName = "";
	private String addressImageName = "";
	private String pendingText = "";
	/**
	 * Holds whichever result dialog was shown last, so the OK handlers in onClick dismiss the one
	 * on screen.
	 */
	private Dialog resultDialog;
	/**
	 * Names returned by the image upload, or local names when the upload got no reply;
	 * SubmitReportTask tags entries of these three lists with types 1, 2 and 3.
	 */
	private ArrayList<String> addressImagePaths = new ArrayList<String>();
	private ArrayList<String> documentImagePaths = new ArrayList<String>();
	private ArrayList<String> otherImagePaths = new ArrayList<String>();
	/**
	 * Set to "adress" or "document" by the camera buttons; UploadImageTask reads it when it
	 * finishes to pick the label and list for the new image, and any other value records the image
	 * nowhere.
	 */
	private String pendingImageType = "";
	/**
	 * Static; holds the name most recently added to an image list by either upload branch.
	 */
	private static String uploadedImageName = "";
	private Spinner officeOwnershipSpinner;
	private Spinner officeCompanyPresidentSpinner;
	private Spinner officeAddressLocationSpinner;
	private Spinner officeNeighborSpinner;
	private Spinner officePersonsMetSpinner;
	private Spinner residenceOwnershipSpinner;
	private Spinner residenceBuildingTypeSpinner;
	private Spinner residenceEaseAddressSpinner;
	private Spinner residenceNeighborSpinner;
	private Spinner residencePersonsMetSpinner;
	private EditText addressRemarksField;
	private Spinner documentChequeSpinner;
	private Spinner documentLoanAgreementSpinner;
	private Spinner documentKycSpinner;
	private Spinner documentPhotographsSpinner;
	private Spinner documentOtherDocsSpinner;
	private EditText documentRemarksField;
	private Spinner signingKycSpinner;
	private Spinner signingLoanAgreementSpinner;
	private Spinner signingOtherDocsSpinner;
	private EditText nextVisitDateField;
	private Spinner nextVisitSpinner;
	private EditText officeHouseSizeField;
	private EditText officeEmployeeCountField;
	private EditText officeYearsField;
	private EditText residenceHouseSizeField;
	private EditText residenceFamilyMembersField;
	private EditText residenceYearsField;
	/**
	 * Static, so the coordinates outlive this instance; loadLocation fills them just before
	 * SubmitReportTask reads them, and they stay 0.0 until a location is first obtained.
	 */
	private static double latitude, longitude;
	private String customerId = "";
	/**
	 * Static, so once the GPS dialog sets it, the camera opens for the rest of the process even
	 * with both location providers off.
	 */
	private static boolean gpsPromptShown = false;

	/**
	 * Fragments need a public no-argument constructor so the system can re-create them;
	 * configuration arrives through the arguments Bundle instead.
	 */
	public CustomerReportFragment() {
	}

	/**
	 * Plain capture intent used on HTC devices. Its result comes back through onActivityResult under request
	 * code 111, not through the image picker.
	 */
	private void openCamera() {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(cameraIntent, 111);
	}

	/**
	 * Removes the MediaStore row for a file by matching its DATA column against the canonical path
	 * first. When no row matched and the absolute path is spelled differently, as through a
	 * symbolic link, it retries with the absolute path, so either spelling stored in the media
	 * table is found.
	 */
	private static void deleteMediaFile(ContentResolver resolver, File file) {
		String canonicalPath;
		try {
			canonicalPath = file.getCanonicalPath();
		} catch (IOException e) {
			canonicalPath = file.getAbsolutePath();
		}
		final Uri uri = MediaStore.Files.getContentUri("external");
		final int result = resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[] { canonicalPath });
		// delete returns the number of rows removed; zero means the canonical spelling matched
		// nothing.
		if (result == 0) {
			final String absolutePath = file.getAbsolutePath();
			if (!absolutePath.equals(canonicalPath)) {
				resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[] { absolutePath });
			}
		}
	}

	/**
	 * Removes the gallery entry behind each row the captured image URI returns. It throws a
	 * RuntimeException when the query returns no cursor or no rows. onImageReady catches and logs
	 * that exception.
	 */
	private void deleteCapturedImage(Uri camImageUri) {
		camImageUri.toString().split("/");
		final ContentResolver resolver = getActivity().getContentResolver();
		final Uri uri = MediaStore.Files.getContentUri("external");
		final Cursor imagesCursor = resolver.query(camImageUri, null, null, null, null);
		if (imagesCursor != null && imagesCursor.moveToFirst()) {
			do {
				final int dataIdx = imagesCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
				final String path = imagesCursor.getString(dataIdx);
				final File image = new File(path);
				// Each row's file goes through deleteMediaFile, so its media entry is looked up
				// under both path spellings.
				deleteMediaFile(resolver, image);
			} while (imagesCursor.moveToNext());
			imagesCursor.close();
		} else
			throw new RuntimeException("No files found to delete");

	}

	/**
	 * Finds the newest file in DCIM, or in the first DCIM entry whose path contains "100", and
	 * removes its media row and then the file. It returns whether the file deletion succeeded. Any
	 * exception is logged and gives false, such as a missing DCIM, where listFiles returns null,
	 * or an empty folder, where filesList[0] fails.
	 */
	private boolean deleteLatestPhoto() {
		try {
			File myDir = new File(Environment.getExternalStorageDirectory() + File.separator + "DCIM");
			if (myDir.exists()) {
				myDir = new File(Environment.getExternalStorageDirectory() + File.separator + "DCIM");
				File[] filesList = myDir.listFiles();
				// The first match wins, so the listing order decides which entry is searched when
				// several paths contain "100".
				for (File file : filesList) {
					if (file.getAbsolutePath().contains("100")) {
						myDir = file;
						break;
					}
				}
				if (!myDir.exists()) {
					return false;
				}
			}

			File[] filesList = myDir.listFiles();

			// Linear scan for the greatest lastModified; on a tie the entry listed earlier is
			// kept.
			File latestFile = filesList[0];
			for (int i = 1; i < filesList.length; i++) {
				if (filesList[i].lastModified() > latestFile.lastModified()) {
					latestFile = filesList[i];
				}
			}

			ContentResolver cr = getActivity().getContentResolver();
			deleteMediaFile(cr, latestFile);

			return latestFile.delete();

		} catch (Exception e3) {
			e3.printStackTrace();
			return false;
		}
	}

	private void showToast(String message) {
		Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
	}

	/**
	 * Shows a full-screen dialog with the "not submitted" message; its OK view sends the click to
	 * onClick, which dismisses it and leaves the form open for another try.
	 */
	private void showUploadFailureDialog() {
		resultDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		resultDialog.setContentView(in.newtel.abt.onthego.R.layout.uploadfailure);
		resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		resultDialog.setCanceledOnTouchOutside(true);
		// Called after setCanceledOnTouchOutside, so the back key cannot cancel the dialog; the OK
		// view is the way to close it.
		resultDialog.setCancelable(false);
		resultDialog.getWindow().getAttributes().windowAnimations = in.newtel.abt.onthego.R.style.dialog_animation;

		WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
		Window window = resultDialog.getWindow();
		wmlp.copyFrom(window.getAttributes());
		// -1 is MATCH_PARENT, so once setAttributes applies these copied params below, the window
		// covers the whole screen.
		wmlp.width = -1;
		wmlp.height = -1;

		TextView ok_text = (TextView) resultDialog.findViewById(in.newtel.abt.onthego.R.id.tv_mFailureOkay);
		TextView error_msg = (TextView) resultDialog.findViewById(in.newtel.abt.onthego.R.id.reportError);
		error_msg.setText("Sorry ! Report not submitted");

		ok_text.setOnClickListener(this);

		window.setAttributes(wmlp);
		resultDialog.show();

	}

	/**
	 * Opens a camera for the type pendingImageType names. With both GPS and network location off,
	 * the first tap only shows the GPS dialog and returns; after gpsPromptShown is set, capture
	 * goes ahead without location. Devices whose Build.BRAND matches the check get the plain
	 * capture intent, others the image picker, and onActivityResult routes the two results
	 * differently.
	 */
	private void onCameraClick() {
		if (isGpsAndNetworkDisabled()) {
			if (!gpsPromptShown) {
				showEnableGpsDialog();
				return;
			} else if (Build.BRAND.toLowerCase().equalsIgnoreCase("htc")) {
				openCamera();
			} else {
				imagePicker.openCamera();
			}
		} else if (Build.BRAND.toLowerCase().equalsIgnoreCase("htc")) {
			openCamera();
		} else {
			imagePicker.openCamera();
		}
	}

	/**
	 * Reads the file path from the DATA column of the first row the URI query returns; a null
	 * cursor or an empty result throws, and onImageReady catches that.
	 */
	private String getImagePath(Uri uri) {
		final ContentResolver resolver = getActivity().getContentResolver();
		Cursor cursor = resolver.query(uri, null, null, null, null);
		cursor.moveToFirst();
		return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
	}

	/**
	 * The positive button opens the location settings screen and checks the providers straight
	 * away. Since that screen opens asynchronously, the check sees the state at the moment of the
	 * tap. Only if a provider is already on does it set gpsPromptShown and start the plain capture
	 * intent.
	 */
	private void showEnableGpsDialog() {
		MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity());
		String title = "Please enable GPS.";
		builder.setMessage(title);
		builder.setPositiveButton("Enable GPS", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				startActivity(intent);
				if (!isGpsAndNetworkDisabled()) {
					gpsPromptShown = true;
					openCamera();
				}
			}
		});
		builder.setCancelable(false);
		builder.show();
	}

	/**
	 * Binds every form view, registers this fragment as their listener, sets the toolbar title and
	 * applies the section flags. onCreateView must have set those flags first.
	 */
	private void initViews(View rootView) {
		TextView proceed = (TextView) rootView.findViewById(in.newtel.abt.onthego.R.id.tv_CustomerReport_Proceed);
		addressLayout = (RelativeLayout) rootView.findViewById(in.newtel.abt.onthego.R.id.customerAdressLayout);
		documentLayout = (RelativeLayout) rootView.findViewById(in.newtel.abt.onthego.R.id.customerDocumentLayout);
		documentChildLayout = (LinearLayout) rootView.findViewById(in.newtel.abt.onthego.R.id.documentchildLayout);
		signingLayout = (RelativeLayout) rootView.findViewById(in.newtel.abt.onthego.R.id.customerSigningLayout);
		officeAddressLayout = (LinearLayout) rootView.findViewById(in.newtel.abt.onthego.R.id.customerOfficeAdressLayout);
		residenceAddressLayout = (LinearLayout) rootView.findViewById(in.newtel.abt.onthego.R.id.customerResidenceAdressLayout);
		signingChildLayout = (LinearLayout) rootView.findViewById(in.newtel.abt.onthego.R.id.signingchildLayout);
		addressChildLayout = (LinearLayout) rootView.findViewById(in.newtel.abt.onthego.R.id.AdresschildLayout);
		// A selected header is one whose next tap shows its child layout; onClick flips the flag
		// on every tap.
		addressLayout.setSelected(true);
		documentLayout.setSelected(true);
		signingLayout.setSelected(true);
		documentLayout.setOnClickListener(this);
		signingLayout.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		LinearLayout documentPickUpTitle = (LinearLayout) rootView.findViewById(in.newtel.abt.onthego.R.id.ll_DocumentLayout);
		LinearLayout addressCameraImage = (LinearLayout) rootView.findViewById(in.newtel.abt.onthego.R.id.ll_AddressCameraLayout);
		documentPickUpTitle.setOnClickListener(this);
		addressCameraImage.setOnClickListener(this);
		proceed.setOnClickListener(this);
		addressTypeSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.sp_typeof_address);
		addressTypeSpinner.setOnItemSelectedListener(this);
		if (getActivity() != null) {
			TextView toolbarTitle = (TextView) getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
			toolbarTitle.setText(getString(in.newtel.abt.onthego.R.string.collection_report_title));
		}
		addressImageNameView = (TextView) rootView.findViewById(in.newtel.abt.onthego.R.id.tv_AdressImageName);
		residenceOwnershipSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.sp_Residence_Ownership);
		residenceBuildingTypeSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.sp_Residence_BuildingType);
		residenceEaseAddressSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.sp_Residence_Ease_adress_location);
		residenceNeighborSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.sp_residence_neighbor);
		residencePersonsMetSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.sp_residence_personsMet);
		addressRemarksField = (EditText) rootView.findViewById(in.newtel.abt.onthego.R.id.edt_Address_Remarks);
		residenceOwnershipSpinner.setOnItemSelectedListener(this);
		residenceBuildingTypeSpinner.setOnItemSelectedListener(this);
		residenceEaseAddressSpinner.setOnItemSelectedListener(this);
		residenceNeighborSpinner.setOnItemSelectedListener(this);
		residencePersonsMetSpinner.setOnItemSelectedListener(this);
		officeOwnershipSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.sp_Office_Owenership);
		officeCompanyPresidentSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.sp_Office_iscompanyPresident);
		officeAddressLocationSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.sp_Office_Adress_Loctaion);
		officeNeighborSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.sp_Office_NewbourCheck);
		officePersonsMetSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.sp_Office_PersonsMet);
		officeOwnershipSpinner.setOnItemSelectedListener(this);
		officeCompanyPresidentSpinner.setOnItemSelectedListener(this);
		officeAddressLocationSpinner.setOnItemSelectedListener(this);
		officeNeighborSpinner.setOnItemSelectedListener(this);
		officePersonsMetSpinner.setOnItemSelectedListener(this);
		documentChequeSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.sp_document_pickup_cheque);
		documentLoanAgreementSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.sp_document_pickup_loanAgreement);
		documentKycSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.sp_Document_pickup_kyc);
		documentPhotographsSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.sp_document_pickup_photographs);
		documentOtherDocsSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.sp_Document_pickup_otherDocs);
		documentChequeSpinner.setOnItemSelectedListener(this);
		documentLoanAgreementSpinner.setOnItemSelectedListener(this);
		documentKycSpinner.setOnItemSelectedListener(this);
		documentPhotographsSpinner.setOnItemSelectedListener(this);
		documentOtherDocsSpinner.setOnItemSelectedListener(this);
		documentImageNameView = (TextView) rootView.findViewById(in.newtel.abt.onthego.R.id.tv_DocumentImageName);
		signingKycSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.spn_Signing_Kyc);
		signingLoanAgreementSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.spn_Signing_loanAgreement);
		signingOtherDocsSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.spn_Signing_otherDocs);
		signingKycSpinner.setOnItemSelectedListener(this);
		signingLoanAgreementSpinner.setOnItemSelectedListener(this);
		signingOtherDocsSpinner.setOnItemSelectedListener(this);
		nextVisitSpinner = (Spinner) rootView.findViewById(in.newtel.abt.onthego.R.id.sp_Scheduled_For_NextVisit);
		nextVisitSpinner.setOnItemSelectedListener(this);
		officeHouseSizeField = (EditText) rootView.findViewById(in.newtel.abt.onthego.R.id.edt_Office_HouseSize);
		officeEmployeeCountField = (EditText) rootView.findViewById(in.newtel.abt.onthego.R.id.edt_Office_No_Ofemployees);
		officeYearsField = (EditText) rootView.findViewById(in.newtel.abt.onthego.R.id.edt_Office_NumberOfYears);
		residenceHouseSizeField = (EditText) rootView.findViewById(in.newtel.abt.onthego.R.id.edt_residence_SizeofHouse);
		residenceFamilyMembersField = (EditText) rootView.findViewById(in.newtel.abt.onthego.R.id.edt_Residence_NoOfFamilyMembers);
		residenceYearsField = (EditText) rootView.findViewById(in.newtel.abt.onthego.R.id.edt_Residence_numberOfyears);
		documentRemarksField = (EditText) rootView.findViewById(in.newtel.abt.onthego.R.id.edt_document_pickup_remarks);
		nextVisitDateField = (EditText) rootView.findViewById(in.newtel.abt.onthego.R.id.edt_Next_visiting_date);
		nextVisitDateField.setOnClickListener(this);

		// Entry 0 is the prompt that onClick rejects, and onItemSelected stores the text of the
		// chosen entry for persons met; only the residence spinner gets this adapter here.
		String personMet[] = { "Person Met", "Applicant", "Applicant's Spouse", "Others" };
		final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, personMet);
		arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		residencePersonsMetSpinner.setAdapter(arrayAdapter);

		// Proceed validation in onClick skips hidden sections entirely, so their text fields are
		// never checked or copied into customerInfo.
		if (showAddressSection)
			addressLayout.setVisibility(View.VISIBLE);
		else
			addressLayout.setVisibility(View.GONE);
		if (showDocumentSection)
			documentLayout.setVisibility(View.VISIBLE);
		else
			documentLayout.setVisibility(View.GONE);
		if (showSigningSection)
			signingLayout.setVisibility(View.VISIBLE);
		else
			signingLayout.setVisibility(View.GONE);
	}

	/**
	 * True only when both the GPS and the network provider are off. Both flags start false, so a
	 * provider whose check throws counts as disabled.
	 */
	private boolean isGpsAndNetworkDisabled() {
		LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
		boolean gps_enabled = false;
		boolean network_enabled = false;
		try {
			gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
			network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		} catch (Exception ex) {
		}

		return !gps_enabled && !network_enabled;
	}

	/**
	 * Takes the Bitmap from the intent's "data" extra, encodes it as JPEG at quality 100 and
	 * writes it to the upload folder, named by System.currentTimeMillis() plus ".jpg". The image
	 * lists and the upload task are not touched on this path.
	 */
	private void saveBitmap(Intent data) {

		Bitmap photo = (Bitmap) data.getExtras().get("data");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
		// mkdirs creates the upload folder and any missing parents the first time a photo is
		// stored.
		File f2 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + UploadPaths.uploadFolder);
		if (!f2.exists())
			f2.mkdirs();

		File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + UploadPaths.uploadFolder, System.currentTimeMillis() + ".jpg");

		String newImageName = f.getName();
		try {
			f.createNewFile();
			FileOutputStream fo = new FileOutputStream(f);
			fo.write(out.toByteArray());
			fo.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Fills the static coordinates when LocationTracker can give a location; otherwise it shows
	 * the tracker's settings alert and keeps the previous values, which start at 0.0.
	 */
	private void loadLocation() {
		LocationTracker l = new LocationTracker(getActivity());
		if (l.canGetLocation()) {
			longitude = l.getLongitude();
			latitude = l.getLatitude();
		} else {
			l.showSettingsAlert();

		}

	}

	/**
	 * Same full-screen layout handling as the failure dialog; its OK view leads onClick to dismiss
	 * it and pop this fragment off the back stack.
	 */
	private void showUploadSuccessDialog() {
		resultDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		resultDialog.setContentView(in.newtel.abt.onthego.R.layout.uploadsucces);
		resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		resultDialog.setCanceledOnTouchOutside(true);
		resultDialog.setCancelable(false);
		resultDialog.getWindow().getAttributes().windowAnimations = in.newtel.abt.onthego.R.style.dialog_animation;

		WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
		Window window = resultDialog.getWindow();
		wmlp.copyFrom(window.getAttributes());
		wmlp.width = -1;
		wmlp.height = -1;

		TextView ok_text = (TextView) resultDialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccessOkay);

		ok_text.setOnClickListener(this);

		window.setAttributes(wmlp);
		resultDialog.show();

	}

	/**
	 * Starts at today's date and writes the chosen date as year-month-day without zero padding.
	 * monthOfYear is zero based, so the third month and day 5 come out as "year-3-5". onClick
	 * copies this text into customerInfo unchanged.
	 */
	private void showDatePicker(final EditText dateEdt) {

		final Calendar calendar = Calendar.getInstance();
		final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

		DatePickerDialog dialog;
		dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				dateEdt.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
			}
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		dialog.show();
	}

	
	/**
	 * Builds and posts the report off the main thread, then shows the success or failure dialog on
	 * it.
	 */
	class SubmitReportTask extends AsyncTask<Void, Integer, Void> {

		String responseBody = "";
		private ProgressDialog progressDialog;

		@Override
		protected Void doInBackground(Void... params) {
			// Progress here is only for show: ten steps of 10, one every 100 ms, reaching 100
			// after about a second whatever the request is doing.
			final Thread t = new Thread() {
				public void run() {
					int j = 0;
					while (j < 100) {
						try {
							Thread.sleep(100);
							j = j + 10;
							progressDialog.setProgress(j);
						} catch (InterruptedException e) {
							e.printStackTrace();

						}
					}
				}
			};
			t.start();

			try {
				// Identity, coordinates, version, report mode 0 and a local timestamp in
				// yyyy-MM-dd HH:mm:ss are set just before serialising, so they reflect the moment
				// of submission.
				customerInfo.setCustomerId(customerId);
				customerInfo.setAgentId(agentId);
				customerInfo.setLatitude(latitude);
				customerInfo.setLangitude(longitude);
				customerInfo.setAppVersion("1.0.6");
				customerInfo.setReportMode(0);
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date date = new Date();
				customerInfo.setReportDateValue(dateFormat.format(date));
				// Gson turns CustomerInfo into JSON text, which is parsed again as a JSONObject so
				// reportImages can be added next to its fields.
				Gson serializer = new Gson();
				String jsonFormat = serializer.toJson(customerInfo);
				JSONObject jso = new JSONObject(jsonFormat);
				List<JSONObject> JList = new ArrayList<JSONObject>();
				// Each image becomes {"type": n, "path": name}: address images first as 1, then
				// document images as 2, then the third list as 3.
				for (int i = 0; i < addressImagePaths.size(); i++) {
					JSONObject imageJson = new JSONObject();
					imageJson.put("type", 1);
					imageJson.put("path", addressImagePaths.get(i));
					JList.add(imageJson);
				}
				for (int i = 0; i < documentImagePaths.size(); i++) {
					JSONObject imageJson = new JSONObject();
					imageJson.put("type", 2);
					imageJson.put("path", documentImagePaths.get(i));
					JList.add(imageJson);
				}
				for (int i = 0; i < otherImagePaths.size(); i++) {
					JSONObject imageJson = new JSONObject();
					imageJson.put("type", 3);
					imageJson.put("path", otherImagePaths.get(i));
					JList.add(imageJson);
				}
				JSONArray array = new JSONArray(JList);
				jso.put("reportImages", array);
				// An exception while building or posting is logged and leaves responseBody as "",
				// which onPostExecute turns into the failure dialog.
				responseBody = ApiClient.postJsonObject("reportT6/", jso);

			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			try {

				// An empty body makes the JSONObject constructor throw. The catch then closes
				// the progress dialog and shows the failure dialog.
				if (responseBody != null) {
					uploadResponse = new JSONObject(responseBody);
					// A reply whose status is true brings the success dialog and false brings the
					// failure dialog. A reply without a status key throws into the catch, and a
					// null body skips both dialogs and only closes the progress dialog.
					if (uploadResponse.getBoolean("status")) {
						progressDialog.dismiss();
						showUploadSuccessDialog();
					} else {
						progressDialog.dismiss();
						showUploadFailureDialog();
					}
				}
				// The progress dialog is dismissed on every path, and calling dismiss again on a
				// closed dialog has no effect.
				progressDialog.dismiss();
			} catch (Exception ex) {
				progressDialog.dismiss();
				ex.printStackTrace();
				showUploadFailureDialog();
			}
			progressDialog.dismiss();
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPreExecute() {
			// Blocks the form with a progress dialog that cannot be cancelled; onPostExecute
			// dismisses it.
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setMessage("Please wait.....");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	@Override
	public void onImageReady(int requestCode, String filePath, final Bitmap bitmap, final Uri fileUri) {
		// The toast appears before any file work, so it shows even when later steps fail.
		AppUtils.showToastIfNotBlank(getActivity(), "Image added successfully");
		Uri selectedImageUri = fileUri;
		try {
			// Deletes the original capture file and a DCIM file of the same name. Any failure
			// here, such as a null cursor, is only logged, and the copy below still goes ahead.
			String imagePath = getImagePath(selectedImageUri);
			final File file = new File(imagePath);
			String fileName = file.getName();
			if (file.exists()) {
				file.delete();
			}
			File mediaFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/"
					+ fileName);

			if (mediaFile.exists()) {
				mediaFile.delete();
			}
		} catch (Exception e3) {
			e3.printStackTrace();
		}

		// A URI with no rows is only logged here, so the copy is still written and uploaded.
		try {
			deleteCapturedImage(fileUri);
		} catch (RuntimeException e) {
			e.printStackTrace();
		}

		// Keep a private copy of the photo and upload it
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		File f2 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + UploadPaths.uploadFolder);
		if (!f2.exists())
			f2.mkdirs();
		// Named by System.currentTimeMillis(); UploadImageTask starts only after this write
		// succeeds, and a write failure is logged with nothing uploaded or listed.
		File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + UploadPaths.uploadFolder, System.currentTimeMillis() + ".jpg");
		try {
			f.createNewFile();
			FileOutputStream fo = new FileOutputStream(f);
			fo.write(out.toByteArray());
			fo.close();
			String newImageName = f.getName();
			new UploadImageTask().execute(newImageName);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uploads one stored photo by its file name, then records it under the section
	 * pendingImageType names at the time the task finishes.
	 */
	class UploadImageTask extends AsyncTask<String, Integer, Void> {

		String fileName = "";
		String responseBody = "";
		List<NameValuePair> params;
		private ProgressDialog progressDialog;

		@Override
		protected Void doInBackground(String... name) {

			// Same show-only progress as in SubmitReportTask: ten steps of 10 at 100 ms each.
			final Thread t = new Thread() {

				@Override
				public void run() {
					int j = 0;
					while (j < 100) {
						try {
							Thread.sleep(100);
							j = j + 10;
							progressDialog.setProgress(j);
						} catch (InterruptedException e) {
							e.printStackTrace();

						}
					}
				}
			};
			t.start();

			try {
				fileName = name[0];
				params = new ArrayList<NameValuePair>();
				// imageType is 1 and outletID empty for address and document photos alike; only
				// the bare file name is sent, as the fileName parameter.
				params.add(new BasicNameValuePair("mcId", agentId));
				params.add(new BasicNameValuePair("outletID", ""));
				params.add(new BasicNameValuePair("imageType", Integer.toString(1)));
				params.add(new BasicNameValuePair("fileName", fileName));
				// Offline, no request is made and responseBody stays "", which sends onPostExecute
				// down the local-name branch.
				if (AppUtils.isNetworkAvailable(getActivity())) {
					responseBody = ApiClient.postMultipart("image", params);
				} else
					responseBody = "";

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			try {
				// A non-empty reply is parsed. When status is true, the server's "data" value
				// becomes the stored name and the local copy is deleted. When status is false,
				// nothing is recorded.
				if (responseBody != null && !responseBody.equalsIgnoreCase("") && !responseBody.isEmpty()) {
					uploadResponse = new JSONObject(responseBody);
					if (uploadResponse.getBoolean("status")) {
						if (pendingImageType.equals("adress")) {
							addressImageName = addressImageName + " " + fileName;
							addressImageNameView.setText(addressImageName);
							uploadedImageName = uploadResponse.getString("data");
							addressImagePaths.add(uploadedImageName);
						} else if (pendingImageType.equals("document")) {
							documentImageName = documentImageName + " " + fileName;
							documentImageNameView.setText(documentImageName);
							uploadedImageName = uploadResponse.getString("data");
							documentImagePaths.add(uploadedImageName);
						}
						File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + UploadPaths.uploadFolder + fileName);
						if (file.exists()) {
							file.delete();
						}
					}
					progressDialog.dismiss();
				} else {
					// No response: keep the local file name instead
					if (pendingImageType.equals("adress")) {
						// Unlike the reply branch, this one also makes the label visible, and the
						// local file stays on disk.
						addressImageNameView.setVisibility(View.VISIBLE);
						addressImageName = addressImageName + " " + fileName;
						addressImageNameView.setText(addressImageName);
						uploadedImageName = fileName;
						addressImagePaths.add(uploadedImageName);
					} else if (pendingImageType.equals("document")) {
						documentImageNameView.setVisibility(View.VISIBLE);
						documentImageName = documentImageName + " " + fileName;
						documentImageNameView.setText(documentImageName);
						uploadedImageName = fileName;
						documentImagePaths.add(uploadedImageName);
					}
				}
				progressDialog.dismiss();
			} catch (Exception ex) {
				progressDialog.dismiss();
				ex.printStackTrace();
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

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// HTC devices use the plain camera intent instead of the image picker
		if (Build.BRAND.toLowerCase().equalsIgnoreCase("htc")) {
			// On these devices any RESULT_OK counts as a capture, whatever the request code: the
			// picture is saved from the intent, then deleteLatestPhoto removes whichever DCIM file
			// is newest. Other brands hand every result to imagePicker.
			if (resultCode == Activity.RESULT_OK) {
				AppUtils.showToastIfNotBlank(getActivity(), "Image added successfully");
				saveBitmap(data);
				deleteLatestPhoto();
			}
		} else
			imagePicker.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(in.newtel.abt.onthego.R.layout.customer_total_info, container, false);
		Bundle args = getArguments();
		if (args != null) {
			showAddressSection = args.getBoolean("Adress");
			showDocumentSection = args.getBoolean("Document");
			showSigningSection = args.getBoolean("Signing");
			customerId = args.getString("CustomerId");
		}
		imagePicker = new ImagePicker(getActivity(), CustomerReportFragment.this, true);
		agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
		initViews(rootView);
		return rootView;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case in.newtel.abt.onthego.R.id.tv_CustomerReport_Proceed:
			// With no network, Proceed shows the settings alert and stops before any validation.
			if (!AppUtils.isNetworkAvailable(getActivity())) {
				AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(in.newtel.abt.onthego.R.string.no_internet_msg_main), getResources().getString(in.newtel.abt.onthego.R.string.no_internet_title), 1).show();
				return;
			}
			// Checks run address, then document, then signing, then next visit, stopping at the
			// first gap with a toast or an empty setError. Values parsed before the stop stay in
			// customerInfo, and the next tap repeats every check from the start.
			if (addressLayout.getVisibility() == View.VISIBLE) {
				if (officeAddressLayout.getVisibility() == View.VISIBLE) {
					if (officeOwnershipSpinner.getSelectedItemPosition() == 0) {
						showToast("Select type of ownership");
						return;
					} else if (officeHouseSizeField.getText().toString().length() == 0) {
						officeHouseSizeField.setError("");
						return;
					} else
						customerInfo.setHouseSize(Integer.parseInt(officeHouseSizeField.getText().toString()));
					if (officeCompanyPresidentSpinner.getSelectedItemPosition() == 0) {
						showToast("Select is company board president");
						return;
					} else if (officeEmployeeCountField.getText().toString().length() == 0) {
						officeEmployeeCountField.setError("");
						return;
					} else
						customerInfo.setFamilyNum(Integer.parseInt(officeEmployeeCountField.getText().toString()));
					if (officeAddressLocationSpinner.getSelectedItemPosition() == 0) {
						showToast("Select address");
						return;
					} else if (officeNeighborSpinner.getSelectedItemPosition() == 0) {
						showToast("Select neighbours");
						return;
					} else if (officeYearsField.getText().toString().length() == 0) {
						officeYearsField.setError("");
						return;
					} else
						customerInfo.setNoOfYears(Integer.parseInt(officeYearsField.getText().toString()));
					if (officePersonsMetSpinner.getSelectedItemPosition() == 0) {
						showToast("Select persons met");
						return;
					}
				} else {
					if (residenceAddressLayout.getVisibility() == View.VISIBLE) {
						if (residenceOwnershipSpinner.getSelectedItemPosition() == 0) {
							showToast("Select type of ownership");
							return;
						} else if (residenceHouseSizeField.getText().toString().length() == 0) {
							residenceHouseSizeField.setError("");
							return;
						} else
							customerInfo.setHouseSize(Integer.parseInt(residenceHouseSizeField.getText().toString()));
						if (residenceBuildingTypeSpinner.getSelectedItemPosition() == 0) {
							showToast("Select building type");
							return;
						} else if (residenceEaseAddressSpinner.getSelectedItemPosition() == 0) {
							showToast("Select Address");
							return;
						} else if (residenceFamilyMembersField.getText().toString().length() == 0) {
							residenceFamilyMembersField.setError("");
							return;
						} else
							customerInfo.setFamilyNum(Integer.parseInt(residenceFamilyMembersField.getText().toString()));
						if (residenceNeighborSpinner.getSelectedItemPosition() == 0) {
							showToast("Select neighbours");
							return;
						}

						else if (residencePersonsMetSpinner.getSelectedItemPosition() == 0) {
							showToast("Select persons met");
							return;
						}

						else if (residenceYearsField.getText().toString().length() == 0) {
							residenceYearsField.setError("");
							return;
						} else
							customerInfo.setNoOfYears(Integer.parseInt(residenceYearsField.getText().toString()));
					}
					// This remarks check sits in the branch for a hidden office layout, so it runs
					// after the residence checks, or alone when both address layouts are hidden.
					if (addressRemarksField.getText().toString().length() == 0) {
						addressRemarksField.setError("");
						return;
					}

					else
						customerInfo.setAdrVerRemark(addressRemarksField.getText().toString());
				}
			}
			if (documentLayout.getVisibility() == View.VISIBLE) {
				if (documentChequeSpinner.getSelectedItemPosition() == 0) {
					showToast("Select ACH cheques");
					return;
				} else if (documentLoanAgreementSpinner.getSelectedItemPosition() == 0) {
					showToast("Select loan agreement");
					return;
				} else if (documentKycSpinner.getSelectedItemPosition() == 0) {
					showToast("Select kyc documents");
					return;
				} else if (documentPhotographsSpinner.getSelectedItemPosition() == 0) {
					showToast("Select photographs");
					return;
				} else if (documentOtherDocsSpinner.getSelectedItemPosition() == 0) {
					showToast("Select other documents");
					return;
				} else if (documentRemarksField.getText().toString().length() == 0) {
					documentRemarksField.setError("");
					return;
				} else
					customerInfo.setDocRemark(documentRemarksField.getText().toString());
			}
			if (signingLayout.getVisibility() == View.VISIBLE) {
				if (signingKycSpinner.getSelectedItemPosition() == 0) {
					showToast("Select kyc documents");
					return;
				} else if (signingLoanAgreementSpinner.getSelectedItemPosition() == 0) {
					showToast("Select loan agreement");
					return;
				} else if (signingOtherDocsSpinner.getSelectedItemPosition() == 0) {
					showToast("Select other documents");
					return;
				}
			}
			// Position 0 is the prompt. The date text is copied even when its field is hidden; it
			// then holds whatever was entered last, or "".
			if (nextVisitSpinner.getSelectedItemPosition() == 0) {
				showToast("Select scheduled for next visit");
				return;
			} else
				customerInfo.setNextVisitDate(nextVisitDateField.getText().toString());

			// Location is read just before the task starts, so the static coordinates are as
			// current as LocationTracker can make them.
			loadLocation();
			new SubmitReportTask().execute();
			break;
		case in.newtel.abt.onthego.R.id.tv_mFailureOkay:
			resultDialog.dismiss();
			break;
		case in.newtel.abt.onthego.R.id.tv_mSuccessOkay:
			// Only the success dialog leaves the screen after closing, and only while getActivity() is
			// non-null.
			resultDialog.dismiss();
			if (getActivity() != null)
				getActivity().getSupportFragmentManager().popBackStack();
			break;
		case in.newtel.abt.onthego.R.id.customerAdressLayout:
			// Each header tap flips its selected flag: a selected header shows its child layout
			// and becomes unselected, an unselected one hides it again.
			if (addressLayout.isSelected()) {
				addressLayout.setSelected(false);
				addressChildLayout.setVisibility(View.VISIBLE);
			} else {
				addressChildLayout.setVisibility(View.GONE);
				addressLayout.setSelected(true);
			}
			break;
		case in.newtel.abt.onthego.R.id.customerDocumentLayout:
			if (documentLayout.isSelected()) {
				documentLayout.setSelected(false);
				documentChildLayout.setVisibility(View.VISIBLE);
			} else {
				documentLayout.setSelected(true);
				documentChildLayout.setVisibility(View.GONE);
			}
			break;
		case in.newtel.abt.onthego.R.id.customerSigningLayout:
			if (signingLayout.isSelected()) {
				signingLayout.setSelected(false);
				signingChildLayout.setVisibility(View.VISIBLE);
			} else {
				signingChildLayout.setVisibility(View.GONE);
				signingLayout.setSelected(true);
			}
			break;
		case in.newtel.abt.onthego.R.id.ll_AddressCameraLayout:
			// The type is set before the camera opens and read only when the upload ends, so it
			// decides which list this photo joins.
			pendingImageType = "adress";
			onCameraClick();
			break;
		case in.newtel.abt.onthego.R.id.ll_DocumentLayout:
			pendingImageType = "document";
			onCameraClick();

			break;
		case in.newtel.abt.onthego.R.id.edt_Next_visiting_date:
			showDatePicker(nextVisitDateField);
			break;
		}

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		int spinnerId = parent.getId();
		// The address type spinner is matched by identity and handles every position. 1 shows the
		// office form, and any other value, including the prompt at 0, shows the residence form.
		// Other spinners ignore position 0, so going back to the prompt keeps the last stored
		// value.
		if (parent.equals(addressTypeSpinner)) {
			customerInfo.setAddressType(position);
			if (position == 1) {
				officeAddressLayout.setVisibility(View.VISIBLE);
				residenceAddressLayout.setVisibility(View.GONE);

			} else {
				officeAddressLayout.setVisibility(View.GONE);
				residenceAddressLayout.setVisibility(View.VISIBLE);

			}
		} else if (position != 0) {
			// Position 0 is the prompt entry, so stored values start at 0 from the first real item
			int selection = position - 1;
			// Example: position 3 on an ownership spinner stores 2. The two ownership spinners
			// share setResidenceType, the two address-ease spinners setEasyAddress and the two
			// neighbour spinners setNeighborCheck, so whichever changed last wins.
			switch (spinnerId) {
			case in.newtel.abt.onthego.R.id.sp_Office_Owenership:
				customerInfo.setResidenceType(selection);
				break;
			case in.newtel.abt.onthego.R.id.sp_Office_iscompanyPresident:
				customerInfo.setComBoard(selection);
				break;
			case in.newtel.abt.onthego.R.id.sp_Office_Adress_Loctaion:
				customerInfo.setEasyAddress(selection);
				break;
			case in.newtel.abt.onthego.R.id.sp_Office_NewbourCheck:
				customerInfo.setNeighborCheck(selection);
				break;
			case in.newtel.abt.onthego.R.id.sp_Office_PersonsMet:
				// selection + 1 is the original position, so the entry's text is stored, such as
				// "Applicant" for position 1 in the residence list.
				customerInfo.setPersonMet(parent.getItemAtPosition(selection + 1).toString());
				break;

			case in.newtel.abt.onthego.R.id.sp_residence_neighbor:
				customerInfo.setNeighborCheck(selection);
				break;
			case in.newtel.abt.onthego.R.id.sp_residence_personsMet:
				customerInfo.setPersonMet(parent.getItemAtPosition(selection + 1).toString());
				break;
			case in.newtel.abt.onthego.R.id.sp_Residence_Ownership:
				customerInfo.setResidenceType(selection);
				break;
			case in.newtel.abt.onthego.R.id.sp_Residence_BuildingType:
				customerInfo.setBuildingType(selection);
				break;
			case in.newtel.abt.onthego.R.id.sp_Residence_Ease_adress_location:
				customerInfo.setEasyAddress(selection);
				break;
			case in.newtel.abt.onthego.R.id.sp_document_pickup_cheque:
				customerInfo.setAchCheques(selection);
				break;
			case in.newtel.abt.onthego.R.id.sp_document_pickup_loanAgreement:
				customerInfo.setLoanAgreement(selection);
				break;
			case in.newtel.abt.onthego.R.id.sp_Document_pickup_kyc:
				customerInfo.setKycDoc(selection);
				break;
			case in.newtel.abt.onthego.R.id.sp_document_pickup_photographs:
				customerInfo.setPhotographSubmit(selection);
				break;
			case in.newtel.abt.onthego.R.id.sp_Document_pickup_otherDocs:
				customerInfo.setOtherDocs(selection);
				break;
			case in.newtel.abt.onthego.R.id.spn_Signing_Kyc:
				customerInfo.setsKycDoc(selection);
				break;
			case in.newtel.abt.onthego.R.id.spn_Signing_loanAgreement:
				customerInfo.setsLoanAgreement(selection);
				break;
			case in.newtel.abt.onthego.R.id.spn_Signing_otherDocs:
				customerInfo.setsOtherDocs(selection);
				break;
			case in.newtel.abt.onthego.R.id.sp_Scheduled_For_NextVisit:
				customerInfo.setNextVisit(selection);
				// Selection 0 is the first real entry after the prompt and hides the date field;
				// every later entry shows it.
				if (selection == 0) {
					nextVisitDateField.setVisibility(View.GONE);
				} else {
					nextVisitDateField.setVisibility(View.VISIBLE);
				}
				break;
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
