/*
 * Shows a retailer's outstanding documents and their ageing totals, driven by two spinners and a
 * button. On creation it asks the server for retailers through RetailerLoader and
 * OutletResponseHandler, which fill retailerList and the type spinner. Picking a retailer posts to
 * the outstandings endpoint, whose data object maps each division name to a JSON string; these
 * strings are kept in typeMap and listed in the region spinner. Picking a division, or All, parses
 * those strings into collectionList and agewiseList and shows the documents, and the submit button
 * then sums the ageing amounts. Spinner positions are offset by their hint rows, so retailerList,
 * typeNames and the spinner arrays must stay in the same order.
 */
package com.selrerel.abt.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.AgewiseAdapter;
import app.adapters.CollectionAdapter;
import app.api.ApiService;
import app.databinding.FilterListBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;
import com.android.volley.Request;

import com.selrerel.abt.AppController;
import com.selrerel.abt.fragments.model.CochinRetailerCollectionAgewiseAmountModel;
import com.selrerel.abt.fragments.model.CochinRetailerCollectionModel;
import com.selrerel.abt.retailer.model.RetailerDistributorListModel;

import in.newtel.abt.onthego.R;

import com.android.volley.VolleyLog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for both spinners and the submit button, so onItemSelected tells the
 * spinners apart by view id.
 */
