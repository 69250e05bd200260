/*
 * Drives a form where a field user picks a report type and then, depending on it, a route and an
 * outlet or distributor. Submitting either opens a follow-up report fragment, registers a new
 * outlet, or posts a free-text "Other" report. Setup reads mcId, mcName and subRoleId through
 * AppUtils, fills the report-type spinner and takes the last known network location. Choosing a
 * type loads routes or distributors, and choosing a route loads its outlets. Each load refills the
 * shared routes or outlets list, which spinner positions index into with a one-slot offset for the
 * placeholder. The create button checks those selections, and a successful submission ends in a
 * full-screen dialog or a new fragment.
 */
package app.evrono;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.api.ApiService;
import app.geo.TimeUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.AddOutletModel;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.RoutesBaseResponse;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_12.model.OtherReportTemp12Model;
import com.selrerel.abt.fragments.template_12.model.OutletsBaseResponse;
import com.selrerel.abt.fragments.template_12.model.OutletsModel;
import com.selrerel.abt.fragments.template_13.model.UpdateClientStatusBaseResponse;

import in.newtel.abt.onthego.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as click listener for the create button and the success dialog's okay view, and as
 * selection listener for the route and outlet spinners. The report-type spinner gets its own
 * anonymous listener instead.
 */
public class CreateZalveVelTemplate12Fragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = "CreateMeetingReportFragmentTemplate12";
    private View rootView;
    public String statusText = "";
    public boolean isSubmitting = false;
    private Button createReportButton;
    private Spinner reportTypeSpinner, routeSpinner, outletSpinner;
    private LinearLayout reportsRouteLayout, reportsOutletLayout, routeOutletLayout,
            addNewOutletLayout;
    /**
     * These layouts carry the inline errors for the new-outlet form, while the matching edit texts
     * hold its values.
     */
    private TextInputLayout othersLayout, retailerNameLayout, storeNameLayout,
            phoneNumberLayout, emailLayout;
    private TextInputEditText othersInput, storeNameInput, retailerNameInput, addressInput,
            emailInput, phoneNumberInput;
    /**
     * Selection state written by the spinner callbacks and read when the create button is pressed.
     * An outletId of "" marks a store that must first be registered through the add-new-outlet
     * form.
     */
    private String routeName, outletName, outletId, mcId, mcName;
    /**
     * reportType is 0 for Retail, 1 for Distributor, 2 for Distributor Dispatch and 3 for Other.
     * It is set in the report-type listener and passed to loadOutlets and the next fragment.
     * routeId and taskId come from the selected route and outlet and stay 0 until one is chosen.
     */
    private int reportType, routeId, taskId;
    private ApiService apiService;
    /**
     * Hold the server rows behind the route and outlet spinners without the placeholder, so
     * spinner position p maps to index p - 1. Each successful load clears and refills them.
     */
    private List<RoutesModel> routes = new ArrayList<>();
    private List<OutletsModel> outlets = new ArrayList<>();
    private String deviceId, appVersion;
    private String address, selectedReportType;
    private Integer subRoleId;
    /**
     * Holds the current success dialog so onClick can dismiss it; each showSuccessDialog call
     * replaces it.
     */
    private Dialog dialog;
    /**
     * Stay 0 when no last known location is available, and are then sent as 0 with new outlets and
     * Other reports.
     */
    private double latitude = 0;
    private double longitude = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.createmeetingreport_template12, container, false);


        // apiService is created before initViewsAndLocation because the spinner callbacks wired
        // there call it for every route and outlet load.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);

        // The title view belongs to the host activity's layout, so it is set only while the
        // fragment is attached.
        if (getActivity() != null) {
            View view = getActivity().findViewById(R.id.fragment_title);

            TextView textView = (TextView) view;

            textView.setText(R.string.create_meeting_report_title);
        }

        initViewsAndLocation(rootView);


        return rootView;
    }

    private void initListeners() {
        createReportButton.setOnClickListener(this);
        // appVersion and deviceId are captured once here and later sent with each Other report.
        appVersion = "1.0.6";
        deviceId = AppUtils.getDeviceId(getActivity());
    }

    /**
     * Builds the report-type choices from subRoleId. Role 0 gets Retail, Distributor, Distributor
     * Dispatch and Other; roles 1 and 2 get Retail and Distributor Dispatch; any other value
     * leaves only the placeholder. The listener and onClick match on the item text, so renaming an
     * entry here changes which branch runs.
     */
    private void setupReportTypeSpinner() {
        List<String> categories = new ArrayList<>();

        categories.add("Select Report Type");

        if (subRoleId == 0){
            categories.add("Retail");
            categories.add("Distributor");
            categories.add("Distributor Dispatch");
            categories.add("Other");

        }else if (subRoleId == 1){
            categories.add("Retail");
            categories.add("Distributor Dispatch");

        }else if (subRoleId == 2){
            categories.add("Retail");
            categories.add("Distributor Dispatch");
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_item, categories);

        dataAdapter.setDropDownViewResource(android.R.layout
                .simple_spinner_dropdown_item);

        reportTypeSpinner.setAdapter(dataAdapter);

        // This listener replaces the one that initViewsAndLocation set to the fragment. As a
        // result, the fragment's own onItemSelected only ever sees the route and outlet spinners.
        reportTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                selectedReportType = reportTypeSpinner.getSelectedItem().toString();
                // The placeholder matches none of the branches below. Selecting it only hides the
                // route row and leaves reportType at its previous value.
                if (position == 0){
                    reportsRouteLayout.setVisibility(View.GONE);
                }

                if (selectedReportType.equals("Retail")) {
                    reportType = 0;
                    reportsRouteLayout.setVisibility(View.VISIBLE);
                    othersLayout.setVisibility(View.GONE);

                    // Retail routes come from getRoutes2, while Distributor Dispatch below uses
                    // getRoutes; both fill the same routeSpinner.
                    loadRetailerRoutes(mcId);
                } else if (selectedReportType.equals("Distributor")) {
                    reportType = 1;
                    reportsRouteLayout.setVisibility(View.GONE);
                    othersLayout.setVisibility(View.GONE);
                    loadDistributorOutlets();
                }else if (selectedReportType.equals("Distributor Dispatch")) {
                    reportType = 2;
                    // For subRoleId 2, a dispatch report needs no route or outlet, so the pickers
                    // are hidden and the button is shown directly. onClick skips the route and
                    // outlet checks for that role to match.
                    if (subRoleId == 2){
                        othersLayout.setVisibility(View.GONE);
                        reportsRouteLayout.setVisibility(View.GONE);
                        reportsOutletLayout.setVisibility(View.GONE);
                        createReportButton.setVisibility(View.VISIBLE);
                    }else {
                        reportsRouteLayout.setVisibility(View.VISIBLE);
                        othersLayout.setVisibility(View.GONE);
                    }
                    // Routes are loaded even for subRoleId 2, although the route row stays hidden
                    // for that role.
                    loadDistributorRoutes(mcId);

                } else if (selectedReportType.equals("Other")) {
                    // Other needs only the remarks field, and reportType 3 is sent as iType by
                    // submitOtherReport.
                    reportType = 3;
                    othersLayout.setVisibility(View.VISIBLE);
                    reportsRouteLayout.setVisibility(View.GONE);
                    reportsOutletLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds a new full-screen dialog with a transparent background and the given message. Because
     * setCancelable(false) is applied, back presses and outside touches do not close it, which
     * leaves the okay view as the way out.
     */
    private void showSuccessDialog(String msg) {
        dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;


        // Copies the window's current attributes, widens them to fill the screen, and applies them
        // before show so the success layout covers the whole display.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView txt_msg_title = (TextView) dialog.findViewById(R.id.tv_mSuccess);
        txt_msg_title.setText(msg);

        TextView txt = (TextView) dialog.findViewById(R.id.tv_mSuccessOkay);
        // Taps on the okay view go to onClick, where tv_mSuccessOkay dismisses the dialog and
        // starts DashBoardActivity.
        txt.setOnClickListener(this);

        window.setAttributes(wlp);

        dialog.show();
    }


    @Override
    public void onClick(View v) {
        // For the create button, each report-type branch does one of three things: it shows a
        // snackbar and stops, starts a network submission, or fills bundle, fragment and
        // fragmentTag. The shared block at the end opens a fragment only if one was chosen. Every
        // follow-up fragment receives the keys routeId, reportType, outletName, outletId and
        // taskId.
        String remarks, storeName, retailerName, phone, email, outletAddress;
        switch (v.getId()) {
            case R.id.btnTemplate12CreateReport:
                Bundle bundle = null;
                Fragment fragment = null;
                String fragmentTag = null;
                // selectedReportType comes from the report-type listener. While the placeholder is
                // selected no branch matches, so the click does nothing.
                if (selectedReportType.equals("Retail")) {
                    if (reportTypeSpinner.getSelectedItem().toString().trim()
                            .equals("Select Report Type")) {
                        AppUtils.showBoldSnackbarShort(routeOutletLayout, "Please Select Report Type");
                    } else if (routeSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(routeOutletLayout, "Please Select Route");
                    } else if (outletSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(routeOutletLayout, "Please Select Outlet");
                    } else {
                        // Errors from an earlier attempt are cleared first. setError then
                        // re-enables the error display only on the first field that fails below.
                        storeNameLayout.setErrorEnabled(false);
                        retailerNameLayout.setErrorEnabled(false);
                        phoneNumberLayout.setErrorEnabled(false);
                        emailLayout.setErrorEnabled(false);

                        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                Locale.ENGLISH);

                        // An empty outletId means the chosen store is not registered yet. The
                        // new-outlet form must then be filled and sent instead of opening a report
                        // fragment.
                        if (outletId.equals("")) {
                            if (Objects.requireNonNull(storeNameInput.getText()).toString().length() == 0) {
                                storeNameLayout.setError("Please enter store name");
                                storeNameInput.requestFocus();
                            } else if (Objects.requireNonNull(retailerNameInput.getText()).toString().length() == 0) {
                                retailerNameLayout.setError("Please enter retailer name");
                                retailerNameInput.requestFocus();
                            } else if (Objects.requireNonNull(phoneNumberInput.getText()).toString().length() < 10) {
                                phoneNumberLayout.setErrorEnabled(true);
                                phoneNumberLayout.setError("Please enter proper phone number");
                                phoneNumberInput.requestFocus();
                            } else {

                                // Address and email are read but not validated, so either may be
                                // sent empty.
                                phone = phoneNumberInput.getText().toString().trim();
                                storeName = storeNameInput.getText().toString().trim();
                                retailerName = retailerNameInput.getText().toString().trim();
                                outletAddress = Objects.requireNonNull(addressInput.getText()).toString().trim();
                                email = Objects.requireNonNull(emailInput.getText()).toString().trim();

                                // Category, channel, status and type ids are sent as 0 and outlet
                                // type as 1, together with the current routeId and the last known
                                // coordinates. On success, submitNewOutlet opens the submit-report
                                // fragment itself, so fragment stays null here.
                                submitNewOutlet(storeName, "", retailerName, "", outletAddress,
                                        0, 0, 0,
                                        mcId, 1,
                                        phone, email, longitude, latitude,
                                        0, routeId);

                            }
                        } else {
                            bundle = new Bundle();
                            bundle.putInt("routeId", routeId);
                            bundle.putInt("reportType", reportType);
                            bundle.putString("outletName", outletName);
                            bundle.putString("outletId", outletId);
                            bundle.putInt("taskId", taskId);
                            // The target fragment depends on subRoleId: 0 opens
                            // RetailDistributorReportFragment, 1 opens
                            // RetailDistributorSubmitReportFragment and 2 opens
                            // RetailReportFragment. For any other value fragment stays null and
                            // nothing opens.
                            if (subRoleId == 0) {
                                fragment = new RetailDistributorReportFragment();
                                fragmentTag = RetailDistributorReportFragment.TAG;
                            } else if (subRoleId == 1) {
                                fragment = new RetailDistributorSubmitReportFragment();
                                fragmentTag = RetailDistributorSubmitReportFragment.TAG;
                            } else if (subRoleId == 2) {
                                fragment = new RetailReportFragment();
                                fragmentTag = RetailReportFragment.TAG;
                            }
                        }
                    }
                } else if (selectedReportType.equals("Distributor")) {
                    if (reportTypeSpinner.getSelectedItem().toString().trim()
                            .equals("Select Report Type")) {
                        AppUtils.showBoldSnackbarShort(routeOutletLayout, "Please Select Report Type");
                    } else if (outletSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(routeOutletLayout, "Please Select Outlet");
                    } else {
                        bundle = new Bundle();
                        bundle.putInt("routeId", routeId);
                        bundle.putInt("reportType", reportType);
                        bundle.putString("outletName", outletName);
                        bundle.putString("outletId", outletId);
                        bundle.putInt("taskId", taskId);

                        fragment = new RetailDistributorReportFragment();
                        fragmentTag = RetailDistributorReportFragment.TAG;
                    }
                } else if (selectedReportType.equals("Distributor Dispatch")) {
                    if (reportTypeSpinner.getSelectedItem().toString().trim()
                            .equals("Select Report Type")) {
                        AppUtils.showBoldSnackbarShort(routeOutletLayout, "Please Select Report Type");
                    } else if (subRoleId != 2 && routeSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(routeOutletLayout, "Please Select Route");
                    } else if (subRoleId != 2 && outletSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(routeOutletLayout, "Please Select Outlet");
                    } else {
                        bundle = new Bundle();
                        bundle.putInt("routeId", routeId);
                        bundle.putInt("reportType", reportType);
                        bundle.putString("outletName", outletName);
                        bundle.putString("outletId", outletId);
                        bundle.putInt("taskId", taskId);

                        if (subRoleId == 0) {
                            fragment = new RetailDistributorReportFragment();
                            fragmentTag = RetailDistributorReportFragment.TAG;
                        } else if (subRoleId == 1) {
                            fragment = new RetailDistributorSubmitReportFragment();
                            fragmentTag = RetailDistributorSubmitReportFragment.TAG;
                        } else if (subRoleId == 2) {
                            fragment = new DistributorDispatchReportFragment();
                            fragmentTag = DistributorDispatchReportFragment.TAG;
                        }
                    }
                } else if (selectedReportType.equals("Other")) {
                    // Remarks are trimmed before the emptiness check, so input of only spaces
                    // counts as empty.
                    remarks = Objects.requireNonNull(othersInput.getText()).toString().trim();

                    // The timestamp is taken at click time in device local time, in year-month-day
                    // hour:minute:second form. Locale.US keeps its digits ASCII regardless of the
                    // device language.
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    Date today = new Date();
                    String timeStamp = df.format(today);

                    if (reportTypeSpinner.getSelectedItem().toString().trim()
                            .equals("Select Report Type")) {
                        AppUtils.showBoldSnackbarShort(routeOutletLayout, "Please Select Report Type");
                    } else  if (remarks.isEmpty()) {
                        AppUtils.showBoldSnackbarShort(routeOutletLayout, "Please enter Remarks ");
                    }else{
                        // address is the geocoded text from setup and stays null if no location
                        // was found.
                        submitOtherReport(mcId, mcName, remarks, timeStamp, reportType,
                                longitude, latitude, 0, appVersion, deviceId, address);
                    }
                }
                // fragment is null when validation stopped the click, or when the outlet or Other
                // submission continues in a network callback.
                if (fragment != null) {
                    DateTimePickers.showFragmentIfAbsent(fragment, fragmentTag, bundle, requireActivity());
                }
                break;
            // Reached from the success dialog's okay view. It dismisses the dialog, then starts
            // DashBoardActivity on top; this fragment's activity is not finished here.
            case R.id.tv_mSuccessOkay:
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                requireActivity().startActivity(intent);
                break;
            case R.id.tv_mFailureOkay:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Shows the progress dialog and checks connectivity through NetworkUtils, then posts an
     * OtherReportTemp12Model built from the arguments. Every path hides the progress dialog again.
     * A transport failure does so silently, no connection shows noNetworkMessage, a missing body
     * or false status shows noDataError, and success opens the success dialog.
     */
    private void submitOtherReport(String emId, String entityName, String remarks,
                                  String timeStamp, int iType, double dLongitude, double dLatitude,
                                  int status, String appVersion, String DEVICE_ID, String address){
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // the status is always sent as 0
                final OtherReportTemp12Model model =new OtherReportTemp12Model(emId, entityName,
                        remarks, timeStamp, iType, dLongitude, dLatitude, 0, appVersion, DEVICE_ID,
                        address);

                apiService.submitOtherReportTemp12(model).enqueue(new Callback<UpdateClientStatusBaseResponse>() {
                    @Override
                    public void onFailure(Call<UpdateClientStatusBaseResponse> arg0, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<UpdateClientStatusBaseResponse> arg0, Response<UpdateClientStatusBaseResponse> response) {
                        hideProgressDialog();
                        if (response == null) {
                            AppUtils.showBoldSnackbarShort(routeOutletLayout, getString(R.string.error));
                            return;
                        }

                        UpdateClientStatusBaseResponse apiResponse = response.body();

                        // Retrofit leaves the body null for non-2xx replies, so a server error
                        // status and a false status flag both end with noDataError.
                        if (apiResponse == null || !apiResponse.getStatus()) {
                            AppUtils.showBoldSnackbarShort(routeOutletLayout, getString(R.string.noDataError));
                            return;
                        }
                        showSuccessDialog("Other Report Submitted Successfully");
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(routeOutletLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Follows the same connectivity and progress pattern as submitOtherReport, but posts an
     * AddOutletModel through addOutlet. Any failure leaves the form filled so the user can tap the
     * button again.
     */
    private void submitNewOutlet(String outletName, String outletCode, String retailerName, String retailerCode,
                                String address, Integer categoryId, Integer channelId, Integer statusId,
                                String mcId,
                                Integer outletType, String phoneNumber, String email, double Longi,
                                double Lati,
                                Integer typeId, Integer routeId){
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                final AddOutletModel model =new AddOutletModel(outletName, outletCode, retailerName,
                        retailerCode, address, categoryId, channelId, statusId, mcId, outletType,
                        phoneNumber, email, Longi, Lati, typeId, routeId);

                apiService.addOutlet(model).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        hideProgressDialog();
                        if (response == null) {
                            AppUtils.showBoldSnackbarShort(routeOutletLayout, getString(R.string.error));
                            return;
                        }

                        DataStringBaseResponse apiResponse = response.body();

                        if (apiResponse == null || !apiResponse.getStatus()) {
                            AppUtils.showBoldSnackbarShort(routeOutletLayout, getString(R.string.noDataError));
                            return;
                        }

                        // On success the response data is the new outlet's id. The form is
                        // cleared, and RetailDistributorSubmitReportFragment opens with that id,
                        // taskId 0 and the current reportType, whatever the subRoleId.
                        String id = apiResponse.getData();
                        addressInput.setText("");
                        retailerNameInput.setText("");
                        storeNameInput.setText("");
                        phoneNumberInput.setText("");
                        emailInput.setText("");

                        Bundle bundle = new Bundle();
                        bundle.putInt("routeId", routeId);
                        bundle.putInt("reportType", reportType);
                        bundle.putString("outletName", outletName);
                        bundle.putString("outletId", id);
                        bundle.putInt("taskId", 0);

                        Fragment fragment = new RetailDistributorSubmitReportFragment();

                        DateTimePickers.showFragmentIfAbsent(fragment,
                                RetailDistributorSubmitReportFragment.TAG,
                                bundle, getActivity());
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(routeOutletLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Spinner positions are shifted by one for the placeholder; for example, picking position
        // 3 in the route spinner reads routes.get(2) and loads that route's outlets. Position 0 is
        // ignored, which also covers the selection a spinner reports after a new adapter is set.
        switch (adapterView.getId()) {
            case R.id.spinnerRoute:
                if (position > 0) {
                    reportsOutletLayout.setVisibility(View.VISIBLE);

                    routeName = routes.get(position - 1).getRouteName();
                    routeId = routes.get(position - 1).getRouteId();

                    // loadOutlets also sends the current reportType, so the outlet list depends on
                    // both the route and the report type chosen before it.
                    loadOutlets(routeId);
                }
                break;
            case R.id.spinnerOutlet:
                if (position > 0) {
                    final OutletsModel outletsModel = outlets.get(position - 1);
                    outletName = outletsModel.getOutletName();
                    outletName = outlets.get(position - 1).getOutletName();
                    outletId = outlets.get(position - 1).getOutletId();
                    // The outlet's source value becomes taskId, which is forwarded under the
                    // taskId key to the next fragment.
                    taskId = outlets.get(position - 1).getSource();

                    // An empty id marks a store that must be registered first, so the new-outlet
                    // form appears; onClick checks the same condition.
                    if (outletId.equals("")) {
                        addNewOutletLayout.setVisibility(View.VISIBLE);
                    } else {
                        addNewOutletLayout.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    /**
     * Loads Distributor Dispatch routes through getRoutes and rebuilds routeSpinner with "Select
     * Route" at index 0, followed by the route names. Array slot i + 1 holds the name of
     * routes[i]. The fragment is set as listener after the adapter so that route picks reach
     * onItemSelected.
     */
    private void loadDistributorRoutes(String mcId) {
        showProgressDialog();

        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getRoutes(mcId).enqueue(new Callback<RoutesBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<RoutesBaseResponse> apiCall, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<RoutesBaseResponse> call, @NotNull Response<RoutesBaseResponse> response) {
                        hideProgressDialog();

                        final RoutesBaseResponse apiResponse = response.body();

                        // The old routes are cleared only after the status check, so after a
                        // failed response the list still matches the spinner.

                        if (apiResponse == null || !apiResponse.getStatus()) {
                            AppUtils.showBoldSnackbarShort(routeOutletLayout, getString(R.string.noDataError));
                            return;
                        }

                        routes.clear();

                        // An empty data list leaves routes empty and falls to the else branch
                        // below. That branch resets the spinner to the placeholder alone and shows
                        // noDataError.
                        if (!apiResponse.getData().isEmpty()) {
                            routes.addAll(apiResponse.getData());
                        }
                        if (routes != null && routes.size() > 0) {

                            String[] spinnerArray = new String[routes.size() + 1];

                            spinnerArray[0] = "Select Route";
                            for (RoutesModel routesModel : routes) {
                                spinnerArray[routes.indexOf(routesModel) + 1] = routesModel.getRouteName();
                            }

                            ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<>(requireActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, spinnerArray);

                            routeSpinner.setAdapter(spinnerArrayAdapter);
                            routeSpinner.setOnItemSelectedListener(CreateZalveVelTemplate12Fragment.this);
                            int length = routes.size();

                            // With a single route the user does not have to choose. For example,
                            // one route gives the array ["Select Route", name], setSelection(1)
                            // picks it, and the resulting onItemSelected call loads its outlets.
                            if (length == 1) {
                                routeSpinner.setSelection(length);
                            }
                        } else {
                            routeSpinner.setAdapter(new ArrayAdapter<>(requireActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, new String[]{"Select Route"}));
                            AppUtils.showBoldSnackbarShort(routeOutletLayout, getString(R.string.noDataError));
                        }
                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(routeOutletLayout,
                        getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Works like loadDistributorRoutes but calls getRoutes2 and uses "Select Retailer Route" as
     * the placeholder. It is the route source for Retail reports.
     */
    private void loadRetailerRoutes(String mcId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getRoutes2(mcId).enqueue(new Callback<RoutesBaseResponse>() {
                    @Override
                    public void onFailure(Call<RoutesBaseResponse> apiCall, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<RoutesBaseResponse> apiCall, Response<RoutesBaseResponse> response) {
                        hideProgressDialog();
                        // A null response takes the else branch at the end and shows noDataError
                        // without touching the spinner.
                        if (response != null) {
                            final RoutesBaseResponse apiResponse = response.body();

                            if (apiResponse == null || !apiResponse.getStatus()) {
                                AppUtils.showBoldSnackbarShort(routeOutletLayout, getString(R.string.noDataError));
                                return;
                            }

                            routes.clear();

                            if (!apiResponse.getData().isEmpty()) {
                                routes.addAll(apiResponse.getData());
                            }
                            if (routes != null && routes.size() > 0) {

                                String[] spinnerArray = new String[routes.size() + 1];

                                spinnerArray[0] = "Select Retailer Route";
                                for (RoutesModel routesModel : routes) {
                                    spinnerArray[routes.indexOf(routesModel) + 1] = routesModel.getRouteName();
                                }

                                ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<>(getActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, spinnerArray);

                                routeSpinner.setAdapter(spinnerArrayAdapter);
                                routeSpinner.setOnItemSelectedListener(CreateZalveVelTemplate12Fragment.this);
                                int length = routes.size();

                                if (length == 1) {
                                    routeSpinner.setSelection(length);
                                }
                            } else {
                                routeSpinner.setAdapter(new ArrayAdapter<>(getActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, new String[]{"Select Retailer Route"}));
                                AppUtils.showBoldSnackbarShort(routeOutletLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(routeOutletLayout, getString(R.string.noDataError));
                        }
                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(routeOutletLayout,
                        getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Loads distributors straight into the outlet spinner. The spinner gets a "Select
     * Distributor" entry at index 0, and the adapter shows each OutletsModel through its toString.
     */
    private void loadDistributorOutlets(){
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // Uses the mcId field rather than a parameter, and no route filter is sent, so
                // distributors are listed for the whole mcId.
                apiService.getDistributorOutlets(mcId).enqueue(new Callback<OutletsBaseResponse>() {
                    @Override
                    public void onFailure(Call<OutletsBaseResponse> apiCall, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<OutletsBaseResponse> apiCall, Response<OutletsBaseResponse> response) {
                        hideProgressDialog();
                        if (response != null) {
                            final OutletsBaseResponse apiResponse = response.body();

                            if (apiResponse == null || !apiResponse.getStatus()) {
                                AppUtils.showBoldSnackbarShort(routeOutletLayout, getString(R.string.noDataError));
                                return;
                            }

                            // outlets holds only the server rows, while spinnerItems starts with
                            // the placeholder model. Spinner position p therefore still maps to
                            // outlets.get(p - 1) in onItemSelected.
                            outlets.clear();
                            List<OutletsModel> spinnerItems = new ArrayList<>();

                            if (!apiResponse.getData().isEmpty()) {
                                // The outlet row is made visible only when distributors arrived;
                                // with an empty list it keeps its previous visibility.
                                reportsOutletLayout.setVisibility(View.VISIBLE);
                                OutletsModel outletsModel = new OutletsModel();
                                outletsModel.setOutletName("Select Distributor");

                                spinnerItems.add(outletsModel);

                                if (!apiResponse.getData().isEmpty()) {
                                    outlets.addAll(apiResponse.getData());
                                }
                                spinnerItems.addAll(outlets);
                            }
                            if (outlets != null && outlets.size() > 0) {

                                ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<>(requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, spinnerItems);

                                outletSpinner.setAdapter(spinnerArrayAdapter);
                                outletSpinner.setOnItemSelectedListener(CreateZalveVelTemplate12Fragment.this);
                            } else {
                                outletSpinner.setAdapter(new ArrayAdapter<>(requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, new String[]{"Select Distributor"}));
                                AppUtils.showBoldSnackbarShort(routeOutletLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(routeOutletLayout, getString(R.string.noDataError));
                        }
                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(routeOutletLayout,
                        getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Loads the outlets of one route into outletSpinner, filtered by mcId and the current
     * reportType, with "Select Store" at index 0. The outletId, outletName and taskId fields are
     * not reset here, but the fresh adapter puts the spinner back at position 0, so onClick
     * rejects the stale choice.
     */
    private void loadOutlets(int routeId) {

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                apiService.getRouteOutlets(mcId, routeId, reportType).enqueue(new Callback<OutletsBaseResponse>() {
                    @Override
                    public void onFailure(Call<OutletsBaseResponse> apiCall, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<OutletsBaseResponse> call, Response<OutletsBaseResponse> response) {
                        hideProgressDialog();
                        if (response != null) {
                            final OutletsBaseResponse apiResponse = response.body();

                            if (apiResponse == null || !apiResponse.getStatus()) {
                                AppUtils.showBoldSnackbarShort(routeOutletLayout, getString(R.string.noDataError));
                                return;
                            }

                            outlets.clear();

                            if (!apiResponse.getData().isEmpty()) {
                                outlets.addAll(apiResponse.getData());
                            }
                            // Empty data resets the spinner to the placeholder alone and shows
                            // noDataError. The create button's outlet check then fails until a
                            // route with outlets is chosen.
                            if (outlets != null && outlets.size() > 0) {
                                String[] spinnerArray = new String[outlets.size() + 1];

                                spinnerArray[0] = "Select Store";
                                for (OutletsModel outlet : outlets) {
                                    spinnerArray[outlets.indexOf(outlet) + 1] = outlet.getOutletName();
                                }
                                ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<>(requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, spinnerArray);

                                outletSpinner.setAdapter(spinnerArrayAdapter);
                                outletSpinner.setOnItemSelectedListener(CreateZalveVelTemplate12Fragment.this);
                            } else {
                                outletSpinner.setAdapter(new ArrayAdapter<>(requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, new String[]{"Select Store"}));
                                AppUtils.showBoldSnackbarShort(routeOutletLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(routeOutletLayout, getString(R.string.noDataError));
                        }
                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(routeOutletLayout,
                        getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * The order of calls matters. bindViews fills the view fields that every later step touches,
     * and initListeners needs createReportButton. mcId, mcName and subRoleId are read before
     * setupReportTypeSpinner, because its choices depend on subRoleId and its loads use mcId.
     */
    private void initViewsAndLocation(View rootView) {

        String template = AppUtils.getHtcmcString(getActivity(), "template");

        bindViews(rootView);
        initListeners();
        // This listener is replaced almost at once, since setupReportTypeSpinner sets its own
        // listener on the same spinner.
        reportTypeSpinner.setOnItemSelectedListener(this);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        mcName = AppUtils.getHtcmcString(getActivity(), "mc_Name");

        subRoleId = AppUtils.getHtcmcInt(getActivity(), "subRoleId");
        setupReportTypeSpinner();

        // Only the last cached network-provider fix is read. No location updates are requested, so
        // the coordinates reflect whatever the system last stored.
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            try {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // When a fix exists, its address text pre-fills the new-outlet address field
                    // and is also sent as address with Other reports.
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    addressInput.setText(address);
                }
            } catch (SecurityException ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * Looks up every view field from the inflated layout. It must run before any method that
     * touches these fields, or they are still null.
     */
    private void bindViews(View rootView) {

        createReportButton = rootView.findViewById(R.id.btnTemplate12CreateReport);

        reportTypeSpinner = rootView.findViewById(R.id.spn_selectReport);
        routeSpinner = rootView.findViewById(R.id.spinnerRoute);
        outletSpinner = rootView.findViewById(R.id.spinnerOutlet);

        reportsRouteLayout = rootView.findViewById(R.id.linearReportsRoute);
        reportsOutletLayout = rootView.findViewById(R.id.linearReportsOutlet);
        routeOutletLayout = rootView.findViewById(R.id.linearRouteOutlet);

        othersLayout = rootView.findViewById(R.id.input_layout_others);
        othersInput = rootView.findViewById(R.id.input_others);

        addNewOutletLayout = rootView.findViewById(R.id.ll_mAddNewOutlet);
        TextInputLayout addressLayout = rootView.findViewById(R.id.ti_mAddress);
        retailerNameLayout = rootView.findViewById(R.id.ti_mRetailerName);
        storeNameLayout = rootView.findViewById(R.id.ti_mStoreName);
        phoneNumberLayout = rootView.findViewById(R.id.ti_phoneNumber);
        emailLayout = rootView.findViewById(R.id.ti_emial);

        storeNameInput = rootView.findViewById(R.id.et_mStoreName);
        retailerNameInput = rootView.findViewById(R.id.et_mRetailerName);
        addressInput = rootView.findViewById(R.id.et_mAddress);
        emailInput = rootView.findViewById(R.id.et_Email);
        phoneNumberInput = rootView.findViewById(R.id.et_phoneNumber);
    }
}
