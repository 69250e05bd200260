/*
 * Shows a consolidated, three-level list of dynamic report fields for one parent task and
 * complaint. onCreateView reads the user id from preferences and the task keys and title from the
 * arguments, creates an empty adapter, and then posts a Volley JSON request built from those keys.
 * Each element of the reply's data array is parsed as a group of field lists, and each field list
 * as a list of items mapped with Gson. The result goes to the adapter, which must already exist
 * because the listener only fills it when it is non-null.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ApiClientFactory;
import util.AppUtils;

import com.selrerel.abt.AppController;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.schedule_tasks.model.TaskDynamicReportFeildDataTypeItem;
import com.selrerel.abt.schedule_tasks.model.getTaskDynamicReportRequest;

import in.newtel.abt.onthego.R;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.api.ApiService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import reportlist.ConsolidatedReportAdapter;

import app.databinding.RecyclerContainerBinding;

import com.google.gson.Gson;

public class TaskDynamicConsolidatedReportsFragment extends BaseFragment {

    public static String TAG = ViewTaskReportsFragment.class.getSimpleName();
    private String userId;
    private String complaintNumber;
    private int parentTaskId;
    RecyclerContainerBinding binding;
    private ApiService viewModel;
    private ConsolidatedReportAdapter adapter;

    /**
     * Each outer entry matches one element of the reply's data array and holds field lists, each
     * of which is a list of field items.
     */
    List<List<List<TaskDynamicReportFeildDataTypeItem>>> reportFields = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.task_considated_report_layout, null, false);
        View view = binding.getRoot();
        userId = AppUtils.getPreferenceString(getActivity(), "mc_Id");
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        Bundle bundle = getArguments();
        String titleName;
        // Without arguments, complaintNumber stays null and parentTaskId stays 0, and the request
        // is still sent with those values. requireNonNull throws if the host activity has no
        // support action bar.
        if (bundle != null) {
            complaintNumber = bundle.getString("complaintNumber");
            parentTaskId = bundle.getInt("parentTaskId");
            titleName = bundle.getString("titleName");
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar).setTitle(titleName);
        }
        // This has to run before loadReportFields so the adapter is non-null by the time the
        // response arrives.
        setupRecyclerView();
        loadReportFields(userId, parentTaskId, complaintNumber);

        return view;
    }

    private void loadReportFields(String userId, int parentTaskId, String complaintNumber) {
        getTaskDynamicReportRequest request = new getTaskDynamicReportRequest();
        request.setParentTaskId(parentTaskId);
        request.setUserId(userId);
        request.setComplaintNumber(complaintNumber);

        JSONObject obj = null;
        showProgressDialog();
        String baseUrl = AppUtils.getPreferenceString(requireContext(), "ServerURL");
        // Gson serialises the request bean, and the text is parsed again into a JSONObject because
        // JsonObjectRequest takes org.json. If that parse fails, obj stays null and the POST goes
        // out with no body.
        String myJson = new Gson().toJson(request);
        try {
            obj = new JSONObject(myJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AppUtils.isNetworkAvailable(getActivity())) {
            showProgressDialog();
            // The endpoint name is appended directly to the stored server URL, so that URL must
            // include its trailing slash.
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, baseUrl + "getTasksDynamicReportFields", obj,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // getBoolean throws JSONException when status is missing or not a
                                // boolean. The listener then skips to the catch, shows no message,
                                // and still hides the dialog below.
                                boolean status = response.getBoolean("status");
                                if (status) {
                                    JSONArray childArray = response.getJSONArray("data");
                                    // A new list replaces the old one; addItems appends its
                                    // entries to the list the adapter holds.
                                    reportFields = new ArrayList<>();
                                    if (childArray != null) {
                                        for (int i = 0; i < childArray.length(); i++) {
                                            // getJSONArray throws when an element is not an array.
                                            // One malformed element aborts the whole parse, and
                                            // the adapter receives nothing.
                                            JSONArray jsonArray = childArray.getJSONArray(i);
                                            List<List<TaskDynamicReportFeildDataTypeItem>> FeildLists = new ArrayList<>();
                                            if (jsonArray != null) {
                                                for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                                                    System.out.println("" + jsonArray.get(i1));
                                                    JSONArray arrayjsonArray = jsonArray.getJSONArray(i1);
                                                    List<TaskDynamicReportFeildDataTypeItem> Fielddatatype = new ArrayList<>();
                                                    for (int i2 = 0; i2 < arrayjsonArray.length(); i2++) {
                                                        JSONObject object = arrayjsonArray.getJSONObject(i2);
                                                        // Each object goes through its string form so Gson
                                                        // can map it onto the item class. Gson ignores keys
                                                        // that have no matching field and leaves fields
                                                        // without a key at their defaults.
                                                        TaskDynamicReportFeildDataTypeItem dataTypeItem = new Gson().fromJson(object.toString(), TaskDynamicReportFeildDataTypeItem.class);
                                                        Fielddatatype.add(dataTypeItem);
                                                        System.out.println("" + dataTypeItem);
                                                    }
                                                    FeildLists.add(Fielddatatype);
                                                }
                                            }
                                            reportFields.add(FeildLists);
                                        }
                                    }
                                    // Update the adapter
                                    if (adapter != null) {
                                        adapter.addItems(reportFields);
                                    }
                                } else {
                                    // A false status shows the not-saved warning and leaves the
                                    // adapter's current rows unchanged.
                                    AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(R.string.not_saved),
                                            getResources().getString(R.string.warning), 1).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // This runs after success, after a false status and after a JSON
                            // error, because the catch does not return.
                            hideProgressDialog();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any Volley failure lands here, including a timeout, no connection, or an
                    // HTTP error status. Each of them shows the same generic data message.
                    VolleyLog.e(TAG, "Error: " + error.getMessage());

                    AppUtils.showSettingsAlertDialog(getActivity(), "Please enter correct data",
                            getResources().getString(R.string.warning), 1).show();
                    hideProgressDialog();
                }
            }) {
                @Override
                public Request.Priority getPriority() {
                    return Request.Priority.NORMAL;
                }

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    headers.put("authkey", "YOUR_AUTH_KEY");
                    return headers;
                }
            };
            // The request joins the app's shared Volley queue. Volley delivers both listeners on
            // the main thread, so they can touch the views and dialogs directly.
            AppController.getInstance().addToRequestQueue(jsonObjReq);
        } else {
            // This dismisses the progress dialog that was shown before the network check.
            hideProgressDialog();
            AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(R.string.no_internet_msg_main),
                    getResources().getString(R.string.no_internet_title), 1).show();
        }
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty, and rows arrive only through addItems in the response
        // listener.
        adapter = new ConsolidatedReportAdapter(getContext(), new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
    }
}
