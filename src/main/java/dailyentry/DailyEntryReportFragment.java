/*
 * Collects a promoter's daily store report and sends it to a server. onCreateView reads the agent
 * and store ids from preferences, prefills the store code, wires the competitor spinner, both
 * buttons and the entry list, and takes the last network location once. Picking a spinner entry
 * past the placeholder reveals the competitor quantity form; the add button validates it and
 * appends a DailyCompetitorReportEntityModel to competitorList, which the RecyclerView adapter
 * displays. The submit button validates the daily counts and, only when at least one competitor
 * entry exists, calls submitReport, which checks connectivity, sends a DailyEntryTemp21Model
 * through ApiService and answers with a success dialog or a snackbar.
 */
package dailyentry;

import android.app.Dialog;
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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.template_21.adapter.DailyEntryReportAdapter;
import com.selrerel.abt.fragments.template_21.model.DailyCompetitorReportEntityModel;
import com.selrerel.abt.fragments.template_21.model.DailyEntryTemp21Model;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.FormWithListBinding;

public class DailyEntryReportFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = DailyEntryReportFragment.class.getSimpleName();
    private FormWithListBinding binding;
    private View rootView;
    private LoaderDialogFragment progressDialog;
    /**
     * Retrofit API service rather than a view model; created in onCreateView and used only by
     * submitReport.
     */
    private ApiService viewModel;
    private String agentId;
    private String storeId;
    /**
     * Filled from the last known network location in onCreateView; they stay 0.0 when there is no
     * cached fix or permission is missing, and are sent as they are with the report.
     */
    private double latitude, longitude;
    /**
     * Reverse-geocoded text for the coordinates; null when no location was found.
     */
    private String address;
    private String selectedCompetitor;
    /**
     * Set from the spinner position (1 to 3) and stamped onto each competitor entry when it is
     * added; it is 0 until a real competitor is picked and keeps the last choice when the
     * placeholder is selected again.
     */
    private int competitorId;
    /**
     * Competitor entries appended by the add button; the same list object backs reportAdapter and
     * is passed to submitReport.
     */
    private List<DailyCompetitorReportEntityModel> competitorList = new ArrayList<>();
    private DailyEntryReportAdapter reportAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the fragment manager attaches the returned root view.
        binding = (FormWithListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_daily_entry_report_temp21, null, false);
        rootView = binding.getRoot();

        // The title view belongs to the host activity, so it is only set while the fragment is
        // attached.
        if (getActivity() != null) {
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(getString(R.string.daily_entry_report_temp21));
        }

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        // Read under the preference keys mc_Id and storeId; the store id is also shown in the
        // store code field, whose text, not this field, is what submit sends.
        agentId = AppUtils.getStringPreference(getActivity(), "mc_Id");
        storeId = AppUtils.getStringPreference(getActivity(), "storeId");
        binding.etStoreCode.setText(storeId);

        // Must run after binding exists, since it sets the spinner adapter and registers this
        // fragment as its selection listener.
        setupCompetitorSpinner();

        binding.btnSubmitPromoterReport.setOnClickListener(this);
        binding.btnAddCompetitorInfo.setOnClickListener(this);

        // Competitor info list
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvCompetitorInfo.setLayoutManager(layoutManager);
        binding.rvCompetitorInfo.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives the same list instance that the add button appends to.
        reportAdapter = new DailyEntryReportAdapter(getActivity(), competitorList);
        binding.rvCompetitorInfo.setAdapter(reportAdapter);
        reportAdapter.notifyDataSetChanged();

        //location fetching
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Reads one cached fix from the network provider without requesting updates; the
                // call can return null, in which case latitude, longitude and address keep their
                // defaults.
                Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastKnownLocation != null) {
                    latitude = lastKnownLocation.getLatitude();
                    longitude = lastKnownLocation.getLongitude();
                    address = TimeUtils.getAddressFromLocation(requireActivity(), latitude, longitude);
                    new StringBuilder().append("getViewId: address ").append(address);
                }
            } catch (SecurityException e) {
                // Thrown when location permission is not granted; catching it lets the form open
                // without coordinates.
                e.printStackTrace();
            }
        }

        return rootView;
    }

    private void setupCompetitorSpinner() {
        // Position 0 is a prompt; positions 1 to 3 are competitor names whose positions become
        // competitorId in onItemSelected, so reordering this list changes which id each name
        // sends.
        List<String> listCompetitor = new ArrayList<>();
        listCompetitor.add("Select Competitor Info");
        listCompetitor.add("Wonder Chef");
        listCompetitor.add("Prestige");
        listCompetitor.add("Vinod");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_item,
                listCompetitor);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerSelectCompetitor.setAdapter(adapter);
        binding.spinnerSelectCompetitor.setOnItemSelectedListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; only the two buttons registered in onCreateView are routed here.
        switch (view.getId()) {
            case R.id.btnAddCompetitorInfo:
                // requireNonNull turns a null editable into a NullPointerException instead of an
                // empty string.
                String pressureCookerQty = Objects.requireNonNull(binding.etPressureCookerQty.getText()).toString();
                String stainlessSteelQty = Objects.requireNonNull(binding.etStainlessSteelQty.getText()).toString();
                String setsQty = Objects.requireNonNull(binding.etSetsQty.getText()).toString();
                String nonStickQty = Objects.requireNonNull(binding.etNonStickQty.getText()).toString();
                // Clears errors from the previous attempt before validating again.
                binding.tilPressureCookerQty.setErrorEnabled(false);
                binding.tilStainlessSteelQty.setErrorEnabled(false);
                binding.tilSetsQty.setErrorEnabled(false);
                binding.tilNonStickQty.setErrorEnabled(false);
                // Fields are checked in form order and only the first empty one gets an error and
                // focus; for example, with cooker and sets both empty, only the cooker field is
                // flagged.
                if (pressureCookerQty.length() == 0) {
                    binding.tilPressureCookerQty.setError("Please Enter Pressure Cooker Qty");
                    binding.etPressureCookerQty.requestFocus();
                } else if (stainlessSteelQty.length() == 0) {
                    binding.tilStainlessSteelQty.setError("Please Enter Stainless Steel Qty");
                    binding.etStainlessSteelQty.requestFocus();
                } else if (setsQty.length() == 0) {
                    binding.tilSetsQty.setError("Please Enter Sets Qty");
                    binding.etSetsQty.requestFocus();
                } else if (nonStickQty.length() == 0) {
                    binding.tilNonStickQty.setError("Please Enter Non Stick Cookware Qty");
                    binding.etNonStickQty.requestFocus();
                } else {
                    // All four fields are non-empty here, but each must still hold integer text,
                    // since Integer.valueOf throws NumberFormatException otherwise.
                    DailyCompetitorReportEntityModel dailyCompetitorReportEntityModel =
                            new DailyCompetitorReportEntityModel();
                    dailyCompetitorReportEntityModel.setAgentId(agentId);
                    dailyCompetitorReportEntityModel.setStoreId(storeId);
                    // Uses whatever competitorId the spinner last set, so an entry added without a
                    // fresh pick repeats the previous competitor.
                    dailyCompetitorReportEntityModel.setCompetitorId(competitorId);
                    dailyCompetitorReportEntityModel.setCoockerCount(Integer.valueOf(pressureCookerQty));
                    dailyCompetitorReportEntityModel.setSteelCount(Integer.valueOf(stainlessSteelQty));
                    dailyCompetitorReportEntityModel.setSetsCount(Integer.valueOf(setsQty));
                    dailyCompetitorReportEntityModel.setNonStickCount(Integer.valueOf(nonStickQty));
                    competitorList.add(dailyCompetitorReportEntityModel);
                    // Hands the grown list back to the adapter so the new entry appears.
                    reportAdapter.setItems(competitorList);
                    // Hides the quantity form and resets the spinner to the prompt; selecting
                    // position 0 does not reopen the form, so the next entry needs a new pick.
                    binding.layoutCompetitorInfo.setVisibility(View.GONE);
                    binding.spinnerSelectCompetitor.setSelection(0);
                    binding.etPressureCookerQty.setText("");
                    binding.etStainlessSteelQty.setText("");
                    binding.etSetsQty.setText("");
                    binding.etNonStickQty.setText("");
                }
                break;
            case R.id.btnSubmitPromoterReport:
                // Date taken at tap time and sent as the report date.
                String curDate = AppUtils.getCurrentDate();
                // Read from the editable field, so an edited store code goes with the report while
                // each competitor entry keeps the preference storeId.
                String store_code = Objects.requireNonNull(binding.etStoreCode.getText()).toString();
                String walkIns = Objects.requireNonNull(binding.etWalkIns.getText()).toString();
                String approached = Objects.requireNonNull(binding.etApproached.getText()).toString();
                String demoPriceEnquiry = Objects.requireNonNull(binding.etDemoPriceEnquiry.getText()).toString();
                String salesQuantity = Objects.requireNonNull(binding.etSalesQuantity.getText()).toString();
                String salesAmount = Objects.requireNonNull(binding.etSalesAmount.getText()).toString();
                binding.tilWalkIns.setErrorEnabled(false);
                binding.tilApproached.setErrorEnabled(false);
                binding.tilDemoPriceEnquiry.setErrorEnabled(false);
                binding.tilSalesQuantity.setErrorEnabled(false);
                binding.tilSalesAmount.setErrorEnabled(false);
                // Same first-empty-wins validation as the competitor form, over the five daily
                // counts.
                if (walkIns.length() == 0) {
                    binding.tilWalkIns.setError("Please Enter walk ins");
                    binding.etWalkIns.requestFocus();
                } else if (approached.length() == 0) {
                    binding.tilApproached.setError("Please Enter Approached");
                    binding.etApproached.requestFocus();
                } else if (demoPriceEnquiry.length() == 0) {
                    binding.tilDemoPriceEnquiry.setError("Please Enter Demo/Price Enquiry");
                    binding.etDemoPriceEnquiry.requestFocus();
                } else if (salesQuantity.length() == 0) {
                    binding.tilSalesQuantity.setError("Please Enter Sales Quantity");
                    binding.etSalesQuantity.requestFocus();
                } else if (salesAmount.length() == 0) {
                    binding.tilSalesAmount.setError("Please Enter Sales Amount");
                    binding.etSalesAmount.requestFocus();
                } else if (!competitorList.isEmpty()) {
                    // Entry type 0 and empty remarks are fixed, and location values are whatever
                    // onCreateView captured; counts parse as integers and the amount as a double,
                    // so 1250.50 is accepted while 12.5 in a count field throws.
                    submitReport(agentId, store_code, Integer.valueOf(walkIns), Integer.valueOf(approached),
                            Integer.valueOf(demoPriceEnquiry), Integer.valueOf(salesQuantity), Double.valueOf(salesAmount)
                            , 0, latitude, longitude, "1.0.6", "", address, curDate,
                            competitorList);
                } else {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please add Competitor Info");
                }

                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Checks the spinner id so only the competitor spinner drives the form.
        if (adapterView.getId() == R.id.spinnerSelectCompetitor) {
            selectedCompetitor = binding.spinnerSelectCompetitor.getSelectedItem().toString();
            // The prompt at position 0 is ignored, leaving the form and competitorId unchanged;
            // picking position 2, for example, shows the form and sets competitorId to 2.
            if (i > 0) {
                binding.layoutCompetitorInfo.setVisibility(View.VISIBLE);
                if (i == 1) {
                    competitorId = 1;
                } else if (i == 2) {
                    competitorId = 2;
                } else if (i == 3) {
                    competitorId = 3;
                }
                new StringBuilder().append("onItemSelected: competitor ").append(selectedCompetitor);
            }
        }
    }

    /**
     * Required by the listener interface; no state depends on it.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Shows the loader, then builds the request only once NetworkUtils reports a connection; every
     * outcome (disconnected, failure or response) dismisses the loader.
     */
    private void submitReport(String agentId, String storeId, Integer walkIns, Integer approached,
                              Integer demoEnquiries, Integer salesQuantity, Double
                                      salesAmount, int entryType, double latitude, double longitude,
                              String version,
                              String remarks, String address, String date,
                              List<DailyCompetitorReportEntityModel> listEntity) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                DailyEntryTemp21Model dailyEntryTemp21Model = new DailyEntryTemp21Model(agentId, storeId,
                        walkIns,
                        approached, demoEnquiries, salesQuantity, salesAmount, entryType, latitude,
                        longitude, version, remarks, address, date, listEntity);

                // Asynchronous call; the callbacks below run after this method returns, possibly
                // after the user has left the screen.
                viewModel.submitDailyEntryReport(dailyEntryTemp21Model).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> apiCall, Throwable t) {
                        dismissProgressDialog();
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                        // The fragment's view may be gone by now, so binding is touched only while
                        // it still exists.
                        if (getView() == null) return;
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        dismissProgressDialog();
                        // Loader is dismissed before this check so it is closed even when the view
                        // is already destroyed.
                        if (getView() == null) return;

                        if (response != null) {
                            new StringBuilder().append("onResponse: ").append(response);
                            DataIntegerBaseResponse apiResponse = response.body();

                            // Success needs a parsed body whose status is true; a non-2xx reply
                            // leaves body null and shows the noDataError snackbar.
                            if (apiResponse != null && apiResponse.getStatus()) {
                                showSuccessDialog("Daily Entry Report Submitted Successfully");
                                new StringBuilder().append("onRequestSuccess: apiResponse ").append(apiResponse);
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
                // The network check failed, so no request was built and only the message and
                // loader dismissal happen.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }

    private void showProgressDialog() {
        // A new loader is created only when none exists or the current one is hidden, so repeated
        // submit taps while one is showing do not stack dialogs.
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    private void dismissProgressDialog() {
        // When the activity is gone or finishing nothing is dismissed and progressDialog keeps its
        // reference.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null && !progressDialog.isHidden()) {
                // Dismissal is posted to the UI thread, and clearing the field lets the next
                // showProgressDialog create a fresh loader.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                });
            }
        }
    }

    /**
     * Full-screen success dialog whose only way out is the okay text, which dismisses it and opens
     * DashBoardActivity.
     */
    private void showSuccessDialog(String message) {
        final Dialog mSuccessdialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mSuccessdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSuccessdialog.setContentView(R.layout.uploadsucces);
        mSuccessdialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mSuccessdialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside(true), which would otherwise make the dialog
        // cancelable; with this last, back presses and outside touches do not close it.
        mSuccessdialog.setCancelable(false);
        mSuccessdialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the window's current attributes and widens them to fill the screen; they only
        // take effect when applied with setAttributes just before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = mSuccessdialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // These views exist only after setContentView above, so lookups must follow it.
        TextView mSuccess = mSuccessdialog.findViewById(R.id.tv_mSuccess);
        mSuccess.setText(message);
        TextView tv_mSuccessOkay = mSuccessdialog.findViewById(R.id.tv_mSuccessOkay);
        tv_mSuccessOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSuccessdialog.dismiss();

                // The Intent uses getActivity while the start uses requireActivity, so the
                // fragment must still be attached when okay is tapped.
                Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                requireActivity().startActivity(intent);

            }
        });
        window.setAttributes(wmlp);
        mSuccessdialog.show();
    }
}
