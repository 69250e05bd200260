/*
 * Drives an odometer journey screen. On creation it reads the agent's stored identity and last
 * known location, then loads the agent's reports and travel types. A returned report fills the end
 * form and its start values are kept in fields; otherwise the start form is shown. Camera results
 * are compressed and uploaded through ImageUploadTask, whose reply writes the returned path into
 * startImagePath or endImagePath. The journey buttons validate input, build a SubmitOdoMeterModel
 * from these fields and post it, then navigate or ask whether to end the day. One loader dialog is
 * shared by all network calls through showProgress and hideLoading.
 */
package com.selrerel.abt.meeter_reading;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.TravelPlanBinding;
import jl.AppLogger;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.GetOdoMeterReportsByUserIdModel;
import com.selrerel.abt.beans.SubmitOdoMeterModel;
import com.selrerel.abt.expenses.model.RembersementExpenseBillImagesModel;
import com.selrerel.abt.expenses.model.RembresementExpenseReportDetailModel;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OdoMeterReportFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static final String TAG = OdoMeterReportFragment.class.getSimpleName();

    private TravelPlanBinding binding;

    private ApiService apiService;

    private LoaderDialogFragment progressDialog;
    /**
     * Filled by loadReports; only the first entry is read, by populateReport.
     */
    private List<GetOdoMeterReportsByUserIdModel.Data.OdoMeterReadingReport> reports;
    private List<RembresementExpenseReportDetailModel> reportDetailList;
    /**
     * Travel types from the server, kept in the same order as the spinner entries that follow its
     * placeholder at position 0.
     */
    private List<String> categories;

    private List<RembersementExpenseBillImagesModel> billImageList;
    private String agentId;
    private String designation;
    private String agentName;
    private int roleId;
    /**
     * Last known fix and its address from onCreateView; they stay 0.0 and null when there is no
     * fix or no permission, and are sent as the start position or the end position depending on
     * the button pressed.
     */
    private double latitude;
    private double longitude;
    private String address;
    private String parentId;
    /**
     * Hold the camera file name, then the value the server returns after a successful upload;
     * empty means no photo yet, which the journey buttons reject.
     */
    private String startImagePath = "";
    private String endImagePath = "";
    private final String[] TRAVEL_MODES = new String[]
            {"Select Travel Mode", "Bike", "Car"};
    private NavController navController;

    /**
     * Values of the loaded report copied by populateReport and sent back unchanged when the
     * journey is ended.
     */
    private int reportId;
    /**
     * Set only by onItemSelected; stays null until a real travel type is picked.
     */
    private String travelMode;
    private String modeType;
    private double startKm;
    private double previousKm;
    private String startTimeValue;
    private double startLatitude;
    private double startLongitude;
    private String startLocation;
    private String startRemarks;
    private String startPicture;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TravelPlanBinding.inflate(inflater, container, false);

        // Created per view; ImageUploadTask reaches it through getApiService.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);

        // Identity values stored under these keys; agentId is sent with the report load, each
        // upload and each submission.
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        agentName = AppUtils.getHtcmcString(getActivity(), "mc_Name");

        roleId = AppUtils.getHtcmcInt(requireActivity(), "roleId");
        designation = AppUtils.getHtcmcString(requireActivity(), "designation");
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");

        // Initialize data structures
        reports = new ArrayList<>();
        categories = new ArrayList<>();

        reportDetailList = new ArrayList<>();
        billImageList = new ArrayList<>();

        // Retrieve data from the bundle if present in the arguments
        Bundle bundle = getArguments();
        // The title comes only from the arguments; without them the action bar title is left as it
        // was.
        if (bundle != null) {
            String titleName = bundle.getString("titleName");
            // Set the title in the toolbar
            @SuppressWarnings("DataFlowIssue")
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar).setTitle(titleName);
        }
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.meeter_reading_dashboard_title));
        }

        // Takes the network provider's cached fix only, with no update request, so the position
        // can be stale or absent.
        LocationManager mLocationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        // getLastKnownLocation throws SecurityException when location permission is missing; the
        // position then stays unset.
        try {
            if (mLocationManager != null) {
                Location location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = AppUtils.getAddressFromLocation(requireActivity(), latitude, longitude);
                    AppLogger.log("getViewId: lat " + latitude + " long " + longitude + " address " + address);
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize the NavController
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);

        // For this parent id the third button gets a different label and the first input is
        // hidden.
        if (parentId.equals("ACMARBLE")) {
            binding.actionButton3.setText(R.string.subit_meter_reading_btn);
            binding.inputLayout1.setVisibility(View.GONE);
        }

        // Load the initial reports
        loadReports(this.agentId);

        // Set up click listeners
        binding.imageView2.setOnClickListener(this);
        binding.imageView1.setOnClickListener(this);
        binding.actionButton2.setOnClickListener(this);
        binding.actionButton1.setOnClickListener(this);
        binding.actionButton3.setOnClickListener(this);

    }

    private void loadReports(final String userId) {

        // The loader opened here is closed by hideLoading on every path: call failure, any
        // response and no network.
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getOdoMeterReportsByUserId(userId).enqueue(new Callback<GetOdoMeterReportsByUserIdModel>() {
                    @Override
                    public void onFailure(@NotNull Call<GetOdoMeterReportsByUserIdModel> call, @NotNull Throwable t) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(@NotNull Call<GetOdoMeterReportsByUserIdModel> call, @NotNull Response<GetOdoMeterReportsByUserIdModel> response) {
                        hideLoading();

                        // Travel types are replaced on each response.
                        categories.clear();

                        GetOdoMeterReportsByUserIdModel model = response.body();
                        // A null body, which Retrofit gives for non-2xx codes, shows nothing; a
                        // false status shows the server's message instead.
                        if (model != null && model.getStatus()) {
                            if (model.getData() != null) {
                                if (model.getData().getTravelTypes() != null) {
                                    categories.addAll(model.getData().getTravelTypes());
                                }

                                if (model.getData().getOdoMeterReadingReports() != null) {
                                    reports.addAll(model.getData().getOdoMeterReadingReports());
                                    // A non-empty list means a journey is open, so its first entry
                                    // fills the end form; an empty list switches to the start
                                    // form.
                                    if (reports != null && !reports.isEmpty()) {
                                        populateReport(reports.get(0));
                                    } else {
                                        binding.linearLayout1.setVisibility(View.GONE);
                                        binding.linearLayout5.setVisibility(View.VISIBLE);
                                        binding.linearLayout4.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            // The spinner is built only when at least one travel type came back.
                            if (!categories.isEmpty()) {
                                setupCategorySpinner(categories);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                            }
                        } else if (model != null) {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, model.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideLoading();
            }
        });
    }

    /**
     * Switches to the end form and copies the report's start values into fields; the End Journey
     * branch of onClick checks the end reading against startKm and resends the rest.
     */
    private void populateReport(GetOdoMeterReportsByUserIdModel.Data.OdoMeterReadingReport report) {
        binding.linearLayout1.setVisibility(View.VISIBLE);
        binding.linearLayout5.setVisibility(View.GONE);
        binding.linearLayout4.setVisibility(View.GONE);
        binding.inputLayout4.setVisibility(View.VISIBLE);

        binding.inputField4.setText(report.getModeType());
        reportId = report.getId();
        modeType = report.getModeType();
        startKm = report.getStartKm();
        startTimeValue = report.getStartTimeValue();
        startLatitude = report.getStartLatitude();
        startLongitude = report.getStartLongitude();
        startLocation = report.getStartLocation();
        startRemarks = report.getStartRemarks();
        startPicture = report.getStartPicture();


    }


    /**
     * Shown after a journey is ended; it cannot be cancelled, so the user must choose: No goes to
     * the dashboard, Yes to attendance.
     */
    private void showEndDayDialog() {
        @SuppressWarnings("DataFlowIssue")
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded);
        alertDialogBuilder.setTitle(R.string.alert_title);
        alertDialogBuilder.setMessage(R.string.are_you_ending_your_day_mesaage);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder
                .setNegativeButton(R.string.no_btn, (dialog, which) -> {
                    onDashboardSelected(dialog, which);
                })
                .setPositiveButton(R.string.yes_btn, (dialog, which) -> {
                    onAttendanceSelected(dialog, which);
                });
        alertDialogBuilder.show();
    }

    private void onDashboardSelected(DialogInterface dialog, int which) {
        navController.navigate(R.id.action_odoMeterReportFragment_to_dashboardFragment);
    }

    private void onAttendanceSelected(DialogInterface dialog, int which) {
        navController.navigate(R.id.action_odoMeterReportFragment_to_attendanceFragment);
    }

    /**
     * Clearing the reference lets showProgress create a fresh loader next time; it runs on the UI
     * thread via hideLoading.
     */
    private void dismissProgress() {
        progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * The task is itself the network callback: on connection it posts the file, and its reply
     * routes by requestCode back into this fragment.
     */
    private void uploadImage(File file, int requestCode) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new ImageUploadTask(this, file, requestCode));
    }


    /**
     * Builds an array one longer than the list with a placeholder at index 0, so spinner position
     * p maps to categories.get(p - 1) in onItemSelected. Example: [Bike, Car] gives [Select
     * Category, Bike, Car], and position 2 selects Car.
     */
    private void setupCategorySpinner(List<String> categories) {
        String[] categoryArray = new String[categories.size() + 1];
        categoryArray[0] = "Select Category"; // Add the first item

        // Copy the rest of the categories into the array
        for (String category : categories) {
            categoryArray[categories.indexOf(category) + 1] = category;
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, categoryArray);
        binding.spinner.setAdapter(adapter);
        binding.spinner.setOnItemSelectedListener(this);

    }

    // 1034 captures the start odometer photo, 1035 the end odometer photo
    private void startCameraActivity(int requestCode) {
        Intent intent = new Intent(getActivity(), CameraXActivity.class);
        Bundle params = new Bundle();
        params.putInt("DefaultCameraFacing", 1);
        params.putString("ReqUserID", agentId);
        intent.putExtra("CameraParams", params);
        // Both photos use the same camera parameters, so only the request code tells the results
        // apart; any other code starts no activity.
        if (requestCode == 1034) {
            AppLogger.log("startTakePhoto: start %s", requestCode);
            startActivityForResult(intent, 1034);
        } else if (requestCode == 1035) {
            AppLogger.log("startTakePhoto: end %s", requestCode);
            startActivityForResult(intent, 1035);
        }
    }

    protected void hideLoading() {
        // Skips the dismissal when the fragment is detached, the activity is finishing or no
        // loader is showing, so calling it twice or from a late callback is harmless.
        if (getActivity() != null && !getActivity().isFinishing() && progressDialog != null && !progressDialog.isHidden())
            getActivity().runOnUiThread(this::dismissProgress);
    }

    /**
     * Acts only on RESULT_OK with a non-null file name. The photo is compressed and uploaded under
     * the same request code so the upload reply knows which path and preview to update; if
     * compression throws, the error is printed and nothing is uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1034) {
            if (resultCode == Activity.RESULT_OK) {
                // The camera file name is stored at once, before the upload finishes, and is later
                // replaced by the server's value on success.
                startImagePath = data.getStringExtra("imageFileName");
                if (startImagePath != null) {
                    AppLogger.log("onActivityResult: start ");
                    try {
                        File compressedFile = AppUtils.compressImageToFile(startImagePath);
                        uploadImage(compressedFile, 1034);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } else if (requestCode == 1035) {
            if (resultCode == Activity.RESULT_OK) {
                startImagePath = data.getStringExtra("imageFileName");
                if (startImagePath != null) {
                    AppLogger.log("onActivityResult: end ");
                    try {
                        File compressedFile = AppUtils.compressImageToFile(startImagePath);
                        uploadImage(compressedFile, 1035);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    /**
     * A new loader is made only when none exists or the current one reports hidden, so calls made
     * while one is showing reuse it.
     */
    protected void showProgress() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.imageCaptureStartKMPhoto) {
            startCameraActivity(1034);
        } else if (view.getId() == R.id.imageCaptureEndKMPhoto) {
            startCameraActivity(1035);
        } else if (view.getId() == R.id.buttonStartJourney) {
            String startKm;
            startKm = Objects.requireNonNull(binding.inputField3.getText()).toString();
            Objects.requireNonNull(binding.inputField1.getText()).toString();
            Objects.requireNonNull(binding.inputField4.getText()).toString();
            // Parsed before validation: empty text is rejected below, and text that does not parse
            // leaves startKms at 0.
            double startKms = 0;
            if (!startKm.isEmpty()) {
                try {
                    startKms = Double.parseDouble(startKm);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // Clears earlier errors so only the current failure is shown.
            binding.inputLayout3.setErrorEnabled(false);
            binding.inputLayout1.setErrorEnabled(false);
            // Position 0 is the placeholder, so a real travel type must be chosen.
            if (binding.spinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Select Travel Mode");
                return;
            }

            if (startKm.length() == 0) {
                binding.inputLayout3.setError("Please Enter Start KMs");
                binding.inputField3.requestFocus();
                return;
            }
            if (startImagePath.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Add Start KM Odometer Image");
                return;
            }
            // Start submission carries the current time, current location, chosen travel type and
            // uploaded photo path; id is left unset.
            SubmitOdoMeterModel model = new SubmitOdoMeterModel();
            model.agentId = this.agentId;
            model.agentName = this.agentName;
            model.modeType = this.travelMode;
            model.startTimeValue = AppUtils.getCurrentTimestamp();
            model.startLocation = this.address;
            model.startLatitude = this.latitude;
            model.startLongitude = this.longitude;
            model.startPicture = this.startImagePath;
            model.startKm = startKms;
            // Action type 1 makes a true reply navigate straight to the dashboard.
            submitOdoMeter(model, 1);
        } else if (view.getId() == R.id.buttonEndJourney) {
            String endKmStr = Objects.requireNonNull(binding.inputField2.getText()).toString();
            double endKms = 0;
            if (!endKmStr.isEmpty()) {
                try {
                    endKms = Double.parseDouble(endKmStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            binding.inputLayout2.setErrorEnabled(false);
            if (endKmStr.length() == 0) {
                binding.inputLayout2.setError("Please Enter End KMs");
                binding.inputField2.requestFocus();
                return;
            }
            // The end reading must be strictly greater than the loaded report's start. Example:
            // with a start of 1200, an end of 1200 is rejected, while 1250 passes and gives a
            // distance of 50.
            if (endKms <= startKm) {
                binding.inputLayout2.setError("Please Enter End KMs more than " + startKm);
                binding.inputField2.requestFocus();
                return;
            }
            if (endImagePath.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Add End KM Odometer Image");
                return;
            }

            double totalKm = endKms - startKm;
            // End submission echoes the loaded report's id, travel type and start values, and adds
            // the current time, current location, end photo and distance.
            SubmitOdoMeterModel model = new SubmitOdoMeterModel();
            model.id = this.reportId;
            model.agentId = this.agentId;
            model.agentName = this.agentName;
            model.modeType = this.modeType;
            model.startTimeValue = this.startTimeValue;
            model.endTimeValue = AppUtils.getCurrentTimestamp();
            model.startLocation = this.startLocation;
            model.endLocation = this.address;
            model.startLatitude = this.startLatitude;
            model.endLatitude = this.latitude;
            model.startLongitude = this.startLongitude;
            model.endLongitude = this.longitude;
            model.startPicture = this.startPicture;
            model.endPicture = this.endImagePath;
            model.startKm = startKm;
            model.endKm = endKms;
            model.distance = totalKm;
            submitOdoMeter(model, 2);
        }
    }

    /**
     * actionType 1 means a started journey and 2 an ended one; it only decides what follows a true
     * status.
     */
    private void submitOdoMeter(SubmitOdoMeterModel model, final Integer actionType) {

        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.saveOdoMeterReading(model).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideLoading();

                        DataIntegerBaseResponse baseResponse = response.body();
                        int statusCode = response.code();
                        // For these codes the error body is parsed as JSON and its message field
                        // shown, and a parse failure is only printed. Since Retrofit leaves body()
                        // null for non-2xx codes, the block below then does nothing.
                        if (statusCode == 401 || statusCode == 403 || statusCode == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String errors = response.errorBody().string();
                                    JSONObject object = new JSONObject(errors);
                                    AppUtils.showBoldSnackbarShort(binding.constraintLayout, object.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (baseResponse != null) {
                            // A start goes straight to the dashboard; an end first asks through
                            // showEndDayDialog.
                            if (baseResponse.getStatus()) {
                                if (actionType == 1) {
                                    navController.navigate(R.id.action_odoMeterReportFragment_to_dashboardFragment);
                                } else if (actionType == 2) {
                                    showEndDayDialog();
                                }
                            } else {
                                // A false status shows a generic message rather than the server's.
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                            }
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideLoading();
            }
        });
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder and leaves travelMode unchanged; other positions map one
        // step back into categories.
        if (parent.getId() == R.id.spnCategory) {
            if (position > 0) {
                travelMode = categories.get(position - 1);
                AppLogger.log("onItemSelected: category Name %s", travelMode);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Accessors used by ImageUploadTask and UploadResponseCallback to build the upload and report
     * on it.
     */
    public ApiService getApiService() {
        return apiService;
    }

    public String getAgentId() {
        return agentId;
    }

    public TravelPlanBinding getBinding() {
        return binding;
    }

    /**
     * Static accessors let UploadResponseCallback, in the same package, read and set the private
     * photo paths.
     */
    public static String getStartImagePath(OdoMeterReportFragment odoMeterReportFragment) {
        return odoMeterReportFragment.startImagePath;
    }

    public static String getEndImagePath(OdoMeterReportFragment odoMeterReportFragment) {
        return odoMeterReportFragment.endImagePath;
    }

    static void setStartImagePath(OdoMeterReportFragment odoMeterReportFragment, String startImagePath) {
        odoMeterReportFragment.startImagePath = startImagePath;
    }

    static void setEndImagePath(OdoMeterReportFragment odoMeterReportFragment, String endImagePath) {
        odoMeterReportFragment.endImagePath = endImagePath;
    }

}