public class CochinRetailerCollectionFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Public so the helper classes in this package log under the same tag.
     */
    public static String TAG = CochinRetailerCollectionFragment.class.getSimpleName();

    private FilterListBinding binding;

    /**
     * API service built in onCreateView; RetailerLoader reads it through getViewModel, so it must
     * exist before loadRetailers runs.
     */
    private ApiService viewModel;

    /**
     * Document rows and ageing rows for the current division choice; each showOutstandings call
     * with non-null data clears both and refills them.
     */
    private List<CochinRetailerCollectionModel> collectionList;
    private List<CochinRetailerCollectionAgewiseAmountModel> agewiseList;
    private CollectionAdapter collectionAdapter;

    /**
     * Sum of the agewiseList amounts. showOutstandings resets it, and each submit recomputes it
     * from zero so repeated clicks don't keep adding.
     */
    private double total = 0d;
    /**
     * No grouping and at most two decimals: 1500.75 shows as "1500.75" and 1500.0 as "1500".
     */
    private final DecimalFormat formatter = new DecimalFormat("##.##");

    private String retailerName;
    /**
     * Id of the latest retailer choice; loadDivisions compares its reply against this to drop
     * replies for an earlier choice.
     */
    private String retailerId;
    private String mcId;

    /**
     * Filled by OutletResponseHandler; entry i appears at type spinner position i + 1, after the
     * hint.
     */
    private List<RetailerDistributorListModel> retailerList;
    /**
     * Division names in typeMap's key order; name i sits at region spinner position i + 2, after
     * the hint and All.
     */
    private List<String> typeNames;
    /**
     * Maps each division name to that division's raw JSON string, which showOutstandings parses
     * when the division is selected.
     */
    private Map<String, String> typeMap;

    public CochinRetailerCollectionFragment() {
    }

    /**
     * Package-private accessors used by RetailerLoader and OutletResponseHandler, which work on
     * this fragment from outside it.
     */
    FilterListBinding getBinding() {
        return binding;
    }

    ApiService getViewModel() {
        return viewModel;
    }

    List<RetailerDistributorListModel> getRetailerList() {
        return retailerList;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FilterListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_cochin_collection_retail_order, null, false);
        View view = binding.getRoot();

        if (getActivity() != null) {
            TextView headerTitle = (TextView) getActivity().findViewById(R.id.fragment_title);
            headerTitle.setText(getString(R.string.dealer_outstanding_title));
        }

        Bundle extras = getArguments();

        // When arguments exist, titleName goes to the support action bar; requireNonNull throws if
        // the host activity has no support action bar.
        if(extras != null) {
            String titleName = extras.getString("titleName");
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(titleName);
        }

        // The collections are created before loadRetailers because its response handler clears and
        // fills retailerList.
        retailerList = new ArrayList<>();
        collectionList = new ArrayList<>();
        agewiseList = new ArrayList<>();
        typeNames = new ArrayList<>();
        typeMap = new HashMap<>();

        // Built before loadRetailers, whose RetailerLoader calls getViewModel once the network is
        // up.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        // selectMode 1 gives the type spinner a "Select Retailer" hint at position 0.
        loadRetailers(mcId, 1, binding.typeSpinner);

        binding.submitButton.setOnClickListener(this);

        // Vertical layout for the document rows that showOutstandings puts into secondList.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.secondList.setLayoutManager(layoutManager);

        return view;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {
            case R.id.typeSpinner: {
                // Position 0 is the hint, so position p maps to retailerList entry p - 1; for
                // example, position 3 selects index 2, the third retailer.
                if (position > 0) {
                    retailerName = retailerList.get(position - 1).getName();
                    // The warehouse value is read only for the log line below.
                    Integer retailerAddress = retailerList.get(position - 1).getHasWareHouse();
                    retailerId = retailerList.get(position - 1).getId();

                    Log.d(TAG, "onItemSelected: retailer selected outlet " + retailerName + " address " + retailerAddress + " id " + retailerId);
                    // retailerId is assigned before this call so that the staleness check in
                    // loadDivisions compares against the new choice.
                    loadDivisions(retailerId);
                }

                break;
            }

            case R.id.regionSpinner: {
                // position 0 is the hint, position 1 is "All"
                if (position > 0) {
                    if (position == 1) {
                        // All passes an empty data string, which showOutstandings does not parse,
                        // and every division's JSON through totalData, so the rows of all
                        // divisions are merged.
                        showOutstandings("", typeMap.values());
                    } else {
                        // Positions from 2 map to typeNames index position - 2; for example,
                        // position 4 selects the third division, whose JSON is then looked up in
                        // typeMap.
                        String selectedType = typeNames.get(position - 2);
                        Log.d(TAG, "onItemSelected: selected Type " + selectedType);
                        showOutstandings(typeMap.get(selectedType), null);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submitButton: {

                // Recomputes the total from zero each time. For example, ageing amounts 1200.5 and
                // 300.25 put "1500.75" in titleText and make the ageing list and third row
                // visible.
                total = 0;
                if (agewiseList != null && agewiseList.size() > 0) {

                    Log.d(TAG, "onResponse: ageing data " + agewiseList.size());

                    binding.firstList.setVisibility(View.VISIBLE);
                    binding.thirdRow.setVisibility(View.VISIBLE);

                    for (CochinRetailerCollectionAgewiseAmountModel model : agewiseList) {
                        total += model.amount;
                    }

                    AgewiseAdapter agewiseAdapter = new AgewiseAdapter(getContext(), agewiseList);
                    binding.firstList.setAdapter(agewiseAdapter);

                    binding.titleText.setText(formatter.format(total));
                } else {
                    AppUtils.showBoldSnackbarShort(binding.formLayout, getString(R.string.noDataError));
                }

                break;
            }
        }
    }

    /**
     * Parses one division's JSON from data, then appends each string of totalData, into the shared
     * lists. A null data does nothing at all, which is why the All case passes "" rather than
     * null. A non-null data first resets the lists, the total, the ageing list and the third row,
     * so the ageing view stays hidden until submit.
     */
    private void showOutstandings(String data, Collection<String> totalData) {

        if (data != null) {
            collectionList.clear();
            agewiseList.clear();

            total = 0d;

            binding.firstList.setAdapter(null);
            binding.thirdRow.setVisibility(View.GONE);

            try {
                // An empty data string skips straight to totalData. Both array keys must exist;
                // otherwise JSONException stops parsing, and the rows added before the failing one
                // are kept.
                if (!data.isEmpty()) {

                        JSONObject jsonObject = new JSONObject(data);
                        JSONArray jsonArray = jsonObject.getJSONArray("outStandings");
                        JSONArray agewiseArray = jsonObject.getJSONArray("agewiseAmount");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);

                            CochinRetailerCollectionModel model = new CochinRetailerCollectionModel();

                            model.id = object.getInt("id");
                            model.retailerId = object.getString("retailerId");
                            model.retailerName = object.getString("retailerName");
                            model.type = object.getString("type");
                            model.docNum = object.getInt("docNum");
                            model.postingDate = object.getLong("postingDate");
                            model.originalAmout = object.getDouble("originalAmout");
                            model.balanceDue = object.getDouble("balanceDue");
                            model.addDate = object.getLong("addDate");
                            model.status = object.getInt("status");
                            model.adminId = object.getString("adminId");
                            model.noOfDays = object.getInt("noOfDays");
                            model.ageing = object.getString("ageing");

                            collectionList.add(model);
                        }

                        for (int j = 0; j < agewiseArray.length(); j++) {
                            JSONObject object1 = agewiseArray.getJSONObject(j);

                            CochinRetailerCollectionAgewiseAmountModel model1 = new CochinRetailerCollectionAgewiseAmountModel();

                            model1.aging = object1.getString("aging");
                            model1.amount = object1.getDouble("amount");

                            agewiseList.add(model1);
                        }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if(totalData != null) {
                // Each division is parsed in its own try, so a malformed string skips only the
                // rest of that division. Ageing rows are appended without merging, so two
                // divisions with the same bucket give two rows, and submit adds both.
                for (String item : totalData) {
                    try {
                        JSONObject jsonObject = new JSONObject(item);
                        JSONArray jsonArray = jsonObject.getJSONArray("outStandings");
                        JSONArray agewiseArray = jsonObject.getJSONArray("agewiseAmount");

                        Log.d(TAG, "getOutstandingDataBasedOnType: All " + item);

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);

                            CochinRetailerCollectionModel model = new CochinRetailerCollectionModel();

                            model.id = object.getInt("id");
                            model.retailerId = object.getString("retailerId");
                            model.retailerName = object.getString("retailerName");
                            model.type = object.getString("type");
                            model.docNum = object.getInt("docNum");
                            model.postingDate = object.getLong("postingDate");
                            model.originalAmout = object.getDouble("originalAmout");
                            model.balanceDue = object.getDouble("balanceDue");
                            model.addDate = object.getLong("addDate");
                            model.status = object.getInt("status");
                            model.adminId = object.getString("adminId");
                            model.noOfDays = object.getInt("noOfDays");
                            model.ageing = object.getString("ageing");

                            collectionList.add(model);
                        }

                        for (int j = 0; j < agewiseArray.length(); j++) {
                            JSONObject object1 = agewiseArray.getJSONObject(j);

                            CochinRetailerCollectionAgewiseAmountModel model1 = new CochinRetailerCollectionAgewiseAmountModel();

                            model1.aging = object1.getString("aging");
                            model1.amount = object1.getDouble("amount");

                            agewiseList.add(model1);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (!collectionList.isEmpty()) {
                // The loop leaves date set to the last row's addDate, so nameInput shows the date
                // of the final document in list order.
                long date = 0;
                collectionAdapter = new CollectionAdapter(getContext(), collectionList);
                binding.secondList.setAdapter(collectionAdapter);
                for(CochinRetailerCollectionModel model : collectionList) {
                    date = model.addDate;
                }
                binding.nameInput.setText(AppUtils.formatDateOnly(date));
                // Submit appears only when there are ageing rows to sum.
                if (agewiseList != null && !agewiseList.isEmpty()) {
                    binding.submitButton.setVisibility(View.VISIBLE);
                }
            } else {
                // Reached when parsing produced no document rows, for example from an empty or
                // unparseable division; the document list is cleared and the third row hidden.
                AppUtils.showBoldSnackbarShort(binding.formLayout, "No Data available. Please contact your Admin");

                binding.secondList.setAdapter(null);
                binding.thirdRow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts the retailer id as a query parameter to the outstandings endpoint under the ServerURL
     * setting. It turns the reply's data object into typeMap, typeNames and the region spinner.
     * Progress is shown here and hidden on every path: stale reply, parsed reply, request error or
     * no network.
     */
    private void loadDivisions(String retailerId) {

        String url = AppUtils.getHtcmcString(requireContext(), "ServerURL") + "cochinRetailerOutstandings" + "?retailerId=" + retailerId;

        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Cleared before the request is queued, and the old spinner entries are removed
                // with them so no position points at names that no longer exist.
                typeNames.clear();
                typeMap.clear();
                binding.regionSpinner.setAdapter(null);

                StringRequest r = new StringRequest(Request.Method.POST, url, res -> {

                    Log.d(TAG, "onNetworkAvailable: res " + res);

                    // A reply for a retailer other than the latest choice is dropped, so a slow
                    // earlier request cannot overwrite the divisions of the current one.
                    if (!Objects.equals(retailerId, CochinRetailerCollectionFragment.this.retailerId)) {
                        hideProgress();
                        return;
                    }
                    // Cleared again because another request for the same retailer may have filled
                    // them after the clear in onConnected; without this, typeNames would hold
                    // duplicate names.
                    typeNames.clear();
                    typeMap.clear();

                    try {
                        JSONObject jsonObject = new JSONObject(res);

                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // message is only read, but getString throws when the key is missing,
                        // which skips the spinner update.
                        String message = jsonObject.getString("message");

                        Iterator<String> iterator = dataObject.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            // optString turns each value into a string; a nested object becomes
                            // its JSON text, which showOutstandings parses later.
                            String value = dataObject.optString(key);

                            typeMap.put(key, value);

                            Log.d(TAG, "key:" + key);
                        }

                        if (typeMap != null) {
                            // typeNames copies the HashMap's key order once, and the spinner is
                            // built from typeNames, so positions and names stay in step even
                            // though that order is arbitrary.
                            typeNames.addAll(typeMap.keySet());
                        }

                        if (typeNames != null && typeNames.size() > 0) {

                            Log.d(TAG, "onCreate: type list " + typeNames.size());

                            // Two extra slots hold the hint and All; for example, three divisions
                            // give a five-entry array with the names at indices 2 to 4.
                            String[] types = new String[typeNames.size() + 2];

                            types[0] = "Select Division";
                            types[1] = "All";

                            for (String model : typeNames) {
                                // indexOf returns each name's own position because keySet names
                                // are unique.
                                types[typeNames.indexOf(model) + 2] = model;
                            }

                            ArrayAdapter<String> dropAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, types);
                            dropAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                            binding.regionSpinner.setAdapter(dropAdapter);
                            // The listener is attached after the adapter, so division choices
                            // reach the regionSpinner branch of onItemSelected.
                            binding.regionSpinner.setOnItemSelectedListener(CochinRetailerCollectionFragment.this);

                        } else {
                            AppUtils.showBoldSnackbarShort(binding.formLayout, "Divisions are empty");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    hideProgress();

                }, error -> {
                    VolleyLog.e(TAG, "Error: " + error.getMessage());
                    AppUtils.showBoldSnackbarShort(binding.formLayout, error.getMessage());
                    hideProgress();
                }) {

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("Content-Type", "application/json");
                        params.put("authkey", "YOUR_AUTH_KEY");

                        return params;
                    }

                    @Override
                    public com.android.volley.Request.Priority getPriority() {
                        return com.android.volley.Request.Priority.NORMAL;
                    }
                };

                // add it to the RequestQueue
                AppController.getInstance().addToRequestQueue(r);
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.formLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Shows progress and hands the store request to RetailerLoader, which runs only once
     * NetworkUtils reports a connection. The spinner is passed along so the response handler knows
     * which one to fill.
     */
    private void loadRetailers(String mcCode, Integer selectMode, Spinner spinner) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new RetailerLoader(this, mcCode, selectMode, spinner));
    }
}
