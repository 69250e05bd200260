/*
 * Shows and submits one task report form, choosing one of four report kinds from the task category
 * (7, 8, 9 or 10) that arrives in the fragment arguments. onCreateView reads the task and customer
 * parcelables, shows the matching sections, pre-fills fields and wires spinner adapters. It also
 * records the device's last known network location and a geocoded address. onItemSelected turns
 * spinner choices into integer codes kept in fields, which onClick reads with the text inputs when
 * the submit button runs that category's validation chain. A passing form goes to one of four
 * submit methods; each shows a loader, checks connectivity, posts a model through ApiService and
 * ends with a success dialog or a snackbar, whose OK view routes back into onClick.
 */
package app.clients.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.api.ApiService;
import app.databinding.EditableFormBinding;
import app.geo.TimeUtils;
import app.network.ApiCall;
import app.network.ApiCallback;
import app.network.ApiResponse;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.template_13.TodayPlannerListFragmentTemplate13;
import com.selrerel.abt.fragments.template_13.model.AgentTasksModel;
import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportModel;
import com.selrerel.abt.fragments.template_13.model.SubmitOfficeWorkReportModel;
import com.selrerel.abt.fragments.template_13.model.SubmitSADocumentationReportModel;
import com.selrerel.abt.fragments.template_13.model.SubmitSAFollowUpReportModel;
import com.selrerel.abt.fragments.template_13.model.SubmitSASourcingReportModel;

import in.newtel.abt.onthego.R;

/**
 * The fragment itself is the click listener and the spinner listener for every view it wires, so
 * onClick and onItemSelected both dispatch on the view id they receive.
 */
