/*
 * Collects one of two field reports, a manpower headcount (reportType 0) or a new-joinee entry
 * (reportType 1), and either posts it to the server or stores it as a row in a local table when no
 * network is reported. onCreateView builds the API service and calls setupReport, which reads the
 * arguments, binds the views, takes the last known network location and shows the form section
 * that matches reportType. Submit clicks reach onClick, which validates the visible fields and
 * then calls submitManPowerReport or submitNewJoineeReport. Each of those shows a progress dialog,
 * checks connectivity again and enqueues a Retrofit call. The success dialog and the offline
 * dialog are both kept in the shared dialog field, and their OK views route back into onClick,
 * which dismisses the dialog and navigates onward.
 */
package app.valdano;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiService;
import app.geo.AbtMcDatabase;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DialogUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_9.beans.ManPowerReportTempNineModel;
import com.selrerel.abt.fragments.template_9.beans.NewJoineeReportTempNineModel;

import in.newtel.abt.onthego.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for its own submit button and for the OK views inside both dialogs,
 * so onClick dispatches on the view id rather than on the source object.
 */
public class ManpowerReportFragment extends BaseFragment implements View.OnClickListener {
    private Button submitButton;
    private LinearLayout rootLayout;
    private View rootView;
    /**
     * Retrofit service built in onCreateView and used by both submit methods; it is null until
     * onCreateView has run.
     */
    private ApiService reportViewModel;
    private EditText actualManPowerEdit, presentManPowerEdit, shortageEdit,
            relieverArrangedEdit, remarksEdit;
    private LinearLayout newAssigneeLayout, manPowerLayout;
    private EditText joineeNameEdit, referenceNameEdit;
    private String joineeName, referenceName;
    /**
     * Latest text of the actual and present fields, cached by the text watchers in onTextChanged;
     * each is null until its field is first edited, and the shortage parse then fails and is
     * caught.
     */
    private String presentManPowerValue, actualManPowerValue;
    /**
     * 0 shows the manpower section and submits a manpower report, 1 shows the new-joinee section.
     * Read from the arguments and left at 0 when there are none; any other value toggles neither
     * section, and onClick then does nothing on submit.
     */
    private int reportType;

    /**
     * Snapshot of the manpower form taken at submit time; these, not the watcher caches, are what
     * gets validated, sent or stored.
     */
    private String actualManPower, presentManPower,
            shortageManPower, relieverArranged, remarks;

    private String clientId;
    public static String logTag = "ManpowerSubmitReportFragmentTemplate9";
    /**
     * Reverse-geocoded from the last known location in setupReport; it stays null when no location
     * was read, and only new-joinee reports send it.
     */
    private String address, extraInfo = "";

    /**
     * Actual minus present: 10 actual and 7 present gives 3, and it goes negative when present is
     * larger, so 5 and 8 gives -3.
     */
    private int manPowerShortage;
    /**
     * Holds whichever of the success or failure dialogs was shown last; the OK handlers in onClick
     * dismiss whatever this field holds at that moment.
     */
    private Dialog dialog;
    private String mcId = "";

    public String placeholder = "";
    /**
     * Stay 0 when no last known location could be read, and are then sent and stored as 0.
     */
    private double latitude = 0, longitude = 0;

