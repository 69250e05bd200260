/*
 * Shows a meeting-report form, fills the address from the device's last known network location,
 * and on submit checks each field before sending. When the network check passes, the report goes
 * to the API through Retrofit. With no network, or when the request fails in transport, the same
 * values are written as a row of MeetingInfoTableTemplateTen and a failure dialog is shown. The
 * two spinners feed integer fields through onItemSelected, and those fields are read at submit
 * time. The shared dialog field holds whichever result dialog is open, and its okay view routes
 * back through onClick to the retry fragment or the dashboard.
 */
package sytetor;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import app.api.ApiService;
import app.geo.AbtMcDatabase;
import app.geo.TimeUtils;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_10.model.SubmitReportTempTenModel;

import in.newtel.abt.onthego.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own click and item-selected listener, so onClick tells form buttons and
 * dialog views apart by view id, and onItemSelected compares the parent against each spinner.
 */
public class SyteTorSubmitReportTemplate10Fragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = "ReconsGroupSubmitReportFragmentTemplate10";
    public String reportId="";
    private String reportType="";
    /**
     * Both coordinates stay 0 unless setUpForm finds a last known location, and whatever they hold
     * is sent or stored unchanged.
     */
    public double latitude=0;// Create report latitude
    public double longitude=0;// Create report longitude

    View rootView;
    private ApiService viewModel;
    private LinearLayout syteTorLayout;
    private EditText clientNameField,addressField,meetingTimeField,meetingOfficerField,meetingWithWhomField,quantityField,reasonsField,remarksField;
    private Spinner orderClickedSpinner;
    private Spinner coldHotCallSpinner;
    /**
     * Both spinner values start at 0 and change only in onItemSelected; submit reads them as they
     * are at click time.
     */
    private int orderClickedValue;
    private int coldHotCallValue;
    /**
     * These fields are overwritten from the inputs on each submit click; reportAddress is set only
     * when a location was found, otherwise it stays null and is passed on as null.
     */
    private String clientName,address,meetingTime,meetingOfficerName,meetingWithWhom,quantity,reasons,remarks,reportAddress;
    private Button submitButton;
    /**
     * One field is shared by the success and failure dialogs, so the okay handlers in onClick
     * dismiss whichever one was created last.
     */
    private Dialog dialog;

    public boolean locationFetched = false;

    /**
     * Builds the full-screen upload-failure dialog whose okay view leads to the retry screen.
     */
    private void showFailureDialog() {
        dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//It must be called before addContentView"
        dialog.setContentView(R.layout.uploadfailure);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) runs after the outside-touch setting, so the back key does not
        // close the dialog and the okay view is the intended way out.
        dialog.setCancelable(false);

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation; //style id
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();

        // The window's current attributes are copied first so that only width and height change
        // when they are written back by setAttributes.
        wmlp.copyFrom(window.getAttributes());

        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // The okay view is wired to this fragment, so its tap lands in onClick under
        // tv_mFailureOkay.
        dialog.findViewById(R.id.tv_mFailureOkay).setOnClickListener(this);

        window.setAttributes(wmlp);
        dialog.show();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = inflater.inflate(R.layout.recons_submit_report_template10, container, false);
        // The API service must exist before the form can be submitted, which is why it is created
        // ahead of setUpForm.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        // The title view belongs to the host activity, not to rootView, so it is looked up only
        // when the fragment is attached.
        if (getActivity() != null) {
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(R.string.create_meeting_report_title);
        }

        setUpForm(rootView);

        return rootView;
    }
    private void setUpForm(View rootView) {

        AppUtils.getHtcmcString(getActivity(),"template");

        // Views must be bound before listeners and adapters are set, since both steps dereference
        // the bound fields.
        bindViews(rootView);
        setListeners();

        // The string stored under mc_Id becomes reportType, which is sent as the API report type
        // and saved as mi_mc_id offline.
        reportType= AppUtils.getHtcmcString(getActivity(),"mc_Id");
        new StringBuilder().append("getViewId: reportType ").append(reportType);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.order_clicked_temp_ten));
        orderClickedSpinner.setAdapter(adapter);
        // Position 0 of each array is left selected at start; validation rejects position 0, and
        // onItemSelected ignores it, so the user must pick an item.
        orderClickedSpinner.setSelection(0);

        ArrayAdapter<String> coldCallAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.cold_hotcall_temp_ten));
        coldHotCallSpinner.setAdapter(coldCallAdapter);
        coldHotCallSpinner.setSelection(0);


        LocationManager locationManager = (LocationManager) getActivity()
                .getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {

            try {
                // Only the cached network-provider fix is read; no new location request is made,
                // so a device with no cached fix leaves the address empty and coordinates at 0.
                Location location = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    // The resolved address fills the address field, which the user may still edit;
                    // the typed value is sent as address, while reportAddress keeps this lookup
                    // result.
                    reportAddress = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    addressField.setText(reportAddress);
                    new StringBuilder().append("getViewId: address ").append(reportAddress);


                }

            } catch (SecurityException e) {
                // A SecurityException here means location permission is absent; the form still
                // loads with coordinates at 0 and no prefilled address.
                e.printStackTrace();
            }

        }

    }
    private void bindViews(View root) {
        syteTorLayout = root.findViewById(R.id.linearViewSyteTor);
        submitButton = root.findViewById(R.id.btnReconsSubmitReport);
        clientNameField = root.findViewById(R.id.edClientNameTempTen);
        addressField = root.findViewById(R.id.edAddressTempTen);
        meetingTimeField = root.findViewById(R.id.edMeetingTimeTempTen);
        meetingOfficerField = root.findViewById(R.id.edMeetCompanyOfficerTempTen);
        meetingWithWhomField = root.findViewById(R.id.edMeetingWithWhomTempTen);
        quantityField = root.findViewById(R.id.edQuantityTempTen);
        reasonsField = root.findViewById(R.id.edReasonsTempTen);
        remarksField = root.findViewById(R.id.edRemarksTempTen);


        orderClickedSpinner = root.findViewById(R.id.spinnerOrderClicked);
        coldHotCallSpinner = root.findViewById(R.id.spinnerColdHotCall);

    }

    /**
     * The meeting-time field gets a click listener so that tapping it opens the pickers in
     * onClick.
     */
    private void setListeners() {
        submitButton.setOnClickListener(this);
        meetingTimeField.setOnClickListener(this);
        orderClickedSpinner.setOnItemSelectedListener(this);
        coldHotCallSpinner.setOnItemSelectedListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnReconsSubmitReport: {
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
                // All inputs are read as text first, then checked in a fixed order below.
                clientName = clientNameField.getText().toString();
                address = addressField.getText().toString();
                meetingTime = meetingTimeField.getText().toString();
                meetingOfficerName = meetingOfficerField.getText().toString();
                meetingWithWhom = meetingWithWhomField.getText().toString();
                quantity = quantityField.getText().toString();
                reasons = reasonsField.getText().toString();
                remarks = remarksField.getText().toString();



                // The first failing check shows its toast and ends the click; for example, with
                // client name filled but address empty, only the address message appears and
                // nothing is sent or saved. Reasons is never checked, so it may be empty.
                if (clientName.length() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), getString(R.string.enter_client_name_temp_ten));
                    return;
                } else if (address.length() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), getString(R.string.enter_address_temp_ten));
                    return;
                } else if (meetingTime.length() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), getString(R.string.enter_meeting_time_temp_ten));
                    return;
                }else if (meetingOfficerName.length() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), getString(R.string.enter_meeting_with_officer_temp_ten));
                    return;
                }else if (meetingWithWhom.length() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), getString(R.string.enter_meeting_with_whom_temp_ten));
                    return;
                }else if (quantity.length() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), getString(R.string.enter_quantity_temp_ten));
                    return;
                }else if (orderClickedSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), getString(R.string.select_order_clicked_temp_ten));
                    return;
                }else if (coldHotCallSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), getString(R.string.select_cole_hot_call_temp_ten));
                    return;
                }else if (remarks.length() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), getString(R.string.enter_remarks_temp_ten));
                    return;
                } else {
                    // Only the availability check decides online or offline here; submitReport
                    // checks the connection again before the request.
                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        // Quantity is parsed to an Integer only on this path, and status 0, the
                        // version string and an empty report id are fixed values passed through to
                        // the model.
                        submitReport(reportType, clientName, address, meetingTime, meetingOfficerName, meetingWithWhom, Integer.valueOf(quantity), orderClickedValue, coldHotCallValue, reasons, remarks, longitude, latitude, 0, "1.0.6", "", reportAddress);

                    } else {
                        // Offline: keep the report in the local table
                        ContentValues cv = new ContentValues();
                        cv.put("mi_mc_id", reportType);
                        cv.put("mi_client_name", clientName);
                        cv.put("mi_address", address);
                        cv.put("mi_lat",latitude);
                        cv.put("mi_long",longitude);
                        cv.put("mi_meeting_time", meetingTime);
                        cv.put("mi_meeting_officer_name",meetingOfficerName);
                        cv.put("mi_meeting_whom", meetingWithWhom);
                        // Offline, quantity is stored as typed, so "007" is saved as "007", while
                        // the transport-failure path stores String.valueOf of the parsed number,
                        // "7".
                        cv.put("mi_quantity", quantity);
                        cv.put("mi_order_clicked", String.valueOf(orderClickedValue));
                        cv.put("mi_cold_hot_call", String.valueOf(coldHotCallValue));
                        cv.put("mi_resons", reasons);
                        cv.put("mi_remarks", remarks);
                        cv.put("mi_report_address", reportAddress);

                        // The row is written before the dialog is shown, so the report is already
                        // saved locally by the time the failure dialog appears.
                        AbtMcDatabase.getInstance(getActivity()).insertRow("MeetingInfoTableTemplateTen", cv);

                        showFailureDialog();


                    }

                }

                // Every submit outcome ends the click here, so no other case runs.
                return;
            }

            case R.id.edMeetingTimeTempTen:
                // Tapping the meeting-time field opens a date picker followed by a time picker,
                // which write the result into the field.
                DateTimePickers.showDatePickerThenTime(meetingTimeField,getActivity());
                break;

            case R.id.tv_mFailureOkay:
                // Dismissing the failure dialog opens the retry fragment, with
                // showFragmentIfAbsent given its TAG.
                dialog.dismiss();
                DateTimePickers.showFragmentIfAbsent(new SyteTorRetryFragment(), SyteTorRetryFragment.TAG, null, getActivity());
                break;
            case R.id.tv_mSuccessOkay:
                dialog.dismiss();
                // Dismissing the success dialog starts the dashboard activity on top of the
                // current one.
                Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                getActivity().startActivity(intent);
                break;

        }

    }
    /**
     * Sends one report; every argument is final so the nested callbacks can capture it for the
     * request model and for the fallback row.
     */
    private void submitReport(final String reportType, final String clientName, final String address, final String meetingTime, final String meetingOfficerName
            , final String meetingWithWhom, final Integer quantity, final int orderClickedValue, final int coldHotCallValue, final String reasons, final String remarks
            , final double longitude, final double latitude, final int status, final String apiVersion, final String reportId, final String reportAddress) {
        // The progress dialog is hidden again in each of the three callback outcomes:
        // disconnected, transport failure and response.
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                final SubmitReportTempTenModel submitReportBean = new SubmitReportTempTenModel(reportType, clientName, address, meetingTime,
                        meetingOfficerName, meetingWithWhom, quantity, orderClickedValue, coldHotCallValue, reasons, remarks, longitude, latitude,
                        status, apiVersion, reportId, reportAddress);

                // a is the transport-failure callback and b the response callback; a keeps the
                // report in the local table and shows the failure dialog, as the offline path does.
                viewModel.submitReportTempTen(submitReportBean).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        new StringBuilder().append("onFailure: ").append(t.toString());
                        hideProgressDialog();
                        // The fallback row mirrors the offline branch of onClick column for
                        // column, so both paths fill MeetingInfoTableTemplateTen the same way.
                        ContentValues cv = new ContentValues();
                        cv.put("mi_mc_id", reportType);
                        cv.put("mi_client_name", clientName);
                        cv.put("mi_address", address);
                        cv.put("mi_lat",latitude);
                        cv.put("mi_long",longitude);
                        cv.put("mi_meeting_time", meetingTime);
                        cv.put("mi_meeting_officer_name",meetingOfficerName);
                        cv.put("mi_meeting_whom", meetingWithWhom);
                        // The parsed Integer is turned back to text, so leading zeros typed by the
                        // user are not kept in this row.
                        cv.put("mi_quantity", String.valueOf(quantity));
                        cv.put("mi_order_clicked", String.valueOf(orderClickedValue));
                        cv.put("mi_cold_hot_call", String.valueOf(coldHotCallValue));
                        cv.put("mi_resons", reasons);
                        cv.put("mi_remarks", remarks);
                        cv.put("mi_report_address", reportAddress);
                        AbtMcDatabase.getInstance(getActivity()).insertRow("MeetingInfoTableTemplateTen", cv);
                        showFailureDialog();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgressDialog();
                        // Success needs a non-null body whose status is true; an HTTP error, an
                        // empty body or a false status falls through to the snackbar below.
                        if (response != null) {
                            DataIntegerBaseResponse baseResponse = response.body();
                            if (baseResponse != null && baseResponse.getStatus()) {

                                new StringBuilder().append("onRequestSuccess: ").append(baseResponse);
                                if (baseResponse.getStatus()) {
                                    showSuccessDialog("Report submitted successfully!");
                                    return;
                                }
                            }
                        }
                        // Unlike a transport failure, a rejected or empty response shows only this
                        // snackbar and writes no local row.
                        AppUtils.showBoldSnackbarShort(syteTorLayout, SyteTorSubmitReportTemplate10Fragment.this.getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // When the connection check fails, the report is neither sent nor stored here; the
                // user only sees the no-network snackbar.
                AppUtils.showBoldSnackbarShort(syteTorLayout, SyteTorSubmitReportTemplate10Fragment.this.getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Builds the full-screen success dialog the same way as the failure dialog, and also shows the
     * given message text.
     */
    private void showSuccessDialog(String pSuccess) {
        dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//It must be called before addContentView"
        dialog.setContentView(R.layout.uploadsucces);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation; //style id
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();

        wmlp.copyFrom(window.getAttributes());

        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        TextView tv_mSuccess = dialog.findViewById(R.id.tv_mSuccess);
        tv_mSuccess.setText(pSuccess);

        TextView tv_mSuccessOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        // This okay view is also wired to this fragment, so its tap reaches onClick under
        // tv_mSuccessOkay.
        tv_mSuccessOkay.setOnClickListener(this);

        window.setAttributes(wmlp);
        dialog.show();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Position 1 of the order spinner gives 1 and position 2 gives 0; position 0 leaves the
        // last value in place.
        if (parent == orderClickedSpinner) {
            if (position == 1) {
                orderClickedValue = 1;
                new StringBuilder().append("onItemSelected: YES ").append(orderClickedValue);
            } else if (position == 2) {
                orderClickedValue = 0;
                new StringBuilder().append("onItemSelected: NO ").append(orderClickedValue);
            }
        }
        if (parent == coldHotCallSpinner) {
            if (position == 1) {
                // The cold/hot spinner maps the other way round: position 1 gives 0 and position 2
                // gives 1, so picking the second item stores 1.
                coldHotCallValue = 0;
            } else if (position == 2) {
                coldHotCallValue = 1;
            }
        }
    }

    /**
     * Nothing is reset here, so both spinner values keep whatever the last selection set.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
