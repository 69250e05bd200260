/*
 * Shows a report for one outlet covering the current month. onViewCreated reads the outlet and
 * agent data from the arguments. loadOutletFields then fetches the field definitions for the
 * outlet's type, stores them in outletFields, and builds the report request. loadReportData
 * fetches that report and turns it into an org.json tree, and renderReports draws it into
 * binding.linearLayout1. The two requests run in sequence because rendering needs outletFields to
 * decide which outlet attributes to show and how to label them.
 */
package com.selrerel.abt.client_outlet;

import android.graphics.Color;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.api.ApiService;

import app.databinding.SpinnerFormBinding5;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.selrerel.abt.beans.DataObjectBaseResponse;
import com.selrerel.abt.beans.OutletBasedReportRequest;
import com.selrerel.abt.beans.OutletInfoOutlet;
import com.selrerel.abt.client_outlet.model.AgentBasedOutletsCountDataModel;
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeBaseResponse;
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.LeadManagementReportFragment;

import in.newtel.abt.onthego.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

public class LeadManagementSingleOutletFragment extends BaseFragment {

    public static String logTag = LeadManagementReportFragment.class.getSimpleName();
    private SpinnerFormBinding5 binding;
    private ApiService viewModel;
    /**
     * Filled by the field-definition response and read by renderReports; it is cleared on each
     * response so a repeated load does not show rows twice.
     */
    private List<OutletFieldsBasedOnOutletTypeModel> outletFields = new ArrayList<>();
    /**
     * Taken from the "outletData" argument; it supplies the outlet id for the request and the
     * outlet type id for the field lookup.
     */
    OutletInfoOutlet outletInfo;
    /**
     * Taken from the "outletCountData" argument; it supplies the manager or agent id sent with the
     * report request.
     */
    private AgentBasedOutletsCountDataModel agentCountData;

    /**
     * Appends the child at the end of the layout; renderReports uses it to put dividers between
     * task blocks.
     */
    private void addViewToLayout(LayoutInflater inflater, LinearLayout linearLayout, View child) {
        linearLayout.addView(child);
    }