    public boolean isSubmitting = false;
    /**
     * Shows the full-screen upload-failure layout; its OK view is wired to this fragment, so the
     * tap lands in onClick under tv_mFailureOkay.
     */
    private void showFailureDialog(){
        dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


                dialog.setContentView(R.layout.uploadfailure);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, so this final false wins; neither back nor an
        // outside touch closes the dialog, and the user leaves through its OK view.
        dialog.setCancelable(false);

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // Copies the current window attributes and widens them to MATCH_PARENT in both directions;
        // they take effect only when setAttributes is called below, before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width=WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView DialogBox_OK = (TextView)dialog.findViewById(R.id.tv_mFailureOkay);
        DialogBox_OK.setOnClickListener(this);

        window.setAttributes(wmlp);
        dialog.show();

    }
    /**
     * Order matters here: views are bound before listeners are attached because setupListeners
     * reads submitButton, and the arguments are read before the section toggle below uses
     * reportType.
     */
    private void setupReport(View rootView) {
        AppUtils.getHtcmcString(getActivity(),"template");
        bindViews(rootView);
        setupListeners();

        Bundle arguments = getArguments();
        // Without arguments reportType stays 0 and clientId stays null, so the manpower form is
        // shown and submitted with a null client id.
        if (arguments != null) {
            reportType = arguments.getInt("reportType");
            this.clientId = arguments.getString("clientId");

        }
        // This value goes into every report that is sent or stored.
        mcId = AppUtils.getHtcmcString(getActivity(),"mc_Id");

        LocationManager mLocationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager != null) {
            try {
                // Uses only the cached network-provider fix and requests no update, so the result
                // can be stale or null; a null leaves the coordinates at 0 and the address null.
                Location location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        if (reportType == 0)
        {
            manPowerLayout.setVisibility(View.VISIBLE);
            newAssigneeLayout.setVisibility(View.GONE);
        }
        else if (reportType == 1)
        {
            manPowerLayout.setVisibility(View.GONE);
            newAssigneeLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Looks up every form view in the inflated layout and installs the two watchers that keep the
     * shortage field in step with the actual and present fields.
     */
    private void bindViews(View rootView) {
        submitButton = rootView.findViewById(R.id.btnManPowerSubmitReport);
        rootLayout = rootView.findViewById(R.id.linearViewManpowerReport);
        TextView clientNSiteName = rootView.findViewById(R.id.tvClientNSiteName);
        actualManPowerEdit = rootView.findViewById(R.id.edActualManPower);
        presentManPowerEdit = rootView.findViewById(R.id.edManPowerPresent);
        shortageEdit = rootView.findViewById(R.id.edManPowerShortage);
        relieverArrangedEdit = rootView.findViewById(R.id.edRelieverArranged);
        newAssigneeLayout = rootView.findViewById(R.id.viewNewAssignee);
        manPowerLayout = rootView.findViewById(R.id.viewManPower);
        joineeNameEdit = rootView.findViewById(R.id.edJoineeName);
        referenceNameEdit = rootView.findViewById(R.id.edReferenceName);
        remarksEdit = rootView.findViewById(R.id.edManPowerRemarks);
        // Shortage is recomputed whenever the actual or present manpower changes
        actualManPowerEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is cached here because onTextChanged fires before afterTextChanged, so
                // the value read below is already current.
                actualManPowerValue = actualManPowerEdit.getText().toString();

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Parses both cached strings on every change; while either is empty, still
                    // null or not numeric, the NumberFormatException is caught and the shortage
                    // field keeps its last text. With actual 12 and present 9 it writes 3.
                    manPowerShortage = Integer.valueOf(actualManPowerValue) - Integer.valueOf(presentManPowerValue);
                    shortageEdit.setText(String.valueOf(manPowerShortage));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        presentManPowerEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same caching as the actual field, so that editing either operand refreshes the
                // shortage.
                presentManPowerValue = presentManPowerEdit.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    // Same computation as the actual field's watcher, using the freshly cached
                    // present value.
                    manPowerShortage = Integer.valueOf(actualManPowerValue) - Integer.valueOf(presentManPowerValue);
                    shortageEdit.setText(String.valueOf(manPowerShortage));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only the submit button is wired here; each dialog's OK view is wired when that dialog is
     * built.
     */
    private void setupListeners() {
        submitButton.setOnClickListener(this);
    }
    /**
     * Same full-screen setup as the failure dialog, but with the uploadsucces layout and the given
     * message; its OK tap reaches onClick as tv_mSuccessOkay and opens DashBoardActivity.
     */
    private void showSuccessDialog(String message){
        dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width=WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView success_msg = (TextView)dialog.findViewById(R.id.tv_mSuccess);
        success_msg.setText(message);
        TextView DialogBox_OK = (TextView)dialog.findViewById(R.id.tv_mSuccessOkay);
        DialogBox_OK.setOnClickListener(this);

        window.setAttributes(wmlp);

        dialog.show();

    }

    private void submitManPowerReport(String clientId, String mcId, int reportType,
                                      double longitude, double latitude, int source, String appVersion, String deviceId,
                                      String date, Integer actualManPower, Integer presentManPower, Integer shortageManPower,
                                      Integer relieverArranged, String remarks) {
        // Shown first; every exit path below (disconnected, response or failure) hides it again.
        showProgressDialog();
        // Connectivity is checked again even though onClick already checked it; if this check
        // reports no connection, only a snackbar is shown and the report is neither sent nor
        // stored locally.
        NetworkUtils.checkConnection(getActivity(),new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                ManPowerReportTempNineModel submitReportModel = new ManPowerReportTempNineModel(clientId, mcId,
                        reportType, longitude, latitude, source, appVersion, deviceId, date, actualManPower,
                        presentManPower, shortageManPower, relieverArranged, remarks);

                // enqueue returns at once, and Retrofit on Android runs the callback later on the
                // main thread, where views and dialogs may be touched.
                reportViewModel.submitManPowerReport(submitReportModel)
                        .enqueue(new Callback<DataIntegerBaseResponse>() {
                            @Override
                            public void onResponse(Call<DataIntegerBaseResponse> call,
                                                   Response<DataIntegerBaseResponse> response) {
                                hideProgressDialog();
                                if (response != null) {
                                    // body() is null for a non-2xx response; that case and a false
                                    // status both fall through to the noDataError snackbar.
                                    DataIntegerBaseResponse baseResp = response.body();
                                    if (baseResp != null && baseResp.getStatus()) {
                                        if (baseResp.getStatus()) {
                                            // The success dialog is shown only when reportType is
                                            // 0; other types return without any message.
                                            if (reportType == 0) {
                                                showSuccessDialog("Manpower report submitted successfully!");
                                            }
                                        }
                                        return;
                                    }
                                }
                                AppUtils.showBoldSnackbarShort(rootLayout, getString(R.string.noDataError));
                            }

                            @Override
                            public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                                hideProgressDialog();
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();

            }
        });
    }

    /**
     * Mirrors submitManPowerReport with the joinee model and the reverse-geocoded address, which
     * may be null; here the success dialog appears only when reportType is 1.
     */
    private void submitNewJoineeReport(String clientId, String mcId, int reportType,
                                       double longitude, double latitude, int source, String appVersion, String deviceId,
                                       String date, String joineeName, String referenceName, String address) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(),new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                NewJoineeReportTempNineModel submitReportModel = new NewJoineeReportTempNineModel(clientId, mcId, reportType,
                        longitude, latitude, source, appVersion, deviceId, date, joineeName, referenceName, address);
                reportViewModel.submitNewJoineeReport(submitReportModel)
                        .enqueue(new Callback<DataIntegerBaseResponse>() {
                            @Override
                            public void onResponse(Call<DataIntegerBaseResponse> call,
                                                   Response<DataIntegerBaseResponse> response) {
                                hideProgressDialog();
                                if (response != null) {
                                    DataIntegerBaseResponse baseResp = response.body();
                                    if (baseResp != null && baseResp.getStatus()) {
                                        if (baseResp.getStatus()) {

                                            if (reportType == 1) {
                                                showSuccessDialog("New Assignee report submitted successfully!");
                                            }
                                        }
                                        return;
                                    }
                                }
                                AppUtils.showBoldSnackbarShort(rootLayout, getString(R.string.noDataError));
                            }

                            @Override
                            public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                                hideProgressDialog();
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.manpower_submit_report_template9, container, false);

        // Created before setupReport runs, so the API service exists before the submit button can
        // be clicked.
        reportViewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        if (getActivity() != null) {
            // The title view belongs to the host activity's layout, not to this fragment's view,
            // which is why it is looked up through getActivity.
            TextView tvZalveVel = getActivity().findViewById(R.id.fragment_title);
            tvZalveVel.setText(R.string.create_meeting_report_title);
        }

        setupReport(rootView);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnManPowerSubmitReport)
        {
            // Holds the device id, which fills the deviceId argument below; the literal 0 fills
            // the source parameter and the string literal fills appVersion.
            String source = AppUtils.getDeviceId(getActivity());
            // Locale.US keeps the digits ASCII whatever the device locale is; the timestamp is
            // taken at click time in the device's time zone.
            String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());

            // Both joinee fields are read for every report type, but they are only checked and
            // sent when reportType is 1.
            joineeName = joineeNameEdit.getText().toString();
            referenceName = referenceNameEdit.getText().toString();
            if (reportType == 0) {
                actualManPower = actualManPowerEdit.getText().toString();
                presentManPower = presentManPowerEdit.getText().toString();
                shortageManPower = shortageEdit.getText().toString();
                relieverArranged = relieverArrangedEdit.getText().toString();
                remarks = remarksEdit.getText().toString();
                // Checks run in field order and only the first empty field is reported. Only
                // emptiness is checked here; non-numeric text is caught when the values are
                // parsed below.
                if (actualManPower.length() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), getString(R.string.enter_actual_manpower));
                } else if (presentManPower.length() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), getString(R.string.manpower_present_edit));
                } else if (shortageManPower.length() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), getString(R.string.manpower_shortage));
                } else if (relieverArranged.length() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), getString(R.string.reliever_arranged));
                } else if (remarks.length() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), getString(R.string.remarks));
                } else {
                    // This check chooses between sending now and saving offline; it runs before
                    // any progress dialog appears.
                    if(AppUtils.isNetworkAvailable(getActivity()))
                    {
                        // Integer.valueOf runs while the arguments are being built, before
                        // submitManPowerReport starts, so text like 12a shows the toast with no
                        // progress dialog and no network call.
                        try {
                            submitManPowerReport(clientId, mcId, reportType, longitude, latitude, 0, "1.0.6", source,
                                    date, Integer.valueOf(actualManPower), Integer.valueOf(presentManPower),
                                    Integer.valueOf(shortageManPower), Integer.valueOf(relieverArranged), remarks);
                        } catch (NumberFormatException e) {
                            AppUtils.showToastIfNotBlank(getActivity(), "Please enter valid whole numbers");
                        }
                    }
                    else
                    {
                        // No network: keep the report locally
                        ContentValues valuesMeeting = new ContentValues();
                        // The row stores the field text as typed; manpower and joinee rows go into
                        // the same MeetingInfoTableTemplateNine table.
                        valuesMeeting.put("mi_mc_id", mcId);
                        valuesMeeting.put("mi_client_id", clientId);

                        valuesMeeting.put("mi_report_type", reportType);
                        valuesMeeting.put("mi_lat", latitude);
                        valuesMeeting.put("mi_long", longitude);
                        valuesMeeting.put("mi_actual_manpower", actualManPower);
                        valuesMeeting.put("mi_present_manpower", presentManPower);
                        valuesMeeting.put("mi_shortage_manpower", shortageManPower);
                        valuesMeeting.put("mi_reliever_arranged", relieverArranged);
                        valuesMeeting.put("mi_remarks_manpower", remarks);

                        AbtMcDatabase.getInstance(getActivity()).insertRow("MeetingInfoTableTemplateNine", valuesMeeting);

                        // The failure dialog here means the report was stored offline; its OK
                        // button opens DrabeVanFragment.
                        showFailureDialog();
                    }



                }
            }else if (reportType == 1) {
                // Only emptiness is checked, so a name made only of spaces passes.
                if (joineeName.length() == 0) {
                    AppUtils.showToastIfNotBlank(this.getActivity(), getString(R.string.plz_enter_joinee_name));
                } else if (referenceName.length() == 0) {
                    AppUtils.showToastIfNotBlank(this.getActivity(), getString(R.string.please_pnter_reference_name));
                } else {

                    // Same choice as in the manpower branch: send now when a network is reported,
                    // otherwise store a row and show the offline dialog.
                    if(AppUtils.isNetworkAvailable(getActivity())){
                        submitNewJoineeReport(clientId, mcId,
                                reportType, longitude, latitude, 0,
                                "1.0.6", source, date, joineeName,
                                referenceName, address);
                    }   else {


                        // No network: keep the report locally
                        ContentValues valuesMeeting = new ContentValues();
                        // mi_report_type tells the two kinds of row apart in the shared table; a
                        // joinee row fills only the joinee columns and none of the manpower ones.
                        valuesMeeting.put("mi_mc_id", mcId);
                        valuesMeeting.put("mi_client_id", clientId);

                        valuesMeeting.put("mi_report_type", reportType);
                        valuesMeeting.put("mi_lat", latitude);
                        valuesMeeting.put("mi_long", longitude);

                        valuesMeeting.put("mi_joineeName", joineeName);
                        valuesMeeting.put("mi_reference_name", referenceName);

                        AbtMcDatabase.getInstance(getActivity()).insertRow("MeetingInfoTableTemplateNine", valuesMeeting);
                        showFailureDialog();

                    }
                }
            }

        } else if (id == R.id.tv_mFailureOkay) {
            // Dismisses whatever the shared dialog field holds; when only one dialog is open, that
            // is the one whose OK was tapped.
            dialog.dismiss();
            DialogUtils.showFragmentIfAbsent(new DrabeVanFragment(), DrabeVanFragment.logTag, null, getActivity());
        }  else if (id == R.id.tv_mSuccessOkay) {
            dialog.dismiss();

            // Starts DashBoardActivity with a plain intent and no extra flags; this fragment's
            // activity is not finished here.
            Intent intent = new Intent(getActivity(), DashBoardActivity.class);
            getActivity().startActivity(intent);
        }
    }
}
