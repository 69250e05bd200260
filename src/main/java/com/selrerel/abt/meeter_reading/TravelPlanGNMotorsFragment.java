/*
 * Walks the user through an odometer journey kept in a local travel planner table. First a travel
 * mode, start reading and start photo, then an end reading and end photo, then an expense report
 * built from the two readings. Photos come back from a camera activity, are compressed and
 * uploaded through ImageUploadCallback, which writes the server path back through the package
 * accessors. Each database call runs on an AsyncTask, and fetchTravelPlan re-reads the rows so
 * showTravelPlan can pick the start form, end form or report. Submitting posts the report, then
 * clears the stored journey through the DAO and asks whether the day is over.
 */
package com.selrerel.abt.meeter_reading;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.api.ApiService;
import app.databinding.TravelPlanBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.expenses.model.RembersementExpenseBillImagesModel;
import com.selrerel.abt.expenses.model.RembresementExpenseReportDetailModel;
import com.selrerel.abt.expenses.model.SubmitAgentExpensesMainModel;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import database.ServiceFactory;
import entity.TravelPlannerEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import jl.AppLogger;

public class TravelPlanGNMotorsFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static final String TAG = TravelPlanGNMotorsFragment.class.getSimpleName();

    private String agentId;
    private TravelPlanBinding binding;
    private ApiService apiService;
    private LoaderDialogFragment progressDialog;
    private int roleId;
    private String designation;
    private String parentId;
    /**
     * Filled by buildExpenseReport and sent as the report details on submit. It is only ever
     * appended to, so each report build during this view's life adds another entry.
     */
    private List<RembresementExpenseReportDetailModel> expenseDetails;
    /**
     * buildExpenseReport adds two entries per call, start photo then end photo, and attaches the
     * whole list to the detail model.
     */
    private List<RembersementExpenseBillImagesModel> billImages;
    /**
     * An empty value means no photo yet, which makes onClick refuse the matching start or end
     * action. These fields are set from the camera result and replaced with the server path when
     * an upload succeeds.
     */
    private String startImagePath = "";
    private String endImagePath = "";

    /**
     * Position 0 is a prompt, so onClick treats spinner position 0 as no mode chosen.
     */
    private final String[] travelModes = {"Select Travel Mode", "Bike", "Car"};
    private String selectedTravelMode;
    /**
     * Start reading of the first stored row, kept by showTravelPlan so the end button can require
     * a larger end reading.
     */
    private double startKms;
    /**
     * Read once from the last known network location in onCreateView. The values stay 0 and the
     * address null when no location is available, and all are sent with the expense submission.
     */
    private double latitude, longitude;
    private String address;
    private String agentName;
    private NavController navController;

    // Accessors used by the image upload callbacks.
    String getAgentId() {
        return agentId;
    }

    ApiService getApiService() {
        return apiService;
    }

    TravelPlanBinding getBinding() {
        return binding;
    }

    String getStartImagePath() {
        return startImagePath;
    }

    void setStartImagePath(String startImagePath) {
        this.startImagePath = startImagePath;
    }

    String getEndImagePath() {
        return endImagePath;
    }

    void setEndImagePath(String endImagePath) {
        this.endImagePath = endImagePath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a non-null imageFileName extra leads to an upload. The file is
        // compressed first, and the request code is passed on so the reply fills the right path
        // and image view.
        if (requestCode == 1034) {
            if (resultCode == Activity.RESULT_OK) {
                startImagePath = data.getStringExtra("imageFileName");
                if (startImagePath != null) {
                    // An exception from compressing or starting the upload is printed and dropped.
                    // In that case no loader is shown and the path keeps the local file name from
                    // the extra.
                    try {
                        AppLogger.log("onActivityResult: start ");
                        uploadImage(AppUtils.compressImageToFile(startImagePath), 1034);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 1035) {
            if (resultCode == Activity.RESULT_OK) {
                startImagePath = data.getStringExtra("imageFileName");
                if (startImagePath != null) {
                    try {
                        AppLogger.log("onActivityResult: end ");
                        uploadImage(AppUtils.compressImageToFile(startImagePath), 1035);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = TravelPlanBinding.inflate(inflater, container, false);
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);

        // Identity, role and parent id come from stored preferences. parentId must come back
        // non-null, because onViewCreated calls equals on it.
        agentId = AppUtils.getPrefString(getActivity(), "mc_Id");
        agentName = AppUtils.getPrefString(getActivity(), "mc_Name");
        roleId = AppUtils.getPrefInt(requireActivity(), "roleId");
        designation = AppUtils.getPrefString(requireActivity(), "designation");
        parentId = AppUtils.getPrefString(getActivity(), "parentId");

        expenseDetails = new ArrayList<>();
        billImages = new ArrayList<>();

        Bundle bundle = getArguments();
        if (bundle != null) {
            String titleName = bundle.getString("titleName");
            // A titleName argument, when present, replaces the action bar title. requireNonNull
            // throws if the activity has no support action bar.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar())
                    .setTitle(titleName);
        }

        if (getActivity() != null) {
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(getString(R.string.meeter_reading_dashboard_title));
        }
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // getLastKnownLocation may return null, or throw SecurityException without
                // location permission. Either way latitude, longitude and address keep their
                // defaults.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(requireActivity(), latitude, longitude);
                    AppLogger.log("getViewId: lat " + latitude + " long " + longitude + " address " + address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);

        // For this parent id the third button gets the meter-reading submit label and the first
        // input layout is hidden. Other ids keep the layout as inflated.
        if (parentId.equals("ACMARBLE")) {
            binding.actionButton3.setText(R.string.subit_meter_reading_btn);
            binding.inputLayout1.setVisibility(View.GONE);
        }
        // The stored plan is loaded asynchronously, so the visible section is decided after this
        // method returns.
        fetchTravelPlan();

        binding.imageView2.setOnClickListener(this);
        binding.imageView1.setOnClickListener(this);
        binding.actionButton2.setOnClickListener(this);
        binding.actionButton1.setOnClickListener(this);
        binding.actionButton3.setOnClickListener(this);
    }

    /**
     * The loader is shown before the connectivity check. Both the disconnect path and every upload
     * reply hide it again.
     */
    private void uploadImage(File file, int requestCode) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new ImageUploadCallback(this, file, requestCode));
    }
    protected void showProgressDialog() {
        // A new loader is made only when none exists or the current one is hidden, so repeated
        // calls while one is showing add no second dialog.
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }
    protected void hideProgressDialog() {
        // requireActivity throws if the fragment is no longer attached, so this must run while the
        // fragment is added.
        Activity activity = requireActivity();
        final Activity myActivity = activity;

        // Nothing is dismissed while the activity is finishing. Otherwise the dismissal is posted
        // through runOnUiThread.
        if (!myActivity.isFinishing()) {
            if (progressDialog != null && !progressDialog.isHidden())
                myActivity.runOnUiThread(this::dismissProgressDialog);
        }
    }
    private void dismissProgressDialog() {
        // Nulling the field lets the next showProgressDialog build a fresh loader.
        progressDialog.dismiss();
        progressDialog = null;
    }

    // 1034 opens the camera for the start odometer photo, 1035 for the end one.
    private void openCamera(int requestCode) {
        // The camera activity gets its options in a nested bundle under "CameraParams": a
        // DefaultCameraFacing of 1 and the agent id as ReqUserID.
        Intent intent = new Intent(getActivity(), CameraXActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("DefaultCameraFacing", 1);
        bundle.putString("ReqUserID", agentId);
        intent.putExtra("CameraParams", bundle);
        // Codes other than 1034 and 1035 match no case, so no camera is started.
        switch (requestCode) {
            case 1034 -> startActivityForResult(intent, 1034);
            case 1035 -> startActivityForResult(intent, 1035);
        }
    }

    /**
     * Writes the end reading and end photo path through the DAO in the background. It then clears
     * both km fields and reloads the plan, so showTravelPlan sees both readings and builds the
     * report.
     */
    private void updateEndKm(double kms) {
        class UpdateEndKmTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                ServiceFactory.getDatabase(requireContext()).getAppDatabase().travelPlannerDao().updateEndKm(0d, kms, endImagePath, 1);
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                Toast.makeText(requireContext(), "Updated", Toast.LENGTH_LONG).show();
                binding.inputField2.setText("");
                binding.inputField3.setText("");
                fetchTravelPlan();
            }
        }
        new UpdateEndKmTask().execute();
    }

    /**
     * Inserts one row with type 1, the start reading, the purpose in its to-location field, the
     * start photo path and the mode. Afterwards it shows the end-reading section, hides the start
     * section and locks the spinner.
     */
    private void saveStartKm(double kms, String purpose, String mode) {
        class SaveStartKmTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                TravelPlannerEntity travelPlannerEntity = new TravelPlannerEntity();
                travelPlannerEntity.setType(1);
                travelPlannerEntity.setStartKm(kms);
                travelPlannerEntity.setToLocation(purpose);
                travelPlannerEntity.setStartImagePath(startImagePath);
                travelPlannerEntity.setMode(mode);
                ServiceFactory.getDatabase(requireContext()).getAppDatabase().travelPlannerDao().insert(travelPlannerEntity);
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                Toast.makeText(requireContext(), "Saved", Toast.LENGTH_LONG).show();
                binding.linearLayout1.setVisibility(View.VISIBLE);
                binding.linearLayout5.setVisibility(View.GONE);
                binding.spinner.setEnabled(false);
                // Role 0 also sets the MeterReading flag to true. A successful submit in
                // submitExpenses sets it back to false.
                if (roleId == 0)
                    AppUtils.putMainBoolean(requireContext(), "MeterReading",  true);
            }
        }
        new SaveStartKmTask().execute();
    }
    /**
     * Reads only the first row, so the list must not be empty. showTravelPlan calls this only when
     * that row has both readings non-zero.
     */
    private void buildExpenseReport(List<TravelPlannerEntity> data) {
        double startKm = data.get(0).getStartKm();
        double endKm = data.get(0).getEndKm();
        String mode = data.get(0).getMode();
        String toLocation = data.get(0).getToLocation();
        String startImagePath = data.get(0).getStartImagePath();
        String endImagePath = data.get(0).getEndImagePath();
        String timestamp = AppUtils.getCurrentTimestamp();
        binding.linearLayout4.setVisibility(View.GONE);
        binding.inputLayout4.setVisibility(View.VISIBLE);
        binding.inputField4.setText(mode);
        // Worked case: a start of 1200 and an end of 1250 give a diff of 50.0. It is shown as "KM
        // Difference: 50.0", stored as 50 kilometres and put in the description as "50.0". A
        // fractional diff such as 50.7 is truncated to 50 by the int cast.
        double diff = endKm - startKm;
        double travelAmt = 0;
        // Per-km rate by travel mode
        if (mode.equals("Bike")) {
            travelAmt = diff * 3.0;
        } else if (mode.equals("Car")) {
            travelAmt = diff * 6.0;
        }
        AppLogger.log("getCurrent total KM " + diff + " travel AMt " + travelAmt);
        binding.linearLayout1.setVisibility(View.GONE);
        binding.linearLayout5.setVisibility(View.GONE);
        binding.linearLayout3.setVisibility(View.VISIBLE);

        binding.textView3.setVisibility(View.VISIBLE);
        binding.textView3.setText("KM Difference: " + diff);
        binding.cardView.setVisibility(View.GONE);

        RembresementExpenseReportDetailModel rembersementExpenseReportDetailModel = new RembresementExpenseReportDetailModel();

        rembersementExpenseReportDetailModel.setAgentId(agentId);
        rembersementExpenseReportDetailModel.setExpType(1);
        rembersementExpenseReportDetailModel.setNoOfKilometres((int) diff);
        rembersementExpenseReportDetailModel.setModeType(mode);
        // The amount sent to the server is always 0. The kilometre count and the start and end
        // readings carry the distance instead.
        rembersementExpenseReportDetailModel.setExpAmount(0d);
        rembersementExpenseReportDetailModel.setExpDateValue(timestamp);
        rembersementExpenseReportDetailModel.setToLocation(toLocation);
        rembersementExpenseReportDetailModel.startKms = (int)startKm;
        rembersementExpenseReportDetailModel.endKms = (int)endKm;
        rembersementExpenseReportDetailModel.setDescription(String.valueOf(diff));

        RembersementExpenseBillImagesModel rembersementExpenseBillImagesModel = new RembersementExpenseBillImagesModel();
        // Both bills use type 1 and are added start path first, then end path, taken from the
        // stored row rather than the fields.
        rembersementExpenseBillImagesModel.setBillType(1);
        rembersementExpenseBillImagesModel.setBillPath(startImagePath);
        billImages.add(rembersementExpenseBillImagesModel);

        RembersementExpenseBillImagesModel rembersementExpenseBillImagesModel1 = new RembersementExpenseBillImagesModel();
        rembersementExpenseBillImagesModel1.setBillType(1);
        rembersementExpenseBillImagesModel1.setBillPath(endImagePath);
        billImages.add(rembersementExpenseBillImagesModel1);

        if (billImages.size() > 0) {
            rembersementExpenseReportDetailModel.setRembersementExpenseReportBills(billImages);
        }
        AppLogger.log("submitExpensesData: =================================> " );
        // submit sends every entry in expenseDetails, including any added by earlier builds.
        expenseDetails.add(rembersementExpenseReportDetailModel);
    }

    /**
     * Chooses the screen from the first stored row. A start reading without an end shows the
     * end-reading section with the mode filled in, and both readings build the report. Any other
     * case shows the start section with a fresh spinner.
     */
    private void showTravelPlan(List<TravelPlannerEntity> data) {
            if (!data.isEmpty()) {
                startKms = data.get(0).getStartKm();
                double endKm = data.get(0).getEndKm();
                String mode = data.get(0).getMode();
                int id = data.get(0).getId();
                AppLogger.log("getCurrentTravelPlannerData: " + startKms + " end " + endKm + " " + mode + " id " + id + " size " + data.size());

                // A reading of exactly 0 counts as not entered. For example, start 1200 and end 0
                // takes this branch, while start 0 and end 0 falls to the last one.
                if (startKms != 0 && endKm == 0) {
                    binding.linearLayout1.setVisibility(View.VISIBLE);
                    binding.linearLayout5.setVisibility(View.GONE);
                    binding.linearLayout4.setVisibility(View.GONE);
                    binding.inputLayout4.setVisibility(View.VISIBLE);
                    binding.inputField4.setText(mode);

                } else if (startKms != 0 && endKm != 0) {
                    buildExpenseReport(data);
                } else {
                    AppLogger.log("getCurrentTravelPlannerData: both are 0's");
                    binding.linearLayout1.setVisibility(View.GONE);
                    binding.linearLayout5.setVisibility(View.VISIBLE);
                    binding.linearLayout4.setVisibility(View.VISIBLE);
                    // The adapter is rebuilt and the selection listener attached each time this
                    // branch runs, so the mode must be picked again.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, travelModes);
                    binding.spinner.setAdapter(adapter);
                    binding.spinner.setOnItemSelectedListener(this);
                }
            } else {
                // With no rows only linearLayout4 is made visible. The other sections keep
                // whatever visibility they already had.
                binding.linearLayout4.setVisibility(View.VISIBLE);
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, travelModes);
                binding.spinner.setAdapter(adapter);
                binding.spinner.setOnItemSelectedListener(this);

            }

    }
    /**
     * Reads every stored row in the background and hands them to showTravelPlan on the UI thread.
     * getAll must not return null, because showTravelPlan calls isEmpty on it.
     */
    private void fetchTravelPlan() {
        class FetchTravelPlanTask extends AsyncTask<Void, Void, List<TravelPlannerEntity>> {

            @Override
            protected List<TravelPlannerEntity> doInBackground(Void... voids) {
                return ServiceFactory.getDatabase(requireActivity()).getAppDatabase().travelPlannerDao().getAll();
            }

            @Override
            protected void onPostExecute(List<TravelPlannerEntity> data) {
                super.onPostExecute(data);
                showTravelPlan(data);
            }
        }
        new FetchTravelPlanTask().execute();
    }

    /**
     * Runs only after the server accepts the report. It clears the stored journey through the
     * DAO's delete call, then shows the end-of-day dialog.
     */
    private void deleteLocationData() {
        class DeleteLocationTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                ServiceFactory.getDatabase(requireContext()).getAppDatabase().travelPlannerDao().delete();
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                AppLogger.log("onPostExecute: location data deleted ");
                showEndDayDialog();
            }
        }
        new DeleteLocationTask().execute();
    }

    /**
     * Shows the loader, checks connectivity and posts the report. Every reply, failure and
     * disconnect path hides the loader.
     */
    private void submitExpenses(SubmitAgentExpensesMainModel models) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                apiService.saveReimbursementExpense(models)
                        .enqueue(new Callback<DataIntegerBaseResponse>() {
                            @Override
                            public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                                hideProgressDialog();
                                DataIntegerBaseResponse body = response.body();
                                int statusCode  = response.code();
                                // For 401 or 500 the "message" field of the JSON error body is
                                // shown. A body that is not JSON or lacks that field throws, and
                                // the exception is caught and printed. Retrofit returns a null
                                // body for such codes, so the branch below is skipped.
                                if (statusCode == 401 || statusCode == 500) {
                                    try {
                                        if (response.errorBody() != null) {
                                            String bodyval = response.errorBody().string();
                                            JSONObject body1 = new JSONObject(bodyval);
                                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, body1.getString("message"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (body != null) {
                                    // Only a true status clears the MeterReading flag for role 0
                                    // and deletes the stored journey, which leads on to the
                                    // end-day dialog.
                                    if (body.getStatus()) {
                                        DataIntegerBaseResponse baseResponse = response.body();
                                        if (roleId == 0)
                                            AppUtils.putMainBoolean(requireContext(), "MeterReading",  false);
                                        if (baseResponse != null) {
                                            deleteLocationData();
                                        } else  AppUtils.showBoldSnackbarShort(binding.constraintLayout, body.getMessage());
                                    } else AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                                }
                            }
                            @Override
                            public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                                // A transport failure only closes the loader. The stored journey
                                // and report list are kept, and no message is shown.
                                hideProgressDialog();
                            }
                        });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imageCaptureStartKMPhoto) {
            openCamera(1034);
        } else if (id == R.id.imageCaptureEndKMPhoto) {
            openCamera(1035);
        } else if (id == R.id.buttonStartJourney) {
            // Non-numeric text is caught and leaves the value at 0. Only empty text is rejected by
            // the checks below.
            String startKMInput = Objects.requireNonNull(binding.inputField3.getText()).toString();
            String purpose = Objects.requireNonNull(binding.inputField1.getText()).toString();
            double startKMValue = 0;
            if (!startKMInput.isEmpty()) {
                try {
                    startKMValue = Double.parseDouble(startKMInput);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            binding.inputLayout3.setErrorEnabled(false);
            binding.inputLayout1.setErrorEnabled(false);

            // The checks run in order (mode, reading, photo), and only the first failing one is
            // reported.
            if (binding.spinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Select Travel Mode");
            } else if (startKMInput.length() == 0) {
                binding.inputLayout3.setError("Please Enter Start KMs");
                binding.inputField3.requestFocus();
            } else if (!startImagePath.isEmpty()) {
                // selectedTravelMode was set by onItemSelected when a real mode was picked in the
                // spinner.
                saveStartKm(startKMValue, purpose, selectedTravelMode);
            } else
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Add Start KM Odometer Image");
        }
        else if (id == R.id.buttonEndJourney) {
            // As with the start reading, non-numeric text leaves the value at 0, so it then fails
            // the comparison with startKms.
            String endKMInput = Objects.requireNonNull(binding.inputField2.getText()).toString();
            double endKMValue = 0;
            if (!endKMInput.isEmpty()) {
                try {
                    endKMValue = Double.parseDouble(endKMInput);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            binding.inputLayout2.setErrorEnabled(false);
            if (endKMInput.length() == 0) {
                binding.inputLayout2.setError("Please Enter End KMs");
                binding.inputField2.requestFocus();
            }
            else if (endKMValue <= startKms) {
                binding.inputLayout2.setError("Please Enter End KMs more than " + startKms);
                binding.inputField2.requestFocus();
            }
            else if (!endImagePath.isEmpty()) {
                updateEndKm(endKMValue);
            } else
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Add End KM Odometer Image");
        }
        else if (id == R.id.buttonSubmitExpenses) {
            // Start and report times are both the current timestamp, and the end time is today's
            // date at 23:00:00.
            String now = AppUtils.getCurrentTimestamp();
            String endTimeValue = AppUtils.getTodayDate() + " 23:00:00";
            SubmitAgentExpensesMainModel models = new SubmitAgentExpensesMainModel();
            models.agentId = agentId;
            models.agentName = agentName;
            models.appVersion = "1.0.6";
            models.latitude = latitude;
            models.longitude = longitude;
            models.address = address;
            models.startTimeValue = now;
            models.endTimeValue = endTimeValue;
            models.reportDateValue = now;
            models.designation = designation;
            // Sends whatever reports buildExpenseReport has added. If none were built, the list is
            // empty.
            models.rembersementExpenseReportDetails = expenseDetails;

            submitExpenses(models);
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose: No goes to the dashboard and Yes to
     * the attendance screen.
     */
    private void showEndDayDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded);
        builder.setTitle(R.string.alert_title);
        builder.setMessage(R.string.are_you_ending_your_day_mesaage);
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.no_btn, (dialog, id) -> onEndDayNo(dialog, id));
        builder.setPositiveButton(R.string.yes_btn, (dialog, id) -> onEndDayYes(dialog, id));
        builder.show();
    }

    private void onEndDayNo(DialogInterface dialog, int id) {
        navController.navigate(R.id.action_travelPlanGNMotorsFragment_to_dashboardFragment);
    }
    private void onEndDayYes(DialogInterface dialog, int id) {
        navController.navigate(R.id.action_travelPlanGNMotorsFragment_to_attendanceFragment);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
        // Only the view with the spnCategory id, at a position past the prompt row, updates
        // selectedTravelMode. Picking the prompt again keeps the earlier mode.
        int selectedId = parent.getId();
        if (selectedId == R.id.spnCategory) {
            if (pos > 0)
                selectedTravelMode = binding.spinner.getSelectedItem().toString();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