    /**
     * Sizes and margins here are raw pixel values: the line is 2 px high, spans the full width and
     * has an 8 px top margin.
     */
    private View createDivider(){
        View view = new View(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
        layoutParams.setMargins(0, 8, 0, 0);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(Color.parseColor("#B3B3B3"));
        return view;
    }

    private void addDataRow(LayoutInflater inflater, LinearLayout contentView, final String key, String value) {


        // org.json's optString returns the text "null" for a JSON null, so both that text and a
        // real null are dropped; an empty string still produces a row with a blank value.
        if ((value != null) && !(value.equalsIgnoreCase("null"))) {
            final var view = inflater.inflate(R.layout.dynamic_outlet_report_item, contentView, false);

            var keyLabel = (TextView) view.findViewById(R.id.lablename);
            var valueTextView = (TextView) view.findViewById(R.id.labledata);
            keyLabel.setText(key);

            // Any value containing "http" anywhere gets web links, and the mask is set before
            // setText because auto-linking is applied when the text is set.
            if (value.contains("http")) {
                valueTextView.setLinksClickable(true);
                valueTextView.setClickable(true);
                valueTextView.setAutoLinkMask(Linkify.WEB_URLS);
            }
            valueTextView.setText(value);

            // The row is inflated with attachToRoot false, so it only appears once it is added
            // here.
            contentView.addView(view);
        }
    }

    private void loadOutletFields(Integer outletTypeId) {
        // The progress dialog is hidden on failure, on any response and on disconnect, so every
        // path that shows it also closes it.
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getOutletFieldsByOutletType(outletTypeId).enqueue(new Callback<OutletFieldsBasedOnOutletTypeBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<OutletFieldsBasedOnOutletTypeBaseResponse> call, @NotNull Throwable t) {
                        Log.d(logTag, "onFailure: " + t.toString());
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<OutletFieldsBasedOnOutletTypeBaseResponse> call, @NotNull Response<OutletFieldsBasedOnOutletTypeBaseResponse> response) {

                        // Hidden first, so the dialog also closes when the body is missing or the
                        // status is false; in that case nothing is shown and no report is
                        // requested.
                        hideProgressDialog();
                        outletFields.clear();

                        var body = response.body();

                        if ((body != null) && body.getStatus()) {
                            if (!body.getData().isEmpty()) {
                                outletFields.addAll(body.getData());

                                List<String> outletIds = new ArrayList<String>();
                                outletIds.add(outletInfo.getOutletId());

                                String agentId;

                                // A non-empty manager id takes precedence; a null or empty one
                                // falls back to the agent id.
                                if((agentCountData.getManagerId() != null)&&!agentCountData.getManagerId().isEmpty()){
                                    agentId = agentCountData.getManagerId();
                                }else{
                                    agentId = agentCountData.getAgentId();
                                }

                                // The range runs from the first day of the current month to today,
                                // so on the 17th of a month it covers the 1st to the 17th; the
                                // English locale keeps the digits ASCII for the yyyy-MM-dd format.
                                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                                Calendar calendar = Calendar.getInstance();
                                // Only the day changes and the time of day stays, which is
                                // harmless because only the date is formatted.
                                calendar.set(Calendar.DAY_OF_MONTH, 1);
                                String fromDate = dateFormat.format(calendar.getTime());
                                String toDate = dateFormat.format(Calendar.getInstance().getTime());

                                OutletBasedReportRequest reportRequest = new OutletBasedReportRequest(agentId, outletIds, fromDate, toDate);
                                loadReportData(reportRequest);
                            } else {
                                // With no fields defined for the outlet type, the report is not
                                // requested at all.
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.client_fields_not_defined));
                            }
                        }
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

    /**
     * Second step of the chain, called only after outletFields has been filled.
     */
    private void loadReportData(OutletBasedReportRequest reportRequest){
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getOutletBasedReports(reportRequest).enqueue(new Callback<DataObjectBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataObjectBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataObjectBaseResponse> call, Response<DataObjectBaseResponse> response) {

                        hideProgressDialog();
                        DataObjectBaseResponse body = response.body();

                        if ((body != null) && body.getStatus()) {
                            // An object whose string form is empty counts as no data, so the old
                            // rows are cleared and the server's message is shown instead.
                            if ((body.getData() != null) && (body.getData().toString().length() != 0)) {

                                // With serializeNulls, null fields stay as JSON null; optString
                                // then yields "null", which addDataRow skips, whereas a dropped
                                // key would give "" and a blank row.
                                Gson gson = new GsonBuilder()
                                        .serializeNulls()
                                        .create();

                                JSONObject jsonObject = null;
                                try {
                                    // The Gson-typed data is turned into JSON text and parsed back
                                    // so renderReports can walk it by key with org.json.
                                    jsonObject = new JSONObject(gson.toJson(body.getData()));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                renderReports(jsonObject);
                            } else {
                                binding.linearLayout1.removeAllViews();
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, body.getMessage());
                            }
                        } else {
                            // A missing body or a false status clears the previous report before
                            // the generic no-data message is shown.
                            binding.linearLayout1.removeAllViews();
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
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

    /**
     * Expects "outletReports" to be an array of entries with "outlet" and "reportMap". Each
     * reportMap key maps to rows, and each row is an array whose element 0 is a task id looked up
     * in the top-level "tasksMap". The remaining elements pair by index with the headers stored
     * under the same key in "reportHeadingsMap".
     */
    private void renderReports(JSONObject reportMap){
        binding.linearLayout1.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());

        JSONArray outletArray = reportMap.optJSONArray("outletReports");

        for(int i=0; i < outletArray.length(); i++){
            // One card is built per outlet entry and added to the page only after all its rows are
            // filled in.
            View outletParentView = inflater.inflate(R.layout.dynamic_outlet_report, binding.linearLayout1,false);
            LinearLayout linearLayout = outletParentView.findViewById(R.id.linearViewparentReport);
            JSONObject outletObject = outletArray.optJSONObject(i).optJSONObject("outlet");
            // Like outlet, reportMap may be absent; the outlet then shows no task rows.
            JSONObject reportMapObject = outletArray.optJSONObject(i).optJSONObject("reportMap");

            if(outletObject!=null){
                for (OutletFieldsBasedOnOutletTypeModel model : outletFields) {
                    // The four id fields regionId, cityId, stateId and agentId are skipped,
                    // ignoring case. Every other field is shown under its display label, and a key
                    // missing from the outlet gives "" and so a blank row.
                    if((!model.getFieldName().equalsIgnoreCase("regionId"))&&(!model.getFieldName().equalsIgnoreCase("cityId"))&&(!model.getFieldName().equalsIgnoreCase("stateId"))&&(!model.getFieldName().equalsIgnoreCase("agentId"))){
                        addDataRow(inflater,linearLayout,model.getFielddisplay(), outletObject.optString(model.getFieldName()));
                    }
                }
            }

            /*Task Related Data */

            if (reportMapObject == null) {
                reportMapObject = new JSONObject();
            }
            Iterator<String> keys = reportMapObject.keys();

            while(keys.hasNext()) {
                String key = keys.next();
                // The try covers one key at a time: a JSONException, such as a task id missing
                // from tasksMap or a non-numeric time, stops that key's remaining rows, but rows
                // already added stay and other keys and outlets still render.
                try {
                    JSONArray outletTaskArray = reportMapObject.getJSONArray(key);
                    for(int j=0; j<outletTaskArray.length();j++){
                        JSONArray dynamicReport = outletTaskArray.getJSONArray(j);
                        var taskId = dynamicReport.getString(0);
                        var taskData = reportMap.getJSONObject("tasksMap").getJSONObject(taskId);
                        String timeStamp = "";
                        // Without a usable startTime the task date row is shown blank.
                        if((taskData.optString("startTime") != null) && !(taskData.optString("startTime").equalsIgnoreCase("null"))) {
                            timeStamp= AppUtils.formatDateOnly(taskData.getLong("startTime"));
                        }
                        addDataRow(inflater, linearLayout, "Task Date", timeStamp);
                        addDataRow(inflater, linearLayout, "Agent Id", taskData.optString("agentId"));
                        addDataRow(inflater, linearLayout, "Agent Name", taskData.optString("agentName"));
                        // Start and end are each formatted and joined with " - ".
                        addDataRow(inflater, linearLayout, "Start and End Time", AppUtils.formatTimeHourMinute(taskData.getLong("startTime"))+" - "+AppUtils.formatTimeHourMinute(taskData.getLong("endTime")));
                        addDataRow(inflater, linearLayout, "Location", taskData.optString("clientAddress"));
                        addDataRow(inflater, linearLayout, "Variance (In Meters)", taskData.optString("varianceInDistance"));
                        addDataRow(inflater, linearLayout, "Travel Duration", taskData.optString("travelDuration"));
                        addDataRow(inflater, linearLayout, "Task Duration", taskData.optString("taskDuration"));

                        JSONArray headers = reportMap.getJSONObject("reportHeadingsMap").getJSONArray(key);

                        // Index 0 is the task id already used above, so values start at 1 and pair
                        // with headers at the same index; for example, the row ["t1","Yes","3"]
                        // with headers ["id","Visited","Count"] gives Visited: Yes and Count: 3.
                        for(int k=1; k<dynamicReport.length();k++) {
                            addDataRow(inflater, linearLayout, headers.getString(k), dynamicReport.getString(k));
                        }
                        // Dividers go between tasks of the same key and not after the last one, so
                        // three tasks get two dividers.
                        if(j<outletTaskArray.length() - 1) {
                            addViewToLayout(inflater, linearLayout, createDivider());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            binding.linearLayout1.addView(outletParentView);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lead_mangement_report, null, false);
        viewModel = ApiClientFactory.createService(requireContext(),ApiService.class);

        // The shared report layout's filter, date inputs and button are hidden because this
        // screen's date range is fixed.
        binding.linearLayout4.setVisibility(View.GONE);
        binding.linearLayout5.setVisibility(View.GONE);
        binding.filterLayout.setVisibility(View.GONE);
        binding.textInputLayout1.setVisibility(View.GONE);
        binding.textInputLayout2.setVisibility(View.GONE);
        binding.button.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = this.getArguments();

        if(bundle != null ){
            outletInfo = bundle.getParcelable("outletData");
            agentCountData = bundle.getParcelable("outletCountData");

            // Without outlet data in the arguments nothing is loaded and the page stays empty.
            if(outletInfo!=null) {
                loadOutletFields(outletInfo.getOutletTypeId());
            }
        }
    }
}