public class SaZalveVelFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    /**
     * Used as the log tag for every message here and as the tag handed to showFragmentIfAbsent
     * when this fragment is reopened.
     */
    public static String TAG = SaZalveVelFragment.class.getSimpleName();
    private ApiService apiService;
    /**
     * At most one loader is tracked. showLoading creates one only when this is null or hidden, and
     * dismissLoading clears it to null so the next request builds a fresh one.
     */
    private LoaderDialogFragment loadingDialog;
    private EditableFormBinding binding;
    /**
     * Assigned by showSuccessDialog and dismissed in both OK branches of onClick, so those
     * branches assume a dialog was built first.
     */
    private Dialog successDialog;

    /**
     * Both come from the arguments bundle. agentTask supplies ids, names, times and category for
     * every report; customerData pre-fills the contact fields for categories other than 10.
     */
    private AgentTasksModel agentTask;
    private EndTaskCreateReportModel customerData;
    /**
     * Codes stored by onItemSelected, each equal to the chosen spinner position: 1–7 for client
     * type, 1–5 for product category, 1–7 for activity type. They stay 0 until a real item is
     * chosen, and position 0 never overwrites them.
     */
    private int clientType, productCategory, activityType;
    /**
     * Sourcing answers. clientPotential takes 1–3 from its position; the rest are yes/no flags
     * where position 1 stores 1 and position 2 stores 0. For example, picking the second option of
     * the agri clients spinner sets agriClients to 0.
     */
    private int clientPotential, samFresh, samFood, samCom, samLive, samIn, bankingExperience, unsecuredLending,
            agriClients;
    /**
     * Boxed because it comes straight from agentTask.getTaskCategory(). Each comparison with an
     * int literal unboxes it, so it must be non-null by the time onCreateView or onClick compares
     * it.
     */
    private Integer taskCategory;
    /**
     * Documentation flags: spinner position 1 stores 1, position 2 stores 0.
     */
    private int applicationForm, photo, cheque;
    /**
     * Geocoded device address filled in onCreateView. It stays null when no last known location
     * exists, and it is sent as the final argument of every submit call.
     */
    private String address;
    /**
     * Coordinates of the last known network fix. They remain 0 when no fix was available or the
     * location permission was missing, and they are sent as is.
     */
    private double latitude = 0;
    private double longitude = 0;

    public SaZalveVelFragment() {
        // Required empty public constructor
    }

    /**
     * Skips the dismissal when the activity is gone or finishing, or when no visible loader
     * exists. The dismissal is posted with runOnUiThread so it runs on the main thread whichever
     * thread the network callback used. The runnable reads the field when it runs, then clears it.
     */
    private void dismissLoading() {
        final FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing())
            return;
        if (loadingDialog == null || loadingDialog.isHidden())
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        });
    }

    /**
     * Builds a new full-screen dialog on each call and stores it in successDialog, replacing any
     * earlier reference. Its OK text uses this fragment as its click listener, so a tap lands in
     * the tv_mSuccessOkay branch of onClick.
     */
    private void showSuccessDialog(String msg) {
        successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        // With cancelable false, the back key cannot close the dialog; the OK view is the intended
        // way out.
        successDialog.setCancelable(false);
        // Set on the live window attributes before wmlp copies them, so the copy applied below
        // keeps the animation.
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = successDialog.getWindow();
        // copyFrom takes every current attribute; only width and height are then overridden to
        // fill the screen, and window.setAttributes further down applies the result.
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.FILL_PARENT;
        wmlp.height = WindowManager.LayoutParams.FILL_PARENT;
        // Both text views are looked up after setContentView, which has to run first or
        // findViewById would find nothing.
        TextView message = (TextView) successDialog.findViewById(R.id.tv_mSuccess);
        message.setText(msg);
        TextView mSuccessOkay = (TextView) successDialog.findViewById(R.id.tv_mSuccessOkay);
        mSuccessOkay.setOnClickListener(this);

        // Applied before show so the dialog opens at full size.
        window.setAttributes(wmlp);
        successDialog.show();
    }

    /**
     * Guards against stacking loaders: a request made while one is visible reuses it. The loader
     * is attached to the activity's framework fragment manager under the tag "BaseFragment".
     */
    private void showLoading() {
        if (loadingDialog == null || loadingDialog.isHidden()) {
            loadingDialog = new LoaderDialogFragment();
            loadingDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Sends a documentation report (category 8). All four submit methods share one flow: show the
     * loader, check the connection, build the request model from the parameters in constructor
     * order, enqueue it, and close the loader in every outcome. photo and cheque are not declared
     * final but are read inside the callback, so they must stay effectively final.
     */
    private void submitSaDocumentationReport(final Integer taskId, final String customerId, final String customerName, final String agentId,
                                             final String agentName, final int clientType, final int productCategory, final String clientAddress,
                                             final String contactPerson, final String designation, final String contactNumber,
                                             final String emailAddress, final int applicationForm, int photo, int cheque, final String remark,
                                             final String startTime, final String endTime, final Integer task_category,
                                             final double longitude, final double latitude, final int status, final String appVersion,
                                             final String errorMessage, final String address) {


        showLoading();
        // The model is built only inside onConnected, so nothing is created or sent without a
        // connection; onDisconnected shows the no-network snackbar instead.
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Argument order must match the model constructor exactly. Many neighbours share a
                // type (String, int, double), so a swap such as longitude and latitude still
                // compiles and goes unnoticed.
                SubmitSADocumentationReportModel mData = new SubmitSADocumentationReportModel(taskId, customerId, customerName, agentId, agentName,
                        clientType, productCategory, clientAddress, contactPerson, designation, contactNumber, emailAddress, applicationForm, photo,
                        cheque, remark, startTime, endTime, task_category, longitude, latitude, status, appVersion, errorMessage, address);
                apiService.submitSaDocumentationReport(mData).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        dismissLoading();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        // Outcome mapping, used the same way by the other three submit methods: a
                        // null response gives the generic error snackbar, a null body or a false
                        // status gives noDataError, and only a true status opens the success
                        // dialog.
                        dismissLoading();
                        if (response != null) {
                            Log.d(TAG, "onResponse: " + response);
                            DataIntegerBaseResponse offlineResponse = response.body();

                            if (offlineResponse != null && offlineResponse.getStatus()) {
                                showSuccessDialog("SA Documentation Report Submitted Successfully");
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }

                    }
                });
            }

            @Override
            public void onDisconnected() {
                // The snackbar is shown before the loader is closed; both rely on binding and the
                // activity still being present.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissLoading();
            }
        });
    }

    /**
     * Sends a follow-up report (category 9). Unlike the sourcing and documentation forms it
     * carries the next follow-up date and no yes/no codes.
     */
    private void submitSaFollowUpReport(final Integer taskId, final String customerId, final String customerName, final String agentId,
                                        final String agentName, final int clientType, final int productCategory, final String clientAddress,
                                        final String contactPerson, final String designation, final String contactNumber,
                                        final String emailAddress, final String remark, final String nextFollowUpDate, final String startTime,
                                        final String endTime, final Integer task_category, final double longitude, final double latitude,
                                        final int status, final String appVersion, final String errorMessage, final String address) {

        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // nextFollowUpDate is the raw text of the follow-up field, unparsed, so its format
                // is whatever DateTimePickers wrote into the field.
                SubmitSAFollowUpReportModel sA = new SubmitSAFollowUpReportModel(taskId, customerId, customerName, agentId, agentName,
                        clientType, productCategory, clientAddress, contactPerson, designation, contactNumber, emailAddress, remark,
                        nextFollowUpDate, startTime, endTime, task_category, longitude, latitude, status, appVersion, errorMessage, address);
                apiService.submitSaFollowUpReport(sA).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        dismissLoading();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        dismissLoading();
                        if (response != null) {
                            Log.d(TAG, "onResponse: " + response);
                            DataIntegerBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                showSuccessDialog("SA Follow Up Report Submitted Successfully");
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissLoading();
            }
        });

    }

    /**
     * Sends an office work report (category 10). It carries no customer fields: only the task, the
     * agent, the activityType code, the remark, times and location.
     */
    private void submitOfficeWorkReport(final Integer taskId, final String agentId, final String agentName, final int activityType,
                                        final String remark, final String startTime, final String endTime, final Integer task_category,
                                        final double longitude, final double latitude, final int status, final String appVersion,
                                        final String errorMessage, final String address) {

        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitOfficeWorkReportModel office = new SubmitOfficeWorkReportModel(taskId, agentId, agentName, activityType, remark,
                        startTime, endTime, task_category, longitude, latitude, status, appVersion, errorMessage, address);
                apiService.submitOfficeWorkReport(office).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        dismissLoading();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        dismissLoading();
                        if (response != null) {
                            Log.d(TAG, "onResponse: " + response);
                            DataIntegerBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                showSuccessDialog("Office Work Report Submitted Successfully");
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissLoading();
            }
        });

    }

    /**
     * Sends a sourcing report (category 7), the widest model. The nine spinner-derived codes from
     * clientPotential through agriClients follow the contact fields in exactly this order, which
     * must match the model constructor.
     */
    private void submitSaSourcingReport(final Integer taskId, final String customerId, final String customerName, final String agentId,
                                        final String agentName, final int clientType, final int productCategory, final String clientAddress,
                                        final String contactPerson, final String designation, final String contactNumber,
                                        final String emailAddress, final int clientPotential, final int samFresh, final int samFood,
                                        final int samCom, final int samLive, final int samIn, final int bankingExperience,
                                        final int unsecuredLending, final int agriClients, final String remark, final String startTime,
                                        final String endTime, final Integer task_category, final double longitude, final double latitude,
                                        final int status, final String appVersion, final String errorMessage, final String address) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitSASourcingReportModel sA = new SubmitSASourcingReportModel(taskId, customerId, customerName, agentId, agentName,
                        clientType, productCategory, clientAddress, contactPerson, designation, contactNumber, emailAddress, clientPotential,
                        samFresh, samFood, samCom, samLive, samIn, bankingExperience, unsecuredLending, agriClients, remark, startTime,
                        endTime, task_category, longitude, latitude, status, appVersion, errorMessage, address);
                apiService.submitSaSourcingReport(sA).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        dismissLoading();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        dismissLoading();
                        if (response != null) {
                            Log.d(TAG, "onResponse: " + response);
                            DataIntegerBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                showSuccessDialog("SA Sourcing Report Submitted Successfully");
                                // Logged after the dialog call, which returns at once and does not
                                // wait for the user.
                                Log.d(TAG, "onRequestSuccess: apiResponse " + apiResponse);

                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissLoading();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false; the fragment returns the root and
        // the host attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_meeting_report_template13, null, false);
        View view = binding.getRoot();

        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);

        AppUtils.getHtcmcString(getActivity(), "mc_Id");

        // Without a bundle, or without "agentTaskData" in it, only the location block below runs.
        // In that case the submit button gets no listener and the form cannot be sent.
        Bundle bundle = getArguments();
        Log.d(TAG, "onCreateView: " + bundle);
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);

        if (bundle != null) {
            agentTask = bundle.getParcelable("agentTaskData");
            customerData = bundle.getParcelable("createReportCustomerData");

            if (agentTask != null) {

                taskCategory = agentTask.getTaskCategory();
                Log.d(TAG, "onCreateView: task cate " + taskCategory);

                // Each category shows its own sections and sets the host activity's title. The
                // title view is looked up on the activity, so the host layout must contain a
                // TextView with id fragment_title. Sections a branch does not touch keep their
                // layout-defined visibility.
                if (taskCategory == 7) {
                    binding.sectionLayout4.setVisibility(View.VISIBLE);
                    if (getActivity() != null)
                        ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(
                                getString(R.string.task_category_sa_sourcing_report));
                } else if (taskCategory == 8) {
                    if (getActivity() != null)
                        ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(
                                getString(R.string.task_category_sa_documentation_report));
                    binding.sectionLayout3.setVisibility(View.VISIBLE);
                    binding.sectionLayout4.setVisibility(View.GONE);
                } else if (taskCategory == 9) {
                    if (getActivity() != null)
                        ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(
                                getString(R.string.task_category_sa_follow_up_report));
                    binding.sectionLayout1.setVisibility(View.VISIBLE);
                    binding.sectionLayout4.setVisibility(View.GONE);
                    binding.sectionLayout3.setVisibility(View.GONE);
                } else if (taskCategory == 10) {
                    Log.d(TAG, "onCreateView: task 10 "+taskCategory);
                    if (getActivity() != null)
                        ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(
                                getString(R.string.task_category_office_work_report));
                    // Office work has no customer, so the client field groups and sections are
                    // hidden and sectionLayout6 is shown instead.
                    binding.sectionLayout6.setVisibility(View.VISIBLE);
                    binding.sectionLayout1.setVisibility(View.GONE);
                    binding.sectionLayout4.setVisibility(View.GONE);
                    binding.sectionLayout3.setVisibility(View.GONE);

                    binding.textInputLayout2.setVisibility(View.GONE);
                    binding.sectionLayout5.setVisibility(View.GONE);
                    binding.sectionLayout2.setVisibility(View.GONE);
                    binding.textInputLayout1.setVisibility(View.GONE);
                    binding.textInputLayout4.setVisibility(View.GONE);
                    binding.textInputLayout5.setVisibility(View.GONE);
                    binding.textInputLayout3.setVisibility(View.GONE);
                    binding.textInputLayout6.setVisibility(View.GONE);


                }
                // Date and time range are filled from agentTask's start and end times; onClick
                // requires both non-empty for every category.
                binding.textInput5.setText(AppUtils.formatDateOnly(agentTask.getStartTime()));
                binding.textInput11.setText(AppUtils.formatTimeHourMinute(agentTask.getStartTime()) + " - " +
                        AppUtils.formatTimeHourMinute(agentTask.getEndTime()));
                binding.textInput9.setText(agentTask.getAgentName());
                binding.textInput2.setText(agentTask.getClientName());
                // The submit listener is attached only in this branch, so it exists only when
                // agentTask was present.
                binding.submitButton.setOnClickListener(this);

                // Client type and product category adapters are set for every category, including
                // 10, where their sections are hidden. Row 0 of each array acts as "no choice" for
                // both the validation and onItemSelected.
                ArrayAdapter<String> clientTypeAdapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                        getResources().getStringArray(R.array.type_of_client_temp_thirteen));
                binding.spinner2.setAdapter(clientTypeAdapter);
                binding.spinner2.setOnItemSelectedListener(this);

                ArrayAdapter<String> prodCategoryAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                        getResources().getStringArray(R.array.product_category_temp_thirteen));
                binding.spinner3.setAdapter(prodCategoryAdapter);
                binding.spinner3.setOnItemSelectedListener(this);

                // customerData is dereferenced only here, so categories other than 10 need the
                // "createReportCustomerData" parcelable, while category 10 works without it.
                if(taskCategory != 10){
                    binding.textInput1.setText(customerData.getAddress());
                    binding.textInput4.setText(customerData.getContactPerson());
                    binding.textInput6.setText(customerData.getDesignation());
                    binding.textInput3.setText(customerData.getPhoneNum());
                    binding.textInput7.setText(customerData.getMailId());

                    // The saved value is used directly as a spinner position, which matches
                    // onItemSelected storing code n for position n. For example, client type 3
                    // selects the row at index 3. A value of 0 leaves the placeholder row
                    // selected.
                    int setClient = agentTask.getClientType();
                    if (setClient != 0)
                        binding.spinner2.setSelection(setClient);

                    int setProdCate = customerData.getProductCatagory();

                    if (setProdCate != 0)
                        binding.spinner3.setSelection(setProdCate);
                    Log.d(TAG, "onCreateView: clientType " + setClient + " " + setProdCate);
                }

                // Only the current category's extra spinners get adapters, which is why each
                // validation chain in onClick checks only its own spinners.
                if (agentTask.getTaskCategory() == 7) {

                    ArrayAdapter<String> clientPotentialAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.client_potential_temp_thirteen));
                    // These spinners sit in the included summary layout, reached through
                    // binding.summaryInclude.
                    binding.summaryInclude.clientPotentialSpinner.setAdapter(clientPotentialAdapter);
                    binding.summaryInclude.clientPotentialSpinner.setOnItemSelectedListener(this);

                    ArrayAdapter<String> samFreshAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.sa_sourcing_prospective_sam_fresh_temp_thirteen));
                    binding.summaryInclude.samFreshSpinner.setAdapter(samFreshAdapter);
                    binding.summaryInclude.samFreshSpinner.setOnItemSelectedListener(this);

                    ArrayAdapter<String> samFoodAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.sa_sourcing_prospective_sam_food_temp_thirteen));
                    binding.summaryInclude.samFoodSpinner.setAdapter(samFoodAdapter);
                    binding.summaryInclude.samFoodSpinner.setOnItemSelectedListener(this);

                    ArrayAdapter<String> samComAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.sa_sourcing_prospective_sam_com_temp_thirteen));
                    binding.summaryInclude.samComSpinner.setAdapter(samComAdapter);
                    binding.summaryInclude.samComSpinner.setOnItemSelectedListener(this);

                    ArrayAdapter<String> samLiveAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.sa_sourcing_prospective_sam_live_temp_thirteen));
                    binding.summaryInclude.samLiveSpinner.setAdapter(samLiveAdapter);
                    binding.summaryInclude.samLiveSpinner.setOnItemSelectedListener(this);

                    ArrayAdapter<String> samInAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.sa_sourcing_prospective_sam_in_temp_thirteen));
                    binding.summaryInclude.samInSpinner.setAdapter(samInAdapter);
                    binding.summaryInclude.samInSpinner.setOnItemSelectedListener(this);

                    ArrayAdapter<String> expAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.sa_sourcing_bank_experience_temp_thirteen));
                    binding.summaryInclude.bankingExperienceSpinner.setAdapter(expAdapter);
                    binding.summaryInclude.bankingExperienceSpinner.setOnItemSelectedListener(this);

                    ArrayAdapter<String> unsecuredLendingAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.sa_sourcing_unsecured_lending_temp_thirteen));
                    binding.summaryInclude.unsecuredLendingSpinner.setAdapter(unsecuredLendingAdapter);
                    binding.summaryInclude.unsecuredLendingSpinner.setOnItemSelectedListener(this);

                    ArrayAdapter<String> agriAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.sa_sourcing_agri_clients_temp_thirteen));
                    binding.summaryInclude.agriClientsSpinner.setAdapter(agriAdapter);
                    binding.summaryInclude.agriClientsSpinner.setOnItemSelectedListener(this);

                } else if (agentTask.getTaskCategory() == 8) {

                    ArrayAdapter<String> docuApplicationAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.sa_docu_application_form_temp_thirteen));
                    // The documentation spinners live in the include reached through
                    // binding.toolbarInclude.
                    binding.toolbarInclude.applicationFormSpinner.setAdapter(docuApplicationAdapter);
                    binding.toolbarInclude.applicationFormSpinner.setOnItemSelectedListener(this);

                    ArrayAdapter<String> docuPhotoAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.sa_doc_photo_temp_thirteen));
                    binding.toolbarInclude.photoSpinner.setAdapter(docuPhotoAdapter);
                    binding.toolbarInclude.photoSpinner.setOnItemSelectedListener(this);

                    ArrayAdapter<String> docuChequeAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.sa_doc_cheque_temp_thirteen));
                    binding.toolbarInclude.chequeSpinner.setAdapter(docuChequeAdapter);
                    binding.toolbarInclude.chequeSpinner.setOnItemSelectedListener(this);
                } else if (taskCategory == 10){
                    ArrayAdapter<String> office_worklAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.office_work_activity_type_temp_thirteen));
                    // onClick validates this spinner's position, but the value it sends is the
                    // activityType field stored by onItemSelected.
                    binding.spinner1.setAdapter(office_worklAdapter);
                    binding.spinner1.setOnItemSelectedListener(this);
                }
                // Wired for every category, although only category 9 validates and sends the
                // follow-up date.
                binding.textInput8.setOnClickListener(this);
            }
        }

        // Runs whether or not arguments were present. It uses the cached last fix of the network
        // provider and requests no new one, so the coordinates may be old or absent.
        LocationManager lm = (LocationManager) requireActivity()
                .getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) {
            try {
                // getLastKnownLocation throws SecurityException when location permission is not
                // granted; the catch leaves latitude, longitude and address at their defaults.
                Location location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // Geocoded once while the view is created, so every report from this screen
                    // carries the address found when the form opened.
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    Log.d(TAG, "getViewId: address " + address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return view;
    }

    /**
     * Handles the follow-up date field, the submit button and the OK views of the result dialogs,
     * dispatching on the view id.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.edNextFollowUpDate:
                // The picker writes its result into textInput8, which the category 9 chain reads
                // back as nextFollow.
                DateTimePickers.showDatePickerThenTime(binding.textInput8, getActivity());
                break;
            case R.id.btnSubmitTaskReport:
                // Every text field is read for every category, including fields hidden for
                // category 10. Hidden views still return their text, and only the checks below
                // differ per category.
                String date = binding.textInput5.getText().toString().trim();
                String taskTime = binding.textInput11.getText().toString().trim();
                String RMName = binding.textInput9.getText().toString().trim();
                String customerName = binding.textInput2.getText().toString().trim();
                String address = binding.textInput1.getText().toString().trim();
                String contactPerson = binding.textInput4.getText().toString().trim();
                String designation = binding.textInput6.getText().toString().trim();
                String contactNumber = binding.textInput3.getText().toString().trim();
                String email = binding.textInput7.getText().toString().trim();
                String remark = binding.textInput10.getText().toString().trim();
                String nextFollow = binding.textInput8.getText().toString().trim();

                String startTime, endTime;

                // Null times become empty strings, so the request models never receive a null
                // start or end value.
                if (agentTask.getStartTimeValue() != null) {
                    startTime = agentTask.getStartTimeValue();
                } else {
                    startTime = "";
                }

                if (agentTask.getEndTimeValue() != null) {
                    endTime = agentTask.getEndTimeValue();
                } else {
                    endTime = "";
                }

                // Each category runs an else-if chain. The first empty field or placeholder
                // spinner (position 0) shows its snackbar and stops, so each tap gives at most one
                // message, and submission happens only in the final else. Reordering the checks
                // changes which message appears first. A category outside 7–10 neither validates
                // nor submits.
                if (taskCategory == 7) {
                    if (date.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Date of Visit/Call");
                    } else if (taskTime.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Task Time and Duration");
                    } else if (RMName.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter RM Name");
                    } else if (customerName.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Client Name");
                    } else if (binding.spinner2.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Client Type");
                    } else if (binding.spinner3.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Product Category");
                    } else if (address.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Client Address");
                    } else if (contactPerson.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Contact Person Name");
                    } else if (designation.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Designation of Contact Person Name");
                    } else if (contactNumber.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Contact Number");
                    } else if (!AppUtils.isValidEmail(email)) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter valid Email Address");
                    } else if (binding.summaryInclude.clientPotentialSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Client Potential");
                    } else if (binding.summaryInclude.samFreshSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Sam Fresh");
                    } else if (binding.summaryInclude.samFoodSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Sam Food");
                    } else if (binding.summaryInclude.samComSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Sam Com");
                    } else if (binding.summaryInclude.samLiveSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Sam Live");
                    } else if (binding.summaryInclude.samInSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Sam In");
                    } else if (binding.summaryInclude.bankingExperienceSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Banking Experience");
                    } else if (binding.summaryInclude.unsecuredLendingSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Unsecured Lending");
                    } else if (binding.summaryInclude.agriClientsSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Agri Clients");
                    } else if (remark.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Remarks");
                    } else {
                        // Inside this switch the local "address" shadows the field. The typed
                        // client address goes into the clientAddress slot, and
                        // SaZalveVelFragment.this.address sends the geocoded device address
                        // from onCreateView. Renaming either one silently swaps what the server
                        // receives.
                        submitSaSourcingReport(agentTask.getTaskId(), agentTask.getClientId(), customerName, agentTask.getAgentId(),
                                agentTask.getAgentName(), clientType, productCategory, address, contactPerson, designation,
                                contactNumber, email, clientPotential, samFresh, samFood, samCom, samLive, samIn,
                                bankingExperience, unsecuredLending, agriClients, remark, startTime, endTime, taskCategory,
                                longitude, latitude, 0, "1.0.6", "", SaZalveVelFragment.this.address);
                    }
                } else if (taskCategory == 8) {
                    // Same common checks as category 7, followed by the three documentation
                    // spinners instead of the sourcing ones.
                    if (date.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Date of Visit/Call");
                    } else if (taskTime.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Task Time and Duration");
                    } else if (RMName.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter RM Name");
                    } else if (customerName.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Client Name");
                    } else if (binding.spinner2.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Client Type");
                    } else if (binding.spinner3.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Product Category");
                    } else if (address.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Client Address");
                    } else if (contactPerson.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Contact Person Name");
                    } else if (designation.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Designation of Contact Person Name");
                    } else if (contactNumber.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Contact Number");
                    } else if (!AppUtils.isValidEmail(email)) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter valid Email Address");
                    } else if (binding.toolbarInclude.applicationFormSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Application Form");
                    } else if (binding.toolbarInclude.photoSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Photo");
                    } else if (binding.toolbarInclude.chequeSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Cheque");
                    } else if (remark.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Remarks");
                    } else {
                        // After remark come the applicationForm, photo and cheque codes; the last
                        // argument is the geocoded address field, not the typed client address.
                        submitSaDocumentationReport(agentTask.getTaskId(), agentTask.getClientId(), customerName, agentTask.getAgentId(),
                                agentTask.getAgentName(), clientType, productCategory, address, contactPerson, designation, contactNumber,
                                email, applicationForm, photo, cheque, remark, startTime, endTime, taskCategory, longitude, latitude,
                                0, "1.0.6", "", this.address);

                    }
                } else if (taskCategory == 9) {
                    if (date.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Date of Visit/Call");
                    } else if (taskTime.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Task Time and Duration");
                    } else if (RMName.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter RM Name");
                    } else if (customerName.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Client Name");
                    } else if (binding.spinner2.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Client Type");
                    } else if (binding.spinner3.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Product Category");
                    } else if (address.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Client Address");
                    } else if (contactPerson.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Contact Person Name");
                    } else if (designation.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Designation of Contact Person Name");
                    } else if (contactNumber.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Contact Number");
                    } else if (!AppUtils.isValidEmail(email)) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter valid Email Address");
                    } else if (nextFollow.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Follow Up Date");
                    } else if (remark.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Remarks");
                    } else {

                        submitSaFollowUpReport(agentTask.getTaskId(), agentTask.getClientId(), customerName, agentTask.getAgentId(),
                                agentTask.getAgentName(), clientType, productCategory, address, contactPerson, designation, contactNumber,
                                email, remark, nextFollow, startTime, endTime, taskCategory, longitude, latitude, 0, "1.0.6", "",
                                this.address);

                    }
                } else if(taskCategory == 10){
                    // Office work checks only date, time, RM name, activity type and remark; the
                    // customer fields are hidden and not sent.
                    if (date.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Date of Visit/Call");
                    } else if (taskTime.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Task Time and Duration");
                    } else if (RMName.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter RM Name");
                    } else if (binding.spinner1.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Activity Type");
                    } else if (remark.length() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Remarks");
                    }else {
                        // Status 0, the version string and an empty error message are passed as
                        // literals, the same way in all four submit calls.
                        submitOfficeWorkReport(agentTask.getTaskId(), agentTask.getAgentId(), agentTask.getAgentName(), activityType,
                                remark, startTime, endTime, taskCategory, longitude, latitude, 0, "1.0.6", "",
                                this.address);
                    }

                }

                break;

            case R.id.tv_mSuccessOkay:
                // Closes the dialog built by showSuccessDialog. The screen moves to the planner
                // only when a network is available; otherwise the settings alert opens and the
                // user stays on this form.
                successDialog.dismiss();
                if (AppUtils.isNetworkAvailable(getActivity())) {
                    Fragment fragment = new TodayPlannerListFragmentTemplate13();
                    // A new planner fragment is built on each tap and handed to
                    // showFragmentIfAbsent together with the planner's TAG.
                    DateTimePickers.showFragmentIfAbsent(fragment, TodayPlannerListFragmentTemplate13.TAG, null, requireActivity());
                } else {
                    Dialog dialog = AppUtils.showSettingsAlertDialog(getActivity(),
                            getResources().getString(R.string.no_internet_msg_main),
                            getResources().getString(R.string.no_internet_title), 1);
                    dialog.show();
                }
                break;

            case R.id.tv_mFailureOkay:
                successDialog.dismiss();
                DateTimePickers.showFragmentIfAbsent(new SaZalveVelFragment(), SaZalveVelFragment.TAG, null, requireActivity());

                break;

        }

    }

    /**
     * Turns spinner positions into stored codes, dispatching on the spinner's view id. Position 0
     * is the placeholder and leaves the field unchanged. If the user switches back to the
     * placeholder, the earlier code remains, but the position checks in onClick still block
     * submission.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long mL) {

        switch (adapterView.getId()) {

            case R.id.spinnerClientType:
                if (position > 0) {
                    // Position n stores n for 1 through 7, and a larger position leaves clientType
                    // unchanged. Example: position 4 gives clientType 4.
                    if (position == 1)
                        clientType = 1;
                    else if (position == 2)
                        clientType = 2;
                    else if (position == 3)
                        clientType = 3;
                    else if (position == 4)
                        clientType = 4;
                    else if (position == 5)
                        clientType = 5;
                    else if (position == 6)
                        clientType = 6;
                    else if (position == 7)
                        clientType = 7;
                    Log.d(TAG, "onItemSelected: ClientType" + clientType);
                }
                break;

            case R.id.spinnerProductCategory:
                if (position > 0) {
                    // Same position-to-code mapping for positions 1 through 5.
                    if (position == 1)
                        productCategory = 1;
                    else if (position == 2)
                        productCategory = 2;
                    else if (position == 3)
                        productCategory = 3;
                    else if (position == 4)
                        productCategory = 4;
                    else if (position == 5)
                        productCategory = 5;
                    Log.d(TAG, "onItemSelected: ProductCategory" + productCategory);
                }
                break;

            case R.id.spinnerActivityType:
                if (position > 0) {
                    // Activity type for office work: positions 1–7 are stored as is.
                    if (position == 1)
                        activityType = 1;
                    else if (position == 2)
                        activityType = 2;
                    else if (position == 3)
                        activityType = 3;
                    else if (position == 4)
                        activityType = 4;
                    else if (position == 5)
                        activityType = 5;
                    else if (position == 6)
                        activityType = 6;
                    else if (position == 7)
                        activityType = 7;
                    Log.d(TAG, "onItemSelected: acitivuty type" + activityType);
                }
                break;

            case R.id.spnClientPotential:
                if (position > 0) {
                    // Three levels: positions 1, 2 and 3 store 1, 2 and 3.
                    if (position == 1)
                        clientPotential = 1;
                    else if (position == 2)
                        clientPotential = 2;
                    else if (position == 3)
                        clientPotential = 3;
                }
                break;

            case R.id.spnProspectiveSamFresh:
                if (position > 0) {
                    // Yes/no mapping shared by the remaining cases: the first option stores 1 and
                    // the second stores 0. Since 0 is also the default, the model cannot tell an
                    // untouched field from a chosen second option; only the position checks in
                    // onClick do.
                    if (position == 1)
                        samFresh = 1;
                    else if (position == 2)
                        samFresh = 0;
                }
                break;

            case R.id.spnProspectiveSamFood:
                if (position > 0) {
                    if (position == 1)
                        samFood = 1;
                    else if (position == 2)
                        samFood = 0;
                }
                break;

            case R.id.spnProspectiveSamCom:
                if (position > 0) {
                    if (position == 1)
                        samCom = 1;
                    else if (position == 2)
                        samCom = 0;
                }
                break;

            case R.id.spnProspectiveSamLive:
                if (position > 0) {
                    if (position == 1)
                        samLive = 1;
                    else if (position == 2)
                        samLive = 0;
                }
                break;

            case R.id.spnProspectiveSamIn:
                if (position > 0) {
                    if (position == 1)
                        samIn = 1;
                    else if (position == 2)
                        samIn = 0;
                }
                break;

            case R.id.spnBankingExperience:
                if (position > 0) {
                    if (position == 1)
                        bankingExperience = 1;
                    else if (position == 2)
                        bankingExperience = 0;
                }
                break;

            case R.id.spnUnsecuredLending:
                if (position > 0) {
                    if (position == 1)
                        unsecuredLending = 1;
                    else if (position == 2)
                        unsecuredLending = 0;
                }
                break;

            case R.id.spnAgriClients:
                if (position > 0) {
                    if (position == 1)
                        agriClients = 1;
                    else if (position == 2)
                        agriClients = 0;
                }
                break;

            // The documentation spinners use the same yes/no mapping: 1 for the first option, 0
            // for the second.
            case R.id.spnApplicationForm:
                if (position > 0) {
                    if (position == 1)
                        applicationForm = 1;
                    else if (position == 2)
                        applicationForm = 0;
                }
                break;

            case R.id.spnPhoto:
                if (position > 0) {
                    if (position == 1)
                        photo = 1;
                    else if (position == 2)
                        photo = 0;
                }
                break;

            case R.id.spnCheck:
                if (position > 0) {
                    if (position == 1)
                        cheque = 1;
                    else if (position == 2)
                        cheque = 0;
                }
                break;

        }
    }

    /**
     * Left empty, so every stored code keeps the value it last had.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
