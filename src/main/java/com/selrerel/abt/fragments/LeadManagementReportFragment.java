/*
 * Drives a report screen. Once the view exists it loads the manager's agents and the outlet types
 * from the API service. Picking an outlet type loads that type's clients and its field
 * definitions. The button checks the selections and both dates, then builds an
 * OutletBasedReportRequest from an agent id, outlet ids and the date strings. Four shared lists
 * back the spinners, the validation and the rendering, each with placeholder rows at fixed
 * positions. The returned JSON is turned into one card per outlet, and the outlet rows come from
 * whatever field definitions are loaded at that moment.
 */
package com.selrerel.abt.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.SpinnerFormBinding5;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.ClientData;
import com.selrerel.abt.beans.DataObjectBaseResponse;
import com.selrerel.abt.beans.OutletBasedReportRequest;
import com.selrerel.abt.beans.OutletType;
import com.selrerel.abt.beans.ViewClientsResponse;
import com.selrerel.abt.beans.ViewOutletTypesResponse;
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeBaseResponse;
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeModel;
import com.selrerel.abt.fragments.template_27.model.GetManagerAgentsBaseResponseTemp27;
import com.selrerel.abt.fragments.template_27.model.GetManagerAgentsModel;

import in.newtel.abt.onthego.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * One instance listens to both date fields, the button and all three spinners, and each handler
 * dispatches on the id of the view that fired.
 */
