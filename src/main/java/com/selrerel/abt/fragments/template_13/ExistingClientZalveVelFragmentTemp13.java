/*
 * Collects and submits a field report for a client visit, showing one of three form sections
 * chosen by the task category (4, 5 or 6) passed in the fragment arguments. onCreateView reads the
 * two parcelable arguments, shows the matching section and prefills it, then calls initViews,
 * which attaches spinner adapters and listeners and records the device's last known network
 * location. onItemSelected turns spinner positions into integer codes held in fields, and photos
 * returned by CameraXActivity are compressed, uploaded, and their server-returned paths gathered
 * in imagePaths. The submit button in onClick reads every field, validates the section for the
 * task category, and hands off to submitDeepeningReport (Retrofit) or to submitCollectionReport
 * and submitMonitoringReport (Volley JSON POST). Each request shares one progress dialog that its
 * callbacks dismiss, and a success dialog whose Okay text leads to the planner list.
 */
package com.selrerel.abt.fragments.template_13;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.api.ApiService;
import app.adapters2.ImageUrlAdapter;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.AppController;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.template_13.model.AgentTasksModel;
import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportModel;
import com.selrerel.abt.fragments.template_13.model.ExistingClientDeepiningReportModel;
import com.selrerel.abt.fragments.template_13.model.NewClientReportBaseResponse;

import in.newtel.abt.onthego.R;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the single click listener and the single spinner listener for its own views, so onClick
 * and onItemSelected tell sources apart by view id. Bound views are usable only after
 * ButterKnife.bind runs in onCreateView.
 */
