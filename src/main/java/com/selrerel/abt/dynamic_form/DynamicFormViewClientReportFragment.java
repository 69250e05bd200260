/*
 * Lets the user browse a client's dynamic form reports: on creation it fetches that client's
 * report names and stores into two spinners, then, once dates and a report are chosen, fetches
 * matching reports into a RecyclerView and opens a details screen when one is tapped. Spinner
 * picks are saved in fields (report name, type, id, store id), which the fetch and the navigation
 * bundle later read, so a selection must happen before a fetch can start. Every network call first
 * goes through NetworkHelper.checkConnection and is enqueued through Retrofit, with a progress
 * indicator shown before and hidden in each callback branch. navController is set in onViewCreated
 * and is only used from a list tap, which comes after that.
 */
package com.selrerel.abt.dynamic_form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.ReportAdapter;

import app.api.ApiService;

import com.selrerel.abt.dynamic_form.model.DynamicFormReportsByDateBaseResponse;
import com.selrerel.abt.dynamic_form.model.DynamicFormReportsByDateModel;
import com.selrerel.abt.dynamic_form.model.DynamicReportNamesAndStoresBaseResponse;
import com.selrerel.abt.dynamic_form.model.DynamicReportNamesAndStoresDataModel;
import com.selrerel.abt.dynamic_form.model.DynamicReportNamesModel;
import com.selrerel.abt.dynamic_form.model.DynamicReportStoresModel;
import com.selrerel.abt.dynamic_form.model.SubmitDynamicFormClientReportsModel;
import com.selrerel.abt.fragments.BaseFragment;

import app.databinding.SearchListBinding;

import in.newtel.abt.onthego.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import aj.NetworkHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles its own button, date field and spinner events, so one onClick switch and one
 * onItemSelected branch on the view id.
 */
public class DynamicFormViewClientReportFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String logTag = DynamicFormViewClientReportFragment.class.getSimpleName();

    private SearchListBinding binding;
    private NavController navController;
    private String clientId;
    /**
     * Despite its name, this holds the Retrofit ApiService built in onCreateView and is used for
     * both report requests.
     */
    private ApiService viewModel;

    /**
     * Backs the report spinner in the same order as its entries, but shifted by one because
     * spinner slot 0 is the "Select Report" placeholder.
     */
    private List<DynamicReportNamesModel> reportNames = new ArrayList<>();
    /**
     * Filled from spinner picks; storeId stays null until a store is picked and is passed on to
     * the fetch as it is.
     */
    private String reportName, storeName, storeId;
    private Integer reportId;
    private Integer reportType;
    /**
     * Backs the store spinner, also offset by one for the "Select Store" placeholder.
     */
    private List<DynamicReportStoresModel> stores = new ArrayList<>();
    /**
     * Cleared and refilled on each date fetch; the adapter is given this same list.
     */
    private List<DynamicFormReportsByDateModel> reportsByDate = new ArrayList<>();

    private ReportAdapter reportsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent and attachToRoot false, so the fragment framework attaches the
        // returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_form_view_client_report, null, false);

        View v = binding.getRoot();

        // Sets the activity's own title TextView; skipped when the fragment is not attached.
        if(getActivity()!=null){
            TextView textView = getActivity().findViewById(R.id.fragment_title);
            textView.setText(R.string.view_dynamic_client_reports_btn);
        }

        // When arguments exist, the "titleName" string overrides the action bar title;
        // requireNonNull throws if the activity has no support action bar.
        Bundle bundle = getArguments();
        if(bundle!=null){
            String title = bundle.getString("titleName");
            AppCompatActivity activity = (AppCompatActivity) requireActivity();
            ActionBar actionBar = Objects.requireNonNull(activity.getSupportActionBar());
            actionBar.setTitle(title);
        }

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        clientId = AppUtils.getHtcmcString(getActivity(),"mc_Id");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String currentDate = sdf.format(new Date());
        // Both date fields and both buttons route their clicks into onClick below.
        binding.inputB.setOnClickListener(this);

        binding.inputA.setOnClickListener(this);
        binding.buttonB.setOnClickListener(this);
        binding.buttonA.setOnClickListener(this);

        // buttonA starts hidden, so only its code path, not the user, can reach it until it is
        // shown again.
        binding.buttonA.setVisibility(View.GONE);

        LinearLayoutManager layoutManager_1 = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager_1);


        // Report names and stores load once per view creation; without a connection only the
        // settings dialog appears and the spinners stay empty.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            loadReportNames(clientId);
        } else {
            AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(R.string.no_internet_msg_main),
                    getResources().getString(R.string.no_internet_title), 1).show();
        }

        return v;
    }

    @Override
    public void onClick(View v) {
        // Cases match resource ids; the date fields write into the same inputs that the button
        // cases read back.
        switch (v.getId()) {
            // Runs the same date and report checks as the fetch case, showing the first failing
            // one as a snackbar.
            case R.id.buttonCreatePdf: {
                String startDate = Objects.requireNonNull(binding.inputB.getText()).toString();
                String endDate = Objects.requireNonNull(binding.inputA.getText()).toString();

                // An empty field means no date was picked yet; checks stop at the first failure,
                // so only one message shows per tap.
                if (startDate.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Start Date");
                } else if (endDate.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select End Date");
                } else if (binding.searchSpinnerA.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select any one Report");
                }

            }
            break;

            // Start date is read from inputB and end date from inputA, matching the fields the two
            // picker cases fill.
            case R.id.buttonGetReports: {
                String startDate = Objects.requireNonNull(binding.inputB.getText()).toString();
                String endDate = Objects.requireNonNull(binding.inputA.getText()).toString();

                if (startDate.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Start Date");
                } else if (endDate.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select End Date");
                } else if (binding.searchSpinnerA.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select any one Report");
                } else {
                    // Fetches only for a known client and a non-zero report type; storeId may
                    // still be null if no store was chosen.
                    if (clientId != null && reportType!=0) {
                        fetchReportsByDate(clientId, startDate, endDate, reportType, storeId);
                    }
                }
            }
            break;

            // Both date fields use the same picker limited to the last 30 days, writing the chosen
            // date straight into the field.
            case R.id.edReportEndDate:
                DateTimePickers.showDatePickerLast30Days(binding.inputA, getActivity());
                break;

            case R.id.edReportStartDate:
                DateTimePickers.showDatePickerLast30Days(binding.inputB, getActivity());
                break;

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int parentId = parent.getId();
        if (parentId == R.id.spinnerOutlets) {
            if (position > 0) {

                storeName = stores.get(position - 1).getName();
                storeId = stores.get(position - 1).getId();

            }
        } else if (parentId == R.id.spinnerReports) {
            // Saves name, type and id together so the fetch, the adapter label and the details
            // bundle all refer to the same report.
            if (position > 0) {
                reportName = reportNames.get(position-1).getReportName();
                reportType = reportNames.get(position-1).getReportType();
                reportId = reportNames.get(position-1).getReportId();

            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up after the view exists from the activity's nav host, since navigateToDetails
        // needs it on list taps.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);

    }

    /**
     * Fills both spinners from one response; the lists are cleared only after a response arrives,
     * so a failed call keeps the old entries.
     */
    private void loadReportNames(String clientId) {
        showProgress();
        NetworkHelper.checkConnection(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getDynamicReportNamesAndStores(clientId).enqueue(new Callback<DynamicReportNamesAndStoresBaseResponse>() {
                    // On failure only the progress indicator is hidden; no message is shown.
                    @Override
                    public void onFailure(Call<DynamicReportNamesAndStoresBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<DynamicReportNamesAndStoresBaseResponse> call, Response<DynamicReportNamesAndStoresBaseResponse> response) {
                        hideProgress();
                        // hideProgress runs first so the indicator is always cleared, and the
                        // early return stops binding from being touched after the view is gone.
                        if (getView() == null) return;
                        if(response!=null) {
                            reportNames.clear();
                            stores.clear();

                            DynamicReportNamesAndStoresBaseResponse response_1 = response.body();
                            if(response_1!=null) {
                                // A false status shows the no-data snackbar and leaves both lists
                                // empty, since they were just cleared.
                                if (response_1.getStatus()) {

                                    DynamicReportNamesAndStoresDataModel model = response_1.getData();

                                    if(model!=null && model.getReportNames()!=null) {
                                        reportNames.addAll(model.getReportNames());
                                    }
                                    // Report and store results are handled separately, so either
                                    // spinner can be filled while the other shows a no-data
                                    // message.
                                    if (reportNames != null && reportNames.size() > 0) {

                                        // Array is one longer than the list; slot 0 holds the
                                        // placeholder and each name goes at its list index plus
                                        // one, e.g. three reports give a four-entry array.
                                        String[] brandListsArray = new String[reportNames.size() + 1];
                                        brandListsArray[0] = "Select Report";
                                        for (DynamicReportNamesModel outletsModel : reportNames) {
                                            brandListsArray[reportNames.indexOf(outletsModel) + 1] = outletsModel.getReportName();
                                        }

                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(),
                                                android.R.layout.simple_spinner_dropdown_item, brandListsArray);

                                        binding.searchSpinnerA.setAdapter(adapter);
                                        // The listener is attached only after the adapter is set,
                                        // so selection callbacks index into the lists that were
                                        // just filled.
                                        binding.searchSpinnerA.setOnItemSelectedListener(DynamicFormViewClientReportFragment.this);

                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                    }
                                    if(model!=null && model.getStores()!=null) {
                                        stores.addAll(model.getStores());
                                    }
                                    if (stores != null && stores.size() > 0) {

                                        String[] storesListArray = new String[stores.size() + 1];
                                        storesListArray[0] = "Select Store";
                                        for (DynamicReportStoresModel outletsModel : stores) {
                                            // Store entries show name and phone number joined by "
                                            // - ", while storeId is read from the list, not from
                                            // this text.
                                            storesListArray[stores.indexOf(outletsModel) + 1] = outletsModel.getName() + " - " + outletsModel.getPhoneNum();
                                        }

                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(),
                                                android.R.layout.simple_spinner_dropdown_item, storesListArray);

                                        binding.searchSpinnerB.setAdapter(adapter);
                                        binding.searchSpinnerB.setOnItemSelectedListener(DynamicFormViewClientReportFragment.this);

                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                    }

                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }
                            }else{
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }

                        }else{
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }

                    }

                });
            }

            @Override
            public void onDisconnected() {
                // Without a connection no request is sent; the progress indicator is hidden after
                // the message.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }

        });
    }

    /**
     * Parameters are captured at the time of the call, so later spinner changes do not alter this
     * request or the storeId used for navigation.
     */
    private void fetchReportsByDate(String clientId, String startDate, String endDate, Integer reportType, String storeId) {
        showProgress();
        NetworkHelper.checkConnection(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onConnected() {
                // Dates go in exactly as the picker wrote them into the fields.
                SubmitDynamicFormClientReportsModel model = new SubmitDynamicFormClientReportsModel(clientId,startDate,endDate,reportType,storeId);
                viewModel.getDynamicReportsByStore(model).enqueue(new Callback<DynamicFormReportsByDateBaseResponse>() {
                    @Override
                    public void onFailure(Call<DynamicFormReportsByDateBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<DynamicFormReportsByDateBaseResponse> call, Response<DynamicFormReportsByDateBaseResponse> response) {
                        hideProgress();
                        if (getView() == null) return;
                        if(response!=null) {
                            // Cleared as soon as any response arrives, so a no-data result leaves
                            // the list empty while an earlier adapter may still be set on the
                            // RecyclerView.
                            reportsByDate.clear();

                            DynamicFormReportsByDateBaseResponse response_1 = response.body();
                            if(response_1!=null) {
                                if (response_1.getStatus()) {

                                    // Only a non-empty data list is copied; an empty one falls
                                    // through to the no-data snackbar.
                                    if (!response_1.getData().isEmpty()) {
                                        reportsByDate.addAll(response_1.getData());
                                    }
                                    if (reportsByDate != null && reportsByDate.size() > 0) {

                                        // A new adapter is built per fetch with the current
                                        // reportName as label; each tap passes the tapped item's
                                        // id to navigateToDetails.
                                        reportsAdapter = new ReportAdapter(getActivity(), reportsByDate, reportName,
                                                reportId -> navigateToDetails(storeId, reportId));
                                        binding.recyclerView.setAdapter(reportsAdapter);

                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                    }
                                }else{
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }
                            }else{
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }

                        }else{
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }

                    }

                    // The storeId argument is the one captured at fetch time, while reportName and
                    // the fragment's reportId are read from the fields when the item is tapped.
                    private void navigateToDetails(String storeId, Integer reportId) {
                        Bundle bundle = new Bundle();
                        bundle.putString("reportName",reportName);
                        // "reportId" carries the tapped item's id, and "dynamicFormReportId"
                        // carries the id of the report picked in the spinner; both Integers are
                        // unboxed here.
                        bundle.putInt("reportId",reportId);
                        bundle.putInt("dynamicFormReportId",DynamicFormViewClientReportFragment.this.reportId);
                        bundle.putString("outletId",storeId);
                        // The fixed "reportType" label tells the details screen which kind of
                        // report it is opening.
                        bundle.putString("reportType","Dynamic Client Reports");
                        navController.navigate(R.id.action_dynamicFormViewClientReportFragment_to_dynamicFormReportViewDetailsFragment,bundle);

                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }

        });
    }

}