public class LeadManagementReportFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = LeadManagementReportFragment.class.getSimpleName();
    private NavController navController;

    /**
     * Created in onCreateView, so it exists before onViewCreated starts the first loads; every
     * load method enqueues its call on it.
     */
    private ApiService viewModel;
    private SpinnerFormBinding5 binding;
    /**
     * Backs searchableSpinner3. Whenever it is filled, index 0 is a placeholder with id 0, which
     * onItemSelected ignores and onClick rejects.
     */
    private List<OutletType> outletTypes = new ArrayList<>();
    /**
     * Backs searchableSpinner2. When filled, index 0 is "Select Client Id" and index 1 is "All
     * Clients"; real clients start at index 2.
     */
    private List<ClientData> clients = new ArrayList<>();
    /**
     * Field definitions for the selected outlet type. When empty, the report is refused; otherwise
     * they choose and label the outlet rows in each report card.
     */
    private List<OutletFieldsBasedOnOutletTypeModel> outletFields = new ArrayList<>();
    /**
     * Stays empty when the server returns no agents. Otherwise index 0 is "Select Agent" with id
     * "" and index 1 is "All" carrying mcId.
     */
    private List<GetManagerAgentsModel> agents = new ArrayList<>();
    /**
     * Both are read from AppUtils storage. A non-blank parentId is used as the reseller id for
     * types and clients; mcId is used for agents and as the default agent id.
     */
    private String mcId, parentId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment returns the root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lead_mangement_report, null, false);
        View view = binding.getRoot();

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");


        new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // onItemSelected acts only on searchableSpinner3; the other two spinners are read directly
        // when the button is pressed.
        binding.searchableSpinner2.setOnItemSelectedListener(this);
        binding.searchableSpinner3.setOnItemSelectedListener(this);
        binding.searchableSpinner1.setOnItemSelectedListener(this);
        binding.editText1.setOnClickListener(this);
        binding.editText2.setOnClickListener(this);
        binding.button.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        loadAgents(mcId);
        // A parentId that is null or only whitespace falls back to mcId; for example, " " trims to
        // length 0, so mcId is sent.
        loadOutletTypes((parentId != null && parentId.trim().length() != 0) ? parentId : mcId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.editText1) {
            // Hands editText1 to the DateTimePickers helper, which writes the picked date into it;
            // the text is later sent unchanged as the from date.
            DateTimePickers.showDatePickerUntilTodayInput(binding.editText1, getActivity());
        } else if (id == R.id.editText2) {
            DateTimePickers.showDatePickerUntilTodayInput(binding.editText2, getActivity());
        } else if (id == R.id.button) {
            // Validate input
            String message = null;
            List<String> outletIds = new ArrayList<>();
            OutletBasedReportRequest outletBasedReportRequest;

            // Only the first failing check sets the message. The agent check applies only when
            // agents were loaded, because the spinner is hidden or empty otherwise.
            if (agents.size() > 0 && binding.searchableSpinner1.getSelectedItemPosition() == 0) {
                message = "Please select Agent";
            } else if (binding.searchableSpinner3.getSelectedItemPosition() == 0) {
                message = "Please select Client Type";
            } else if (binding.searchableSpinner2.getSelectedItemPosition() <= 0) {
                message = "Please select Client Id";
            } else if (outletFields != null && outletFields.size() == 0) {
                message = getString(R.string.client_fields_not_defined);
            } else if (binding.editText1.getText().toString().trim().length() == 0) {
                message = "Please select From Date";
            } else if (binding.editText2.getText().toString().trim().length() == 0) {
                message = "Please select To Date";
            } else {

                // Position 1 is "All Clients". Every entry with a non-blank outlet id is sent, and
                // entries whose outlet id is null or blank are skipped.
                if (binding.searchableSpinner2.getSelectedItemPosition() == 1) {
                    for (ClientData data : clients) {
                        if (data.getOutletId() != null && data.getOutletId().trim().length() != 0) {
                            outletIds.add(data.getOutletId());
                        }
                    }
                } else
                    outletIds.add(((ClientData) binding.searchableSpinner2.getSelectedItem()).getOutletId());

                String temp;
                // Without agents the report is requested for mcId itself.
                temp = mcId;

                // With agents the selected entry's id replaces mcId. Choosing "All" gives mcId
                // again, because loadAgents put that id on it.
                if (agents.size() > 0 && binding.searchableSpinner1.getSelectedItem() != null)
                    temp = ((GetManagerAgentsModel) binding.searchableSpinner1.getSelectedItem()).getId();

                // The dates go in exactly as the fields show them.
                outletBasedReportRequest = new OutletBasedReportRequest(temp, outletIds, binding.editText1.getText().toString(), binding.editText2.getText().toString());

                loadReport(outletBasedReportRequest);
                // Returning here keeps the snackbar below for validation failures only.
                return;
            }
            // Shows whichever message the first failing check chose.
            AppUtils.showBoldSnackbarShort(binding.constraintLayout, message);
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.searchableSpinner3) {
            if (parent.getSelectedItemPosition() != 0) {
                OutletType item = (OutletType) parent.getSelectedItem();
                // Starts the client and field loads together. Their responses can arrive in either
                // order, and each one shows and hides the progress indicator on its own.
                loadClients((parentId != null && parentId.trim().length() != 0) ? parentId : mcId, item.getId());
                loadOutletFields(item.getId());
            } else {
                // Back on the placeholder, the client spinner loses its adapter, so the Client Id
                // check fails until a type is picked again. The clients and outletFields lists
                // keep their old contents.
                binding.searchableSpinner2.setAdapter(null);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Checks connectivity and then enqueues the agent request. showProgress is balanced by
     * hideProgress on disconnect, failure and response.
     */
    private void loadAgents(String agentid) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                viewModel.getManagerAgents2(agentid).enqueue(new ApiCallback<GetManagerAgentsBaseResponseTemp27>() {

                    @Override
                    public void onFailure(ApiCall<GetManagerAgentsBaseResponseTemp27> call, Throwable t) {
                        String logMessage = "onFailure: " + t.toString();
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<GetManagerAgentsBaseResponseTemp27> call, ApiResponse<GetManagerAgentsBaseResponseTemp27> r) {
                        hideProgress();
                        GetManagerAgentsBaseResponseTemp27 apiResponse = r.body();
                        // Cleared before the status check, so a null body or false status leaves
                        // no agents, and the agent check and agent override in onClick are
                        // skipped.
                        agents.clear();
                        if (apiResponse != null && apiResponse.getStatus()) {
                            String successMessage = "onRequestSuccess: " + apiResponse;

                            // An empty list hides the agent spinner, which matches the onClick
                            // rules that ignore agents when this list is empty.
                            if (!apiResponse.getData().isEmpty())
                                agents.addAll(apiResponse.getData());
                            else
                                binding.searchableSpinner1.setVisibility(View.GONE);

                            // The two placeholders shift the real agents to index 2. For example,
                            // 3 agents from the server become 5 spinner entries.
                            if (agents != null && agents.size() > 0) {
                                String countMessage = "onCreate: routes list " + agents.size();
                                GetManagerAgentsModel getManagerAgentsModel = new GetManagerAgentsModel();
                                getManagerAgentsModel.setId("");
                                getManagerAgentsModel.setName("Select Agent");
                                GetManagerAgentsModel getManagerAgentsModel2 = new GetManagerAgentsModel();
                                // "All" carries the id that was passed in, which onViewCreated
                                // sets to mcId.
                                getManagerAgentsModel2.setId(agentid);
                                getManagerAgentsModel2.setName("All");
                                agents.add(0, getManagerAgentsModel);
                                agents.add(1, getManagerAgentsModel2);
                                // The spinner shows each model's toString text.
                                ArrayAdapter<GetManagerAgentsModel> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, agents);
                                binding.searchableSpinner1.setAdapter(arrayAdapter);
                                binding.searchableSpinner1.setOnItemSelectedListener(LeadManagementReportFragment.this);
                            } else {
                                agents.clear();
                                binding.searchableSpinner1.setAdapter(null);
                            }
                        } else {
                            // Reached when the body is null or its status is false.
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                // No request is sent when offline; only the message is shown.
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }

    /**
     * Fills outletFields for the chosen type and changes no view. On failure the list is left as
     * it was; on any response it is cleared first.
     */
    private void loadOutletFields(Integer outletType) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getOutletFieldsByOutletType(outletType).enqueue(new ApiCallback<OutletFieldsBasedOnOutletTypeBaseResponse>() {

                    @Override
                    public void onFailure(@NotNull ApiCall<OutletFieldsBasedOnOutletTypeBaseResponse> call,@NotNull Throwable t) {
                        String logMessage = "onFailure: " + t.toString();
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<OutletFieldsBasedOnOutletTypeBaseResponse> call, @NotNull ApiResponse<OutletFieldsBasedOnOutletTypeBaseResponse> r) {
                        hideProgress();

                        outletFields.clear();
                        OutletFieldsBasedOnOutletTypeBaseResponse apiResponse = r.body();
                        // A false status or a null body leaves the list empty, which makes onClick
                        // show client_fields_not_defined.
                        if (apiResponse != null && apiResponse.getStatus()) {
                            if (!apiResponse.getData().isEmpty())
                                outletFields.addAll(apiResponse.getData());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Loads the outlet types for the reseller id chosen in onViewCreated and builds
     * searchableSpinner3 from them.
     */
    private void loadOutletTypes(String resellerId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getOutletTypes2(resellerId).enqueue(new ApiCallback<ViewOutletTypesResponse>() {

                    @Override
                    public void onFailure(@NotNull ApiCall<ViewOutletTypesResponse> call,@NotNull Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<ViewOutletTypesResponse> call, @NotNull ApiResponse<ViewOutletTypesResponse> r) {
                        hideProgress();

                        outletTypes.clear();
                        ViewOutletTypesResponse apiResponse = r.body();
                        if (apiResponse != null && apiResponse.getStatus()) {
                            if (!apiResponse.getData().isEmpty())
                                outletTypes.addAll(apiResponse.getData());
                            if (outletTypes != null && outletTypes.size() > 0) {
                                // The placeholder at index 0 lets position 0 mean "nothing chosen"
                                // in both onItemSelected and onClick.
                                outletTypes.add(0, new OutletType(0, mcId, "Select Client Type", 0,""));
                                ArrayAdapter<OutletType> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletTypes);
                                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.searchableSpinner3.setAdapter(arrayAdapter);
                            }else {
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Loads the clients of one outlet type for the reseller and rebuilds searchableSpinner2. It
     * runs again on every non-placeholder type selection.
     */
    private void loadClients(String resellerId, Integer outletType) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getClientsByAdminAndType(resellerId, outletType).enqueue(new ApiCallback<ViewClientsResponse>() {

                    @Override
                    public void onFailure(@NotNull ApiCall<ViewClientsResponse> call,@NotNull Throwable t) {
                        String logMessage = "onFailure: " + t.toString();
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<ViewClientsResponse> call, @NotNull ApiResponse<ViewClientsResponse> r) {
                        hideProgress();

                        clients.clear();
                        ViewClientsResponse apiResponse = r.body();
                        if (apiResponse != null && apiResponse.getStatus()) {
                            if (!apiResponse.getData().isEmpty())
                                clients.addAll(apiResponse.getData());
                            if (clients != null && clients.size() > 0) {
                                // The two fixed rows match the checks in onClick: position 0 is
                                // refused and position 1 sends every outlet id.
                                clients.add(0, new ClientData(0, "", "Select Client Id", 0));
                                clients.add(1, new ClientData(0, "", "All Clients", 0));
                                ArrayAdapter<ClientData> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, clients);
                                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.searchableSpinner2.setAdapter(arrayAdapter);
                            } else
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Posts the validated request and hands the returned data to buildReportViews. When there is
     * no data or the status is false, the old report is cleared.
     */
    private void loadReport(OutletBasedReportRequest outletBasedReportRequest) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getOutletBasedReports(outletBasedReportRequest).enqueue(new ApiCallback<DataObjectBaseResponse>() {

                    @Override
                    public void onFailure(ApiCall<DataObjectBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataObjectBaseResponse> call, ApiResponse<DataObjectBaseResponse> r) {
                        hideProgress();

                        DataObjectBaseResponse dataObjectBaseResponse = r.body();
                        if (dataObjectBaseResponse != null && dataObjectBaseResponse.getStatus()) {
                            // The data must be non-null and must not print as an empty string.
                            if (dataObjectBaseResponse.getData() != null && dataObjectBaseResponse.getData().toString().length() != 0) {
                                Gson mapper = new GsonBuilder().create();
                                JSONObject json = null;
                                try {
                                    // Gson serialises the typed data to JSON text, and org.json
                                    // parses it again so the keys can be walked dynamically. A
                                    // parse error is only printed.
                                    json = new JSONObject(mapper.toJson(dataObjectBaseResponse.getData()));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                buildReportViews(json);
                            } else {
                                // Removes the previous report before showing the server's own
                                // message.
                                binding.linearLayout1.removeAllViews();
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, dataObjectBaseResponse.getMessage());
                            }
                        } else {
                            binding.linearLayout1.removeAllViews();
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Expects an outletReports array, a tasksMap object keyed by task id and a reportHeadingsMap
     * whose keys match each reportMap. Each outlet report becomes one inflated card added to
     * linearLayout1.
     */
    private void buildReportViews(JSONObject json) {
        // Clears any earlier report so repeated searches do not stack cards.
        binding.linearLayout1.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        JSONArray outletReports = json.optJSONArray("outletReports");

        for (int a = 0; a < outletReports.length(); a++) {
            View view = inflater.inflate(R.layout.dynamic_outlet_report, binding.linearLayout1, false);
            LinearLayout mainContainerLinearLayout = view.findViewById(R.id.linearViewparentReport);

            JSONObject outletJson = outletReports.optJSONObject(a).optJSONObject("outlet");
            JSONObject reportMap = outletReports.optJSONObject(a).optJSONObject("reportMap");

            if (outletJson != null) {
                // Rows follow the order of outletFields, with the display name as label and the
                // outlet value read by field name. A field missing from the outlet gives optString
                // "", so its row still appears with an empty value.
                for (OutletFieldsBasedOnOutletTypeModel clientFieldModel : this.outletFields) {
                    //Exclude regionId, cityId, stateId and agentId
                    if (!clientFieldModel.getFieldName().equalsIgnoreCase("regionId")
                            && !clientFieldModel.getFieldName().equalsIgnoreCase("cityId")
                            && !clientFieldModel.getFieldName().equalsIgnoreCase("stateId")
                            && !clientFieldModel.getFieldName().equalsIgnoreCase("agentId")) {
                        addReportRow(inflater, mainContainerLinearLayout,
                                clientFieldModel.getFielddisplay(),
                                outletJson.optString(clientFieldModel.getFieldName()));
                        }
                }
            }

            // Each key of reportMap is a group of task rows, and its headings come from the same
            // key in reportHeadingsMap.
            Iterator<String> keys = reportMap.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {

                    JSONArray outerArray = reportMap.getJSONArray(key);
                    //Set report date, agent name
                    for (int i=0; i < outerArray.length(); i++) {
                        JSONArray innerArray = outerArray.getJSONArray(i);
                        // Element 0 of each inner array is the task id used to look up that task
                        // in tasksMap.
                        String currReportId = innerArray.getString(0);

                        JSONObject currReportMap = json.getJSONObject("tasksMap").getJSONObject(currReportId);
                        String reportDate = "";
                        // Skips the date row's value when startTime is JSON null, which optString
                        // returns as "null". A missing startTime gives "", so getLong throws and
                        // the catch below ends this key.
                        if (currReportMap.optString("startTime") != null &&
                                !currReportMap.optString("startTime").equalsIgnoreCase("null")) {
                            long paramStartTime = currReportMap.getLong("startTime");
                            reportDate = AppUtils.formatDateOnly(paramStartTime);
                        }
                        addReportRow(inflater, mainContainerLinearLayout, "Task Date", reportDate);
                        addReportRow(inflater, mainContainerLinearLayout, "Agent Id", currReportMap.optString("agentId"));
                        addReportRow(inflater, mainContainerLinearLayout, "Agent Name", currReportMap.optString("agentName"));
                        // getLong throws when either time is null or missing. The catch then skips
                        // the rest of this key's tasks, but rows already added stay.
                        String startAndEndTime = AppUtils.formatDateTimeFull(currReportMap.getLong("startTime")) + " - " +
                                AppUtils.formatDateTimeFull(currReportMap.getLong("endTime"));
                        addReportRow(inflater, mainContainerLinearLayout, "Start and End Time", startAndEndTime);
                        addReportRow(inflater, mainContainerLinearLayout, "Location", currReportMap.optString("clientAddress"));
                        addReportRow(inflater, mainContainerLinearLayout, "Variance (In Meters)", currReportMap.optString("varianceInDistance"));
                        addReportRow(inflater, mainContainerLinearLayout, "Travel Duration", currReportMap.optString("travelDuration"));
                        addReportRow(inflater, mainContainerLinearLayout, "Task Duration", currReportMap.optString("taskDuration"));

                        // The headings are read in step with the inner array, starting at 1 to
                        // skip the task id. For example, inner ["t1","Yes","42"] with headings
                        // [x,"Interested","Score"] gives rows Interested: Yes and Score: 42.
                        JSONArray headingsArray = json.getJSONObject("reportHeadingsMap").getJSONArray(key);

                        for (int h=1; h < innerArray.length(); h++) {
                            String heading = headingsArray.getString(h);
                            String value = innerArray.getString(h);

                            addReportRow(inflater, mainContainerLinearLayout, heading, value);
                        }

                        // Dividers go only between tasks; for example, 3 tasks give 2 dividers.
                        if (i < (outerArray.length() - 1)) {
                            addViewToLayout(inflater, mainContainerLinearLayout, createDivider());
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The card is added even when some of its groups failed part way.
            binding.linearLayout1.addView(view);
        }
    }

    private void addViewToLayout(LayoutInflater inflater, LinearLayout mainContainerLinearLayout, View view) {
        mainContainerLinearLayout.addView(view);
    }

    private View createDivider() {
        View view = new View(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                2
        );

        params.setMargins(0,8,0,0);
        view.setLayoutParams(params);
        view.setBackgroundColor(Color.parseColor("#B3B3B3"));
        return view;
    }

    private void addReportRow(LayoutInflater inflater, LinearLayout mainContainerLinearLayout, String displayName, String value) {

        // Drops null and the text "null" in any letter case. An empty string still makes a row.
        if (value != null && !value.equalsIgnoreCase("null")) {
            View rowView = inflater.inflate(R.layout.dynamic_outlet_report_item, mainContainerLinearLayout, false);
            TextView lblName = rowView.findViewById(R.id.lablename);
            TextView lblData = rowView.findViewById(R.id.labledata);
            lblName.setText(displayName);
            // Any value containing "http" gets web-link detection. The mask is set before setText
            // because detection is applied when the text is set.
            if (value.contains("http")) {
                lblData.setLinksClickable(true);
                lblData.setClickable(true);
                lblData.setAutoLinkMask(android.text.util.Linkify.WEB_URLS);

            }
            lblData.setText(value);
            mainContainerLinearLayout.addView(rowView);
        }
    }
}