public class ExistingClientZalveVelFragmentTemp13 extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Used as the Volley log tag and as the fragment tag when onClick shows a fresh instance of
     * this class through showFragmentIfAbsent.
     */
    public static String TAG = ExistingClientZalveVelFragmentTemp13.class.getSimpleName();
    public static boolean isDebug = false;
    /**
     * Root of the form; every snackbar in this class is anchored to this view, whether it reports
     * a validation, network or server result.
     */
    @BindView(R.id.linearViewCreateTaskReport)
    LinearLayout linearCreateTaskReport;
    @BindView(R.id.btnSubmitTaskReport)
    Button buttonSubmitTaskReport;

    /**
     * For this and the other spinners, position 0 is treated as "nothing chosen": the submit
     * checks reject it, and onItemSelected leaves the matching code unchanged for it.
     */
    @BindView(R.id.spn_client_type)
    Spinner spnClientType;
    @BindView(R.id.spn_product_category)
    Spinner spnProductCategory;
    @BindView(R.id.spn_securing_of_document)
    Spinner spnSecuringOfDocument;
    @BindView(R.id.spn_monitoring_bank_stmt)
    Spinner spinnerMonitoringBankStmt;
    @BindView(R.id.spn_utilization_certificate_by_client)
    Spinner spinnerUtilizationCertificateByClient;
    @BindView(R.id.spn_genetic_code_alignment)
    Spinner spnGeneticCodeAlignment;
    /**
     * Filled in onCreateView from the task's start time; editTedTaskTimeAndDuration gets the start
     * and end times joined by " - ".
     */
    @BindView(R.id.edDateOfVisitOrCall)
    TextInputEditText editDateOfVisitOrCall;
    @BindView(R.id.edTaskTimeAndDuration)
    TextInputEditText editTedTaskTimeAndDuration;
    @BindView(R.id.edRMName)
    TextInputEditText editRMName;
    @BindView(R.id.edClientName)
    TextInputEditText editClientName;
    @BindView(R.id.edClientAddress)
    TextInputEditText editClientAddress;
    @BindView(R.id.edContactPersonName)
    TextInputEditText editContactPersonName;
    @BindView(R.id.edDesignationOfContactPerson)
    TextInputEditText editDesignationOfContactPerson;
    @BindView(R.id.edContactNumber)
    TextInputEditText editContactNumber;
    @BindView(R.id.edEmailAddress)
    TextInputEditText editEmailAddress;
    @BindView(R.id.edAdditionalNeedEnquiry)
    TextInputEditText editAdditionalNeedEnquiry;
    @BindView(R.id.edAdditionalNeedDetails)
    TextInputEditText editAdditionalNeedDetails;
    @BindView(R.id.edLoanUtilizationDetails)
    TextInputEditText editLoanUtilizationDetails;
    /**
     * Read as text on submit; the collection checks require it to be non-empty and to parse with
     * Double.valueOf before it is sent as a number.
     */
    @BindView(R.id.edCollectedAmountInRs)
    TextInputEditText editCollectedAmountInRs;
    @BindView(R.id.edTaskSummaryDeepening)
    TextInputEditText editDeepeningTaskSummary;
    @BindView(R.id.edMonitoringTaskSummary)
    TextInputEditText editMonitoringTaskSummary;
    /**
     * Shows the uploaded photo paths in a horizontal row; its adapter is rebuilt from imagePaths
     * after each successful upload.
     */
    @BindView(R.id.recycler_view_equipment_image)
    RecyclerView recyclerViewImages;
    /**
     * Hidden unless onCreateView shows it, which happens for monitoring tasks and for collection
     * tasks of task type 1.
     */
    @BindView(R.id.ll_mCameraLayout)
    LinearLayout linearLayoutCameraLayout;
    @BindView(R.id.linearViewProductCategory)
    LinearLayout linearLayoutProductCategory;
    /**
     * The tap target whose click reaches onClick and opens the camera flow.
     */
    @BindView(R.id.txtEquipmentPhoto)
    ImageView imageViewExpenseCamera;
    /**
     * Exactly one of these three sections is made visible by onCreateView, by task category 4, 6
     * or 5; for any other category none of them is shown.
     */
    @BindView(R.id.linearViewDeepeningReport)
    LinearLayout linearLayoutDeepeningReport;
    @BindView(R.id.linearViewCollectionReport)
    LinearLayout linearLayoutCollectionreport;
    @BindView(R.id.linearViewMonitoringReport)
    LinearLayout linearLayoutMonitoringReport;
    @BindView(R.id.spnExistingCollectionCommunicationMedium)
    Spinner spnExistingCollectionCommunicationMedium;
    @BindView(R.id.spnExistingCollectionClientResponse)
    Spinner spnExistingCollectionClientResponse;
    @BindView(R.id.spnExistingCollectionODReason)
    Spinner spnExistingCollectionODReason;
    /**
     * Prefilled from the task's four overdue amounts; on submit of a collection report the text is
     * parsed back into overDueAmount1 to overDueAmount4.
     */
    @BindView(R.id.edCollectionAmtOverDue1To30)
    TextInputEditText edCollectionAmtOverDue1To30;
    @BindView(R.id.edCollectionAmtOverDue31To60)
    TextInputEditText edCollectionAmtOverDue31To60;
    @BindView(R.id.edCollectionAmtOverDue61To90)
    TextInputEditText edCollectionAmtOverDue61To90;
    @BindView(R.id.edCollectionAmtOverDue90Plus)
    TextInputEditText edCollectionAmtOverDue90Plus;
    /**
     * Tapping this field opens a date picker followed by a time picker, and the chosen value
     * written into it becomes followUpDate.
     */
    @BindView(R.id.edCollectedNextFollowUp)
    TextInputEditText edCollectedNextFollowUp;
    @BindView(R.id.edTaskCollectionRemarks)
    TextInputEditText edTaskCollectionRemarks;
    @BindView(R.id.textInputLayoutAmtDue1To30)
    TextInputLayout textInputLayoutAmtDue1To30;
    @BindView(R.id.textInputLayoutAmtDue31To60)
    TextInputLayout textInputLayoutAmtDue31To60;
    @BindView(R.id.textInputLayoutAmtDue61To90)
    TextInputLayout textInputLayoutAmtDue61To90;
    @BindView(R.id.textInputLayoutAmtDue90Plus)
    TextInputLayout textInputLayoutAmtDue90Plus;
    private Unbinder unbinder;

    private View rootView;
    /**
     * mcId is read in initViews and sent as a multipart text part with each photo upload; address
     * is the geocoded text of the last known location and stays null when no fix was found.
     */
    private String mcId, address, appVersion, clientName;
    /**
     * Set from the last known network location in initViews; they stay 0 when no location is
     * available and are sent as 0 in every report and image entry.
     */
    private double latitude = 0, longitude = 0;
    /**
     * Holds the values returned by the server for each uploaded photo, in upload order; it only
     * grows, and the collection and monitoring reports send one image entry per element.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Passed to startActivityForResult and compared in onActivityResult to recognise the camera
     * result.
     */
    private int cameraRequestCode = 0;
    private ApiService apiService;
    /**
     * Filled only when a collection report is submitted; each starts at 0.0 and keeps its last
     * parsed value between submit attempts.
     */
    private Double overDueAmount1 = 0.0, overDueAmount2 = 0.0, overDueAmount3 = 0.0, overDueAmount4 = 0.0;
    /**
     * Null or hidden means showProgressDialog will create a new one; dismissProgressDialog resets
     * it to null after dismissing.
     */
    private LoaderDialogFragment progressDialog;
    /**
     * Raw trimmed text of the four overdue inputs, kept so the parse in onClick works on the
     * latest edits.
     */
    private String overDueInput1 = "", overDueInput2 = "", overDueInput3 = "", overDueInput4 = "";
    /**
     * Both come from the fragment arguments and are read by initViews, the prefill code and every
     * submit path, so both arguments must be present before the view is built.
     */
    private AgentTasksModel agentTaskData;
    private EndTaskCreateReportModel createReportData;
    /**
     * Replaced by a new adapter over the same imagePaths list after each upload, not updated in
     * place.
     */
    private ImageUrlAdapter imageAdapter;
    private Uri photoUri;
    /**
     * Codes set by onItemSelected from the spinner position; they start at 0 and are sent as-is in
     * every report type.
     */
    private int clientType, productCategory;
    /**
     * Trimmed text captured from the form on each submit click; which of them is sent depends on
     * the task category.
     */
    private String clientAddress, contactPerson, designation, contactNumber, emailId, loanUtilization, followUpDate, monitoringSummary, deepeningSummary, additionalRequirement, additionalRequirementDetails, remarks;
    /**
     * Codes from the deepening and monitoring spinners; securingOfDocument, stockMovement and
     * loanUse map positions to codes that do not equal the position, see onItemSelected.
     */
    private int purposeOfVisit, securingOfDocument, stockMovement, loanUse;
    /**
     * Collection spinner codes; 0 is the start value, and the submit checks reject position 0 for
     * the first three spinners.
     */
    private int communicationMedium = 0, clientResponse = 0, odReason = 0;
    /**
     * startTime and endTime hold the task's time values, or "" when the task has none, as set on
     * each submit.
     */
    private String collectedAmount, startTime, endTime;
    /**
     * Created anew for each success message; onClick dismisses it when its Okay text is tapped.
     */
    private Dialog successDialog;

    /**
     * The framework recreates fragments through this no-argument constructor, so all input comes
     * through the arguments bundle read in onCreateView.
     */
    public ExistingClientZalveVelFragmentTemp13() {
        // Required empty public constructor
    }

    /**
     * Runs after the arguments are loaded, because restoring the spinner selections reads
     * agentTaskData and createReportData. Listeners are attached before the adapters, so the
     * spinners report their starting positions to onItemSelected.
     */
    private void initViews(View rootView) {
        AppUtils.getHtcmcString(getActivity(), "template");
        setListeners();
        // Stored here so uploadImage can send it with every photo.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        // Each spinner gets a dropdown adapter over a string array resource, so spinner positions
        // index those arrays and position 0 is the first entry.
        ArrayAdapter<String> spnClientTypeAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.type_of_client_temp_thirteen));
        spnClientType.setAdapter(spnClientTypeAdapter);

        ArrayAdapter<String> spnProductCategoryAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.product_category_temp_thirteen));
        spnProductCategory.setAdapter(spnProductCategoryAdapter);

        // Horizontal, non-reversed layout so uploaded photos appear left to right in upload order.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewImages.setLayoutManager(layoutManager1);

        ArrayAdapter<String> spinnerGeneticAlignmentAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.purpose_of_visit_deepening_temp_thirteen));
        spnGeneticCodeAlignment.setAdapter(spinnerGeneticAlignmentAdapter);

        ArrayAdapter<String> spnSecuringOfDocumentAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.last_three_months_bank_stmt_deepening_temp_thirteen));
        spnSecuringOfDocument.setAdapter(spnSecuringOfDocumentAdapter);

        ArrayAdapter<String> spinnerMonitoringAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.stock_movement_monitoring_temp_thirteen));
        spinnerMonitoringBankStmt.setAdapter(spinnerMonitoringAdapter);

        ArrayAdapter<String> spnTaskReportCheckEndUseAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.check_end_use_of_loan_temp_thirteen));
        spinnerUtilizationCertificateByClient.setAdapter(spnTaskReportCheckEndUseAdapter);

        ArrayAdapter<String> spnExistingCollectionCommunicationMediumAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.existing_collection_communication_medium_temp_thirteen));
        spnExistingCollectionCommunicationMedium.setAdapter(spnExistingCollectionCommunicationMediumAdapter);
        // The three collection spinners register here rather than in setListeners; their listener
        // is still this fragment.
        spnExistingCollectionCommunicationMedium.setOnItemSelectedListener(this);

        ArrayAdapter<String> spnExistingCollectionClientResponseAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.existing_collection_client_response_temp_thirteen));
        spnExistingCollectionClientResponse.setAdapter(spnExistingCollectionClientResponseAdapter);
        spnExistingCollectionClientResponse.setOnItemSelectedListener(this);

        ArrayAdapter<String> spnExistingCollectionODReasonAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.existing_collection_od_reason_temp_thirteen));
        spnExistingCollectionODReason.setAdapter(spnExistingCollectionODReasonAdapter);
        spnExistingCollectionODReason.setOnItemSelectedListener(this);

        // A stored value of 0 leaves the spinner at position 0, so the submit check will ask for a
        // client type; a value such as 3 selects position 3, which onItemSelected turns into
        // clientType 3.
        int clientTypePosition = agentTaskData.getClientType();
        if (clientTypePosition != 0) {
            spnClientType.setSelection(clientTypePosition);
        }

        // The same rule as the client type: the stored product category is used directly as a
        // spinner position unless it is 0.
        int productCategoryPosition = createReportData.getProductCatagory();
        if (productCategoryPosition != 0) {
            spnProductCategory.setSelection(productCategoryPosition);
        }

        // Only the network provider's cached fix is read; no location updates are requested, so
        // the values reflect whatever the device last knew.
        LocationManager mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager != null) {
            try {
                // May return null when the provider has no cached fix; latitude, longitude and
                // address then keep their defaults.
                Location mLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                if (mLocation != null) {
                    double network_lat = mLocation.getLatitude();
                    double network_lon = mLocation.getLongitude();
                    latitude = network_lat;
                    longitude = network_lon;
                    // The geocoded address is sent as "address" in the collection and monitoring
                    // JSON and as the editAddress argument of the deepening report.
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    new StringBuilder().append("getViewId: address ").append(address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Several callbacks call this without knowing whether the dialog is still up, so it checks
     * before dismissing.
     */
    private void dismissProgressDialog() {
        // getActivity is null when the fragment is detached, so a late callback after detach
        // dismisses nothing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null && !progressDialog.isHidden()) {
                // Network callbacks may arrive on another thread, so the dismissal is posted to
                // the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        // Clearing the field makes the next showProgressDialog create a fresh
                        // dialog instead of reusing a dismissed one.
                        progressDialog = null;
                    }
                });
            }
        }
    }

    /**
     * Returns true when Double.valueOf accepts the text: "12.5" and "1e3" pass, "12,5" and "" do
     * not. A null argument would throw NullPointerException, which is not caught; callers pass
     * trimmed view text.
     */
    private static boolean isNumeric(String text) {
        try {
            Double.valueOf(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Wires the submit button, the follow-up date field, the six non-collection spinners and the
     * camera views to this fragment's listeners.
     */
    private void setListeners() {
        buttonSubmitTaskReport.setOnClickListener(this);
        edCollectedNextFollowUp.setOnClickListener(this);
        spnClientType.setOnItemSelectedListener(this);
        spnProductCategory.setOnItemSelectedListener(this);
        spnGeneticCodeAlignment.setOnItemSelectedListener(this);
        spnSecuringOfDocument.setOnItemSelectedListener(this);
        spinnerMonitoringBankStmt.setOnItemSelectedListener(this);
        spinnerUtilizationCertificateByClient.setOnItemSelectedListener(this);
        linearLayoutCameraLayout.setOnClickListener(this);
        // A fixed version string that every report sends as appVersion.
        appVersion = "1.0.6";
        imageViewExpenseCamera.setOnClickListener(this);
    }

    /**
     * Sends one compressed photo as a multipart upload; on success the server's returned value is
     * added to imagePaths and the local file is deleted, otherwise the file is kept and imagePaths
     * is unchanged.
     */
    private void uploadImage(File file) {
        showProgressDialog();
        // The network check decides between a no-network snackbar and the upload; both paths end
        // by dismissing the progress dialog shown just before.
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }

            @Override
            public void onConnected() {
                new StringBuilder().append("onNetworkAvailable: savenfile ").append(file);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                new StringBuilder().append("onNetworkAvailable: requestFIle ").append(photoUri).append("\n file ").append(file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                new StringBuilder().append("onNetworkAvailable: body ").append(body);

                // Plain-text parts carrying the mc id, the task's agent id and the flag "1"
                // accompany the file.
                RequestBody reqMCId = RequestBody.create(MediaType.parse("text/plain"), mcId);
                RequestBody reqAgentId = RequestBody.create(MediaType.parse("text/plain"), agentTaskData.getAgentId());
                RequestBody reqFlag = RequestBody.create(MediaType.parse("text/plain"), "1");


                // Retrofit on Android delivers these callbacks on the main thread, so the views
                // and the adapter can be touched directly.
                apiService.uploadImage(body, reqMCId, reqAgentId, reqFlag).enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, retrofit2.Response<SaveImageResponseModel> response) {

                        dismissProgressDialog();
                        if (response != null) {
                            new StringBuilder().append("onRequestSuccess: ").append(response);
                            SaveImageResponseModel imageUrlModel = response.body();
                            // A body that is null or has a false status counts as a failed upload
                            // and falls through to the no-data snackbar below.
                            if (imageUrlModel != null && imageUrlModel.getStatus()) {
                                new StringBuilder().append("onRequestSuccess: ").append(imageUrlModel);
                                // The server's returned path, not the local file path, is what
                                // later goes into the report's image list.
                                imagePaths.add(imageUrlModel.getData());
                                imageAdapter = new ImageUrlAdapter(getActivity(), imagePaths);
                                recyclerViewImages.setAdapter(imageAdapter);

                                // The compressed copy is deleted only after the server has
                                // accepted it.
                                if (file.exists()) {
                                    file.delete();
                                }
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, getString(R.string.image_upload_success));
                                return;
                            }
                        }
                        // Reached both when the body is missing and when its status is false.
                        AppUtils.showBoldSnackbarShort(linearCreateTaskReport, getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                        new StringBuilder().append("onFailure: ").append(t.toString());
                        dismissProgressDialog();
                    }
                });
            }
        });
    }

    /**
     * Launches CameraXActivity only when both the camera and the storage-write permissions are
     * granted; otherwise it asks for them and this tap launches nothing, so the user taps again
     * after granting.
     */
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(getActivity(), CameraXActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("DefaultCameraFacing", 1);
            intent.putExtra("CameraParams", bundle);
            // The result comes back to onActivityResult with this request code, where the image
            // file name extra is read.
            startActivityForResult(intent, cameraRequestCode);
        } else {

            // Request code 100 is used for this permission request; the camera flow does not start
            // from this call.
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);

        }
    }

    /**
     * Shows a full-screen dialog with the given message; its Okay text routes back through
     * onClick, which dismisses it and moves on to the planner list.
     */
    private void showSuccessDialog(String message) {
        successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(1);
        successDialog.setContentView(R.layout.uploadsucces);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        successDialog.setCanceledOnTouchOutside(true);
        // Not cancelable, so the back key does not close it; the Okay text is the way out.
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = successDialog.getWindow();
        // The window's current attributes are copied first so only width and height change when
        // they are written back below.
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tvSuccess = successDialog.findViewById(R.id.tv_mSuccess);
        tvSuccess.setText(message);
        TextView tvSuccessOkay = successDialog.findViewById(R.id.tv_mSuccessOkay);
        // This fragment handles the tap, through the tv_mSuccessOkay case in onClick.
        tvSuccessOkay.setOnClickListener(this);
        // The attributes are applied before show so the dialog opens at full width and height.
        window.setAttributes(wmlp);
        successDialog.show();
    }

    /**
     * A new loader is created only when none exists or the current one is hidden; while one is
     * showing, further calls do nothing, so overlapping requests share the same dialog.
     */
    private void showProgressDialog() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            // The loader is shown through the platform fragment manager of the host activity, not
            // this fragment's support manager, under the tag "BaseFragment".
            FragmentManager fm = requireActivity().getFragmentManager();
            progressDialog.show(fm, "BaseFragment");
        }
    }

    /**
     * Builds an ExistingClientDeepiningReportModel from its arguments and posts it through the
     * Retrofit ApiService; the reportMode argument is not used, and no image list is part of this
     * request.
     */
    private void submitDeepeningReport(Integer taskId, String clientId, String clientName, String agentId, String agentName, int clientType, int productCatagory, String address, String contactPerson, String designation, String contactNumber, String mailId, Double additionalNeedEnquiry, String additionalNeedDetials, int securingOfDocument, int purposeOfVisit, int monitoringLastThreeMonthBankStatement, int loanUtilizationCertificateByClient, String startTime, String endTime, Integer reporttype, double longitude, double latitude, int reportMode, String appVersion, String clientCode, String editAddress, String summary, Integer loanUtilizationCertificateByClient1) {

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }

            @Override
            public void onConnected() {

                // the report is always sent with report mode 0
                ExistingClientDeepiningReportModel model = new ExistingClientDeepiningReportModel(taskId, clientId, clientName, agentId, agentName, clientType, productCatagory, address, contactPerson, designation, contactNumber, mailId, additionalNeedEnquiry, additionalNeedDetials, securingOfDocument, purposeOfVisit, monitoringLastThreeMonthBankStatement, loanUtilizationCertificateByClient, startTime, endTime, reporttype, longitude, latitude, 0, appVersion, clientCode, editAddress, summary, loanUtilizationCertificateByClient1);
                // The response body decides the outcome: a true status shows the success dialog,
                // anything else a snackbar.
                apiService.submitExistingClientDeepeningReport(model).enqueue(new Callback<NewClientReportBaseResponse>() {
                    @Override
                    public void onResponse(Call<NewClientReportBaseResponse> call, retrofit2.Response<NewClientReportBaseResponse> response) {
                        dismissProgressDialog();
                        if (response != null) {
                            new StringBuilder().append("onResponse: ").append(response);
                            NewClientReportBaseResponse responseBaseResponse = response.body();
                            // A null body or a false status shows the no-data message.
                            if (responseBaseResponse != null && responseBaseResponse.getStatus()) {
                                showSuccessDialog("Existing - Deepening Report Submitted Successfully");
                                new StringBuilder().append("onRequestSuccess: apiResponse ").append(responseBaseResponse);
                                return;
                            }
                            AppUtils.showBoldSnackbarShort(linearCreateTaskReport, getString(R.string.noDataError));
                        } else {
                            // Shown only when the response object itself is null.
                            AppUtils.showBoldSnackbarShort(linearCreateTaskReport, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<NewClientReportBaseResponse> call, Throwable t) {
                        dismissProgressDialog();
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Posts a collection report as JSON through Volley: it gathers the task fields, the overdue
     * amounts, the collection codes, the follow-up date and the image list, and shows the success
     * dialog when the server replies with a true status.
     */
    private void submitCollectionReport() {
        String url;
        // The base URL is read before the network check; the endpoint name is appended to it
        // directly, so the stored value must already end with the path separator.
        url = AppUtils.getHtcmcString(requireContext(), "ServerURL");


        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }

            @Override
            public void onConnected() {
                new StringBuilder().append("onNetworkAvailable: equipment iamges size ").append(imagePaths.size());

                // org.json drops a key whose value is null, so, for example, a null address leaves
                // "address" out of the body rather than sending null.
                JSONObject postObject = new JSONObject();
                try {
                    postObject.put("taskId", agentTaskData.getTaskId());
                    postObject.put("clientId", agentTaskData.getClientId());
                    postObject.put("clientName", clientName);
                    postObject.put("agentId", agentTaskData.getAgentId());
                    postObject.put("agentName", agentTaskData.getAgentName());
                    postObject.put("clientType", clientType);
                    postObject.put("productCategory", productCategory);
                    postObject.put("clientAddress", clientAddress);
                    postObject.put("contactName", contactPerson);
                    postObject.put("designation", designation);
                    postObject.put("phoneNum", contactNumber);
                    postObject.put("emailId", emailId);
                    postObject.put("overDueAmount1", overDueAmount1);
                    postObject.put("overDueAmount2", overDueAmount2);
                    postObject.put("overDueAmount3", overDueAmount3);
                    postObject.put("overDueAmount4", overDueAmount4);
                    postObject.put("communicationMedium", communicationMedium);
                    postObject.put("clientResponse", clientResponse);
                    postObject.put("odReason", odReason);
                    postObject.put("followUpDateValue", followUpDate);
                    // A collected amount that is not a number is refused before submit, so this
                    // parse does not throw.
                    postObject.put("collectedAmount", Double.valueOf(collectedAmount));
                    postObject.put("remark", remarks);
                    postObject.put("startTimeValue", startTime);
                    postObject.put("endingTimeValue", endTime);
                    // The task category is sent as the report type, which is 6 on this path.
                    postObject.put("reporttype", agentTaskData.getTaskCategory());
                    postObject.put("longitude", longitude);
                    postObject.put("latitude", latitude);
                    postObject.put("reportMode", 0);
                    postObject.put("appVersion", appVersion);
                    postObject.put("address", address);

                    // Each uploaded path becomes an entry with the current coordinates; with no
                    // uploads an empty array is still sent under "reportImages".
                    JSONArray reportSKUSArray = new JSONArray();
                    if (!imagePaths.isEmpty()) {
                        for (int i = 0; i < imagePaths.size(); i++) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("path", imagePaths.get(i));
                            jsonObject.put("latitude", latitude);
                            jsonObject.put("longitude", longitude);
                            reportSKUSArray.put(jsonObject);
                            new StringBuilder().append("POST: reportSKUSArray ").append(jsonObject);
                        }
                    }
                    postObject.put("reportImages", reportSKUSArray);
                    new StringBuilder().append("onNetworkAvailable: ").append(postObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new StringBuilder().append("onNetworkAvailable: ").append(postObject);

                // Volley posts the JSON body and parses the reply as a JSON object; both listeners
                // run on the main thread.
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url + "existingclientcollectionreport", postObject, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        new StringBuilder().append(" response ").append(response.toString());
                        try {
                            // getBoolean throws when "status" is missing or not a boolean, which
                            // lands in the catch, so neither the dialog nor a snackbar appears.
                            boolean viewId = response.getBoolean("status");
                            new StringBuilder().append("onResponse: isStatus ").append(viewId);

                            if (viewId) {
                                // getString throws when "message" is missing rather than returning
                                // null, so the success dialog needs both a true status and a
                                // message key.
                                if (response.getString("message") != null) {
                                    showSuccessDialog("Existing - Collection Report submitted successfully!");
                                }
                            } else
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Report not saved");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Placed after the try so the progress dialog closes whether or not the
                        // reply parsed.
                        dismissProgressDialog();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d(TAG, "Error: " + error.getMessage());
                        new StringBuilder().append("onErrorResponse: ").append(error.getMessage());
                        dismissProgressDialog();
                        return;
                    }
                }) {
                    @Override
                    public Request.Priority getPriority() {
                        return Request.Priority.NORMAL;
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        String keyDesc = "YOUR_AUTH_KEY";
                        headers.put("Content-Type", "application/json");
                        headers.put("authkey", keyDesc);
                        return headers;
                    }
                };
                // Queued on the shared application request queue held by AppController.
                AppController.getInstance().addToRequestQueue(jsonObjectRequest);
            }
        });

    }

    /**
     * Same flow as submitCollectionReport but for the monitoring section: it sends the loan
     * utilisation text, the stock movement and loan use codes and the monitoring summary, and
     * posts to a different endpoint.
     */
    private void submitMonitoringReport() {

        String url;
        url = AppUtils.getHtcmcString(requireContext(), "ServerURL");

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }

            @Override
            public void onConnected() {
                new StringBuilder().append("onNetworkAvailable: equipment iamges size ").append(imagePaths.size());

                JSONObject postObject = new JSONObject();
                try {
                    postObject.put("taskId", agentTaskData.getTaskId());
                    postObject.put("clientId", agentTaskData.getClientId());
                    postObject.put("clientName", clientName);
                    postObject.put("agentId", agentTaskData.getAgentId());
                    postObject.put("agentName", agentTaskData.getAgentName());
                    postObject.put("clientType", clientType);
                    postObject.put("productCategory", productCategory);
                    postObject.put("clientAddress", clientAddress);
                    postObject.put("contactName", contactPerson);
                    postObject.put("designation", designation);
                    postObject.put("phoneNum", contactNumber);
                    postObject.put("emailId", emailId);
                    // Instead of the overdue amounts and collection codes, this report carries the
                    // monitoring fields gathered on submit.
                    postObject.put("loanUtilization", loanUtilization);
                    postObject.put("stockMovement", stockMovement);
                    postObject.put("loanUse", loanUse);
                    postObject.put("startTimeValue", startTime);
                    postObject.put("endingTimeValue", endTime);
                    postObject.put("reporttype", agentTaskData.getTaskCategory());
                    postObject.put("longitude", longitude);
                    postObject.put("latitude", latitude);
                    postObject.put("reportMode", 0);
                    postObject.put("appVersion", appVersion);
                    postObject.put("address", address);
                    postObject.put("summary", monitoringSummary);

                    // onClick refuses a monitoring submit with no uploaded images, so this array
                    // has at least one entry by the time it is sent.
                    JSONArray reportSKUSArray = new JSONArray();
                    if (!imagePaths.isEmpty()) {
                        for (int i = 0; i < imagePaths.size(); i++) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("path", imagePaths.get(i));
                            jsonObject.put("latitude", latitude);
                            jsonObject.put("longitude", longitude);
                            reportSKUSArray.put(jsonObject);
                            new StringBuilder().append("POST: reportSKUSArray ").append(jsonObject);
                        }
                    }
                    postObject.put("reportImages", reportSKUSArray);
                    new StringBuilder().append("onNetworkAvailable: ").append(postObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new StringBuilder().append("onNetworkAvailable: ").append(postObject);

                // Same base URL rule as the collection report; only the endpoint name differs.
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url + "existingclientmonitoringreport", postObject, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        new StringBuilder().append(" response ").append(response.toString());
                        try {
                            boolean viewId = response.getBoolean("status");
                            new StringBuilder().append("onResponse: isStatus ").append(viewId);

                            // The reply is handled exactly as in the collection report: a true
                            // status with a message shows the success dialog, a false status shows
                            // "Report not saved".
                            if (viewId) {
                                if (response.getString("message") != null) {
                                    showSuccessDialog("Existing - Monitoring Report submitted successfully!");
                                }
                            } else
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Report not saved");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dismissProgressDialog();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d(TAG, "Error: " + error.getMessage());
                        new StringBuilder().append("onErrorResponse: ").append(error.getMessage());
                        dismissProgressDialog();
                        return;
                    }
                }) {
                    @Override
                    public Request.Priority getPriority() {
                        return Request.Priority.NORMAL;
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        String keyDesc = "YOUR_AUTH_KEY";
                        headers.put("Content-Type", "application/json");
                        headers.put("authkey", keyDesc);
                        return headers;
                    }
                };
                AppController.getInstance().addToRequestQueue(jsonObjectRequest);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            new StringBuilder().append("onActivityResult: q").append(requestCode);
            if (requestCode == cameraRequestCode) {
                // CameraXActivity reports the captured image by file name; without that extra
                // nothing is uploaded.
                String imageFileName = data.getStringExtra("imageFileName");
                if (imageFileName != null) {
                    try {
                        // The photo is compressed to a new file first, and that file is what
                        // uploadImage sends and later deletes.
                        File f = AppUtils.compressImageToFile(imageFileName);
                        uploadImage(f);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_existing_client_meeting_report_template13, container, false);
        // Must run before any bound field is used; every view access below depends on it.
        unbinder = ButterKnife.bind(this, rootView);
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        Bundle bundle = getArguments();
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        if (bundle != null) {
            // The keys "createReportCustomerData" and "agentTaskData" must match what the caller
            // put in the bundle; without a bundle both fields stay null and initViews cannot
            // restore the spinners.
            createReportData = bundle.getParcelable("createReportCustomerData");
            agentTaskData = bundle.getParcelable("agentTaskData");

            // Category 4 shows the deepening section and sets the activity's title view; the
            // camera row is not shown for it.
            if (agentTaskData.getTaskCategory() == 4) {

                linearLayoutDeepeningReport.setVisibility(View.VISIBLE);
                if (getActivity() != null) {
                    TextView tv = getActivity().findViewById(R.id.fragment_title);
                    tv.setText(getString(R.string.task_category_existing_deepening_report));
                }
            } else if (agentTaskData.getTaskCategory() == 5) {
                // Category 5 shows the monitoring section and always shows the camera row, because
                // a monitoring submit needs at least one image.
                linearLayoutMonitoringReport.setVisibility(View.VISIBLE);
                if (getActivity() != null) {
                    TextView tv = getActivity().findViewById(R.id.fragment_title);
                    tv.setText(getString(R.string.task_category_existing_monitoring_report));
                }
                linearLayoutCameraLayout.setVisibility(View.VISIBLE);
            } else if (agentTaskData.getTaskCategory() == 6) {
                if (getActivity() != null) {
                    TextView tv = getActivity().findViewById(R.id.fragment_title);
                    tv.setText(getString(R.string.task_category_existing_collection_report));
                }
                linearLayoutCollectionreport.setVisibility(View.VISIBLE);
                if (agentTaskData.getTaskType() == 1) {
                    linearLayoutCameraLayout.setVisibility(View.VISIBLE);
                }
                // The text written here is what onClick later parses into the overdue amounts,
                // unless the user edits it.
                edCollectionAmtOverDue1To30.setText(String.valueOf(agentTaskData.getOverDueAmount1()));
                edCollectionAmtOverDue31To60.setText(String.valueOf(agentTaskData.getOverDueAmount2()));
                edCollectionAmtOverDue61To90.setText(String.valueOf(agentTaskData.getOverDueAmount3()));
                edCollectionAmtOverDue90Plus.setText(String.valueOf(agentTaskData.getOverDueAmount4()));


            }
            // Runs for every category: visit date and time range come from the task, the remaining
            // contact fields from the create-report data.
            editDateOfVisitOrCall.setText(AppUtils.formatDateOnly(agentTaskData.getStartTime()));
            editTedTaskTimeAndDuration.setText(AppUtils.formatTimeHourMinute(agentTaskData.getStartTime()) + " - " + AppUtils.formatTimeHourMinute(agentTaskData.getEndTime()));
            editRMName.setText(agentTaskData.getAgentName());
            editClientName.setText(agentTaskData.getClientName());
            editClientAddress.setText(createReportData.getAddress());
            editContactPersonName.setText(createReportData.getContactPerson());
            editDesignationOfContactPerson.setText(createReportData.getDesignation());
            editContactNumber.setText(createReportData.getPhoneNum());
            editEmailAddress.setText(createReportData.getMailId());
        }

        // Called after the arguments are read so initViews can restore the client type and product
        // category selections.
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        Fragment fragment;
        switch (view.getId()) {
            case R.id.btnSubmitTaskReport:
                // All form text is captured up front on each submit, so the later checks and the
                // submit methods see the values as they were at the tap.
                clientName = Objects.requireNonNull(editClientName.getText()).toString().trim();
                clientAddress = Objects.requireNonNull(editClientAddress.getText()).toString().trim();
                contactPerson = Objects.requireNonNull(editContactPersonName.getText()).toString().trim();
                designation = Objects.requireNonNull(editDesignationOfContactPerson.getText()).toString().trim();
                contactNumber = Objects.requireNonNull(editContactNumber.getText()).toString().trim();
                emailId = Objects.requireNonNull(editEmailAddress.getText()).toString().trim();
                additionalRequirement = Objects.requireNonNull(editAdditionalNeedEnquiry.getText()).toString().trim();
                additionalRequirementDetails = Objects.requireNonNull(editAdditionalNeedDetails.getText()).toString().trim();
                loanUtilization = Objects.requireNonNull(editLoanUtilizationDetails.getText()).toString().trim();
                collectedAmount = Objects.requireNonNull(editCollectedAmountInRs.getText()).toString().trim();
                deepeningSummary = Objects.requireNonNull(editDeepeningTaskSummary.getText()).toString().trim();
                monitoringSummary = Objects.requireNonNull(editMonitoringTaskSummary.getText()).toString().trim();

                // The overdue amounts are parsed only for collection tasks, before any other
                // check, so a bad amount stops the submit before the field checks run.
                if (agentTaskData.getTaskCategory().equals(6)) {

                    overDueInput1 = Objects.requireNonNull(edCollectionAmtOverDue1To30.getText()).toString().trim();
                    overDueInput2 = Objects.requireNonNull(edCollectionAmtOverDue31To60.getText()).toString().trim();
                    overDueInput3 = Objects.requireNonNull(edCollectionAmtOverDue61To90.getText()).toString().trim();
                    overDueInput4 = Objects.requireNonNull(edCollectionAmtOverDue90Plus.getText()).toString().trim();
                    followUpDate = Objects.requireNonNull(edCollectedNextFollowUp.getText()).toString().trim();
                    remarks = Objects.requireNonNull(edTaskCollectionRemarks.getText()).toString().trim();

                    // If one entry fails to parse, the amounts before it keep their new values.
                    // That entry and the ones after it keep their previous values, which start at
                    // 0.0. For example, with inputs "10", "x", "5", "7", a message is shown and
                    // no request is sent.
                    try {
                        overDueAmount1 = Double.valueOf(overDueInput1);
                        overDueAmount2 = Double.valueOf(overDueInput2);
                        overDueAmount3 = Double.valueOf(overDueInput3);
                        overDueAmount4 = Double.valueOf(overDueInput4);

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter valid Over Due Amounts");
                        return;
                    }
                }



                // A missing start or end time value is sent as an empty string rather than null.
                if (agentTaskData.getStartTimeValue() != null) {
                    startTime = agentTaskData.getStartTimeValue();
                } else {
                    startTime = "";
                }
                if (agentTaskData.getEndTimeValue() != null) {
                    endTime = agentTaskData.getEndTimeValue();
                } else {
                    endTime = "";
                }

                // The nesting sends category 4 to the deepening checks at the bottom, 5 to the
                // monitoring checks, and 6 to the collection checks; any other category reads the
                // form but sends nothing and shows no message.
                if (!agentTaskData.getTaskCategory().equals(4)) {

                    if (!agentTaskData.getTaskCategory().equals(5)) {

                        if (agentTaskData.getTaskCategory().equals(6)) {


                            // The checks run in order and the first failing one shows its message
                            // and stops the submit, so only one problem is reported per tap.
                            if (clientName.length() == 0) {
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Client Name");
                            } else if (spnClientType.getSelectedItemPosition() == 0) {
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Client Type");
                            } else if (spnProductCategory.getSelectedItemPosition() == 0) {
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Product Category");
                            } else if (clientAddress.length() == 0) {
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Client Address");
                            } else if (contactPerson.length() == 0) {
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Contact Person Name");
                            } else if (designation.length() == 0) {
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Designation of Contact Person Name");
                            } else if (contactNumber.length() == 0) {
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Contact Number");
                            } else if (!(AppUtils.isValidEmail(emailId))) {
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter valid Email Address");
                            } else if (spnExistingCollectionCommunicationMedium.getSelectedItemPosition() == 0) {
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Communication Medium");
                            } else if (spnExistingCollectionClientResponse.getSelectedItemPosition() == 0) {
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Client Response");
                            } else if (collectedAmount.length() == 0) {
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Collected Amount in Rs");
                            } else if (!isNumeric(collectedAmount)) {
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter valid Collected Amount in Rs");
                            } else if (spnExistingCollectionODReason.getSelectedItemPosition() == 0) {
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select OD Reason");
                            } else if (followUpDate.length() == 0) {
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Next Follow Up Date");
                            } else if (remarks.length() == 0) {
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Remarks");
                            } else {
                                new StringBuilder().append("onClick: agent task model ").append(agentTaskData.getTaskType());
                                // && binds tighter than ||, so task type 2 submits with no images,
                                // task type 1 needs at least one uploaded image, and any other
                                // task type always gets the image message.
                                if (agentTaskData.getTaskType() == 2 || agentTaskData.getTaskType() == 1 && !imagePaths.isEmpty()) {
                                    submitCollectionReport();
                                } else {
                                    AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Add At least one Image");
                                }

                            }
                            new StringBuilder().append("onClick: ").append(overDueAmount1.doubleValue() > 0.0).append("  ").append(overDueAmount1.doubleValue() <= 30);
                        }
                    } else {
                        // Monitoring checks: the same contact fields as the other sections, then
                        // loan utilisation text, both monitoring spinners and the summary.
                        if (clientName.length() == 0) {
                            AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Client Name");
                        } else if (spnClientType.getSelectedItemPosition() == 0) {
                            AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Client Type");
                        } else if (spnProductCategory.getSelectedItemPosition() == 0) {
                            AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Product Category");
                        } else if (clientAddress.length() == 0) {
                            AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Client Address");
                        } else if (contactPerson.length() == 0) {
                            AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Contact Person Name");
                        } else if (designation.length() == 0) {
                            AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Designation of Contact Person Name");
                        } else if (contactNumber.length() == 0) {
                            AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Contact Number");
                        } else if (!(AppUtils.isValidEmail(emailId))) {
                            AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter valid Email Address");
                        } else if (loanUtilization.length() == 0) {
                            AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Loan/Trade Utilization Details");
                        } else if (spinnerMonitoringBankStmt.getSelectedItemPosition() == 0) {
                            AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Stock Movement");
                        } else if (spinnerUtilizationCertificateByClient.getSelectedItemPosition() == 0) {
                            AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Select To Check end Use of Loan?");
                        } else if (monitoringSummary.length() == 0) {
                            AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Task Summary");
                        } else {
                            // Monitoring always needs at least one uploaded image, whatever the
                            // task type.
                            if (!imagePaths.isEmpty()) {
                                submitMonitoringReport();
                            } else {
                                AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Add At least one Image");
                            }
                        }
                    }
                } else {
                    // Deepening checks: contact fields, purpose of visit, a numeric additional
                    // requirement with its details, the bank statement spinner and the summary.
                    if (clientName.length() == 0) {
                        AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Client Name");
                    } else if (spnClientType.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Client Type");
                    } else if (spnProductCategory.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Product Category");
                    } else if (clientAddress.length() == 0) {
                        AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Client Address");
                    } else if (contactPerson.length() == 0) {
                        AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Contact Person Name");
                    } else if (designation.length() == 0) {
                        AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Designation of Contact Person Name");
                    } else if (contactNumber.length() == 0) {
                        AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Contact Number");
                    } else if (!(AppUtils.isValidEmail(emailId))) {
                        AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter valid Email Address");
                    } else if (spnGeneticCodeAlignment.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Purpose Of Visit");
                    } else if (additionalRequirement.length() == 0) {
                        AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Additional Requirement in Rs");
                    } else if (!isNumeric(additionalRequirement)) {
                        AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter valid Additional Requirement in Rs");
                    } else if (additionalRequirementDetails.length() == 0) {
                        AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Additional Requirement Details");
                    } else if (spnSecuringOfDocument.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Select Last 3 Months Bank Statement");
                    } else if (deepeningSummary.length() == 0) {
                        AppUtils.showBoldSnackbarShort(linearCreateTaskReport, "Please Enter Task Summary");
                    } else {

                        // The argument order does not match the parameter names.
                        // securingOfDocument lands in the monitoringLastThreeMonthBankStatement
                        // slot and purposeOfVisit in the final slot. The securingOfDocument,
                        // purposeOfVisit and loanUtilizationCertificateByClient slots get 0.
                        // The checks above reject empty and non-numeric text, so Double.valueOf
                        // does not throw here.
                        submitDeepeningReport(agentTaskData.getTaskId(), agentTaskData.getClientId(), clientName, agentTaskData.getAgentId(), agentTaskData.getAgentName(),
                                clientType, productCategory, clientAddress, contactPerson, designation, contactNumber, emailId,
                                Double.valueOf(additionalRequirement), additionalRequirementDetails,
                                0, 0, securingOfDocument,
                                0, startTime, endTime,
                                agentTaskData.getTaskCategory(),
                                longitude, latitude,
                                0, appVersion, "", address,
                                deepeningSummary, purposeOfVisit
                        );
                    }


                }


                break;
            // Starts the camera flow; the upload follows in onActivityResult.
            case R.id.txtEquipmentPhoto:
                openCamera();
                break;
            // Dismisses the success dialog and opens the planner list when the network is up;
            // offline, a settings alert is shown instead and the user stays on this form.
            case R.id.tv_mSuccessOkay:
                successDialog.dismiss();
                if (AppUtils.isNetworkAvailable(getActivity())) {
                    fragment = new TodayPlannerListFragmentTemplate13();
                    // Shows a new planner list fragment under its own tag through
                    // showFragmentIfAbsent.
                    DateTimePickers.showFragmentIfAbsent(fragment, TodayPlannerListFragmentTemplate13.TAG, null, getActivity());
                } else {
                    AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(R.string.no_internet_msg_main), getResources().getString(R.string.no_internet_title), 1).show();
                }
                break;

            // Dismisses the dialog held in successDialog and shows a new instance of this fragment
            // with a null third argument.
            case R.id.tv_mFailureOkay:
                successDialog.dismiss();
                fragment = new ExistingClientZalveVelFragmentTemp13();
                DateTimePickers.showFragmentIfAbsent(fragment, ExistingClientZalveVelFragmentTemp13.TAG, null, getActivity());
                break;

            case R.id.edCollectedNextFollowUp:
                // Writes the chosen date and time into the follow-up field, which the collection
                // submit reads as followUpDate.
                DateTimePickers.showDatePickerThenTime(edCollectedNextFollowUp, getActivity());
                break;

        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        switch (adapterView.getId()) {
            case R.id.spn_client_type:
                // Positions 1 to 7 map to the same number, so position 4 gives clientType 4.
                if (i > 0) {
                    if (i == 1) {
                        clientType = 1;
                    } else if (i == 2) {
                        clientType = 2;
                    } else if (i == 3) {
                        clientType = 3;
                    } else if (i == 4) {
                        clientType = 4;
                    } else if (i == 5) {
                        clientType = 5;
                    } else if (i == 6) {
                        clientType = 6;
                    } else if (i == 7) {
                        clientType = 7;
                    }

                    new StringBuilder().append("onItemSelected: ClientType").append(clientType);
                }
                break;
            case R.id.spn_product_category:
                // Positions 1 to 5 map to the same number, so position 2 gives productCategory 2.
                if (i > 0) {
                    if (i == 1) {
                        productCategory = 1;
                    } else if (i == 2) {
                        productCategory = 2;
                    } else if (i == 3) {
                        productCategory = 3;
                    } else if (i == 4) {
                        productCategory = 4;
                    } else if (i == 5) {
                        productCategory = 5;
                    }

                    new StringBuilder().append("onItemSelected: ProductCategory").append(productCategory);
                }
                break;
            case R.id.spn_securing_of_document:
                // The codes are not the positions: position 1 gives 1, position 2 gives 0 and
                // position 3 gives 2.
                if (i == 1) {
                    securingOfDocument = 1;
                } else if (i == 2) {
                    securingOfDocument = 0;
                } else if (i == 3) {
                    securingOfDocument = 2;
                }
                new StringBuilder().append("onItemSelected: selectedSecuringOfDocument").append(securingOfDocument);
                break;
            case R.id.spn_monitoring_bank_stmt:
                // Position 1 gives stockMovement 1 and position 2 gives 0, so the second entry is
                // sent as 0.
                if (i > 0) {
                    if (i == 1) {
                        stockMovement = 1;
                    } else if (i == 2) {
                        stockMovement = 0;
                    }
                }
                break;
            case R.id.spn_genetic_code_alignment:
                // Positions 1 to 3 map to the same number; position 0 leaves the previous purpose
                // in place.
                if (i == 1) {
                    purposeOfVisit = 1;
                } else if (i == 2) {
                    purposeOfVisit = 2;
                } else if (i == 3) {
                    purposeOfVisit = 3;
                }
                new StringBuilder().append("onItemSelected: selectedGeneticCodeAlignment").append(purposeOfVisit);

                break;
            case R.id.spn_utilization_certificate_by_client:
                // Position 1 gives loanUse 1 and position 2 gives 0.
                if (i > 0) {
                    if (i == 1) {
                        loanUse = 1;
                    } else if (i == 2) {
                        loanUse = 0;
                    }
                }
                break;

            case R.id.spnExistingCollectionCommunicationMedium:
                // Positions 1 to 4 map to the same number for the collection report.
                if (i > 0) {
                    if (i == 1) {
                        communicationMedium = 1;
                    } else if (i == 2) {
                        communicationMedium = 2;
                    } else if (i == 3) {
                        communicationMedium = 3;
                    } else if (i == 4) {
                        communicationMedium = 4;
                    }
                }
                break;

            case R.id.spnExistingCollectionClientResponse:
                // Positions 1 to 4 map to the same number, sent as clientResponse.
                if (i > 0) {
                    if (i == 1) {
                        clientResponse = 1;
                    } else if (i == 2) {
                        clientResponse = 2;
                    } else if (i == 3) {
                        clientResponse = 3;
                    } else if (i == 4) {
                        clientResponse = 4;
                    }
                }
                break;

            case R.id.spnExistingCollectionODReason:
                // Positions 1 and 2 map to the same number, sent as odReason.
                if (i > 0) {
                    if (i == 1) {
                        odReason = 1;
                    } else if (i == 2) {
                        odReason = 2;
                    }
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
