/*
 * Lets the user choose a client type, load the clients of that type, tick several of them in a
 * searchable bottom-sheet list, and pass the chosen ones on to BmgfReportFragment2. onCreateView
 * creates the shared lists and the API service, reads the stored mc_Id and starts loadOutletTypes,
 * whose reply fills the spinner. Picking a spinner row calls loadDistributors, which refills
 * distributors. Tapping the input field opens showClientSelectionDialog over that list, and its
 * submit button runs onClientsSelected, which rebuilds selectedClients and writes the joined names
 * into the field. onClick then sends selectedClients on as "clientsList".
 */
package app.clients.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.reports.RetailerCheckboxAdapter;
import app.api.ApiService;
import app.databinding.SpinnerFormBinding4;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selrerel.abt.beans.GetOutletTypesBaseResponse;
import com.selrerel.abt.beans.GetOutletTypesModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.model.SubmitBMGFClientNamesModel;
import com.selrerel.abt.retailer.model.RetailerDistributorListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerDistributorListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import net.ApiCall;
import net.ApiCallback;
import net.ApiResponse;

public class BmgfReportFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {
    public static String TAG = BmgfReportFragment.class.getSimpleName();
    /**
     * Holds the clients of the currently chosen type and is refilled in place by loadDistributors.
     * filterClients always searches this full list rather than the rows the adapter currently
     * shows.
     */
    private List<RetailerDistributorListModel> distributors;
    /**
     * Spinner row n (n ≥ 1) maps to outletTypes.get(n - 1), because spinner row 0 is the prompt
     * string.
     */
    private List<GetOutletTypesModel> outletTypes;
    private ApiService viewModel;
    /**
     * Read once in onCreateView and used as the user code for both requests. When it is null,
     * nothing is loaded.
     */
    private String mcId;
    private String mcName;
    /**
     * Replaced by a new list on every submit from the dialog. onClick moves on only while it is
     * non-empty.
     */
    private ArrayList<SubmitBMGFClientNamesModel> selectedClients;
    /**
     * Assigned in onCreateView. The network callbacks use it for snackbars, so it must be set
     * before any load starts.
     */
    private SpinnerFormBinding4 binding;

    public BmgfReportFragment() {
    }

    /**
     * Builds a bottom sheet holding a checkbox list over the given clients, a search box and a
     * submit button, then shows it. The dialog and adapter are handed to the submit handler so it
     * can dismiss the sheet and read the ticked rows.
     */
    private void showClientSelectionDialog(List<RetailerDistributorListModel> distributorsList) {
        View view = getLayoutInflater().inflate(R.layout.manger_agents_list_dialog, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewMangerAgents);
        EditText editTextSearch = view.findViewById(R.id.searchManager);
        TextView dialogTitle = view.findViewById(R.id.tvTitle);
        dialogTitle.setText(getString(R.string.select_client_label));

        // Created before the submit listener so the lambda can capture it and dismiss it later.
        BottomSheetDialog managerAgentsDialog = new BottomSheetDialog(requireActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RetailerCheckboxAdapter agentsAdapter = new RetailerCheckboxAdapter(getActivity(), distributorsList);
        recyclerView.setAdapter(agentsAdapter);

        Button mangerSubmitButton = view.findViewById(R.id.btnSubmit);

        // Submit passes the adapter itself, so the selection is read from the adapter's models and
        // not from distributorsList.
        mangerSubmitButton.setOnClickListener(v -> {
            onClientsSelected(managerAgentsDialog, agentsAdapter, v);
        });

        // Set text change listener for search functionality
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No action needed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No action needed
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the list is re-filtered on each keystroke. An empty
                // query matches every name, because contains("") is true.
                filterClients(s.toString(), agentsAdapter);
            }
        });

        managerAgentsDialog.setContentView(view);
        managerAgentsDialog.show();
    }

    // Filter retailers based on the search query
    private void filterClients(String query, RetailerCheckboxAdapter adapter) {
        // A fresh list on each call, so earlier filters do not build up. Matching is a
        // case-insensitive substring test on the name that keeps the original order; for example,
        // the query "ram" keeps "Ramesh Stores" and "PRAMOD".
        List<RetailerDistributorListModel> filteredList = new ArrayList<>();

        // Iterating the field instead of the adapter's rows means that shortening a query brings
        // back rows an earlier, longer query had hidden.
        for (RetailerDistributorListModel retailer : distributors) {
            if (retailer.getName().toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(retailer);
            }
        }

        // Update the adapter with the filtered list
        adapter.setRetailers(filteredList);
    }

    /**
     * Shows progress, checks connectivity, then fetches the client types for userCode. On success
     * it builds the spinner entries and attaches this fragment as the selection listener.
     */
    private void loadOutletTypes(String userCode) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getOutletTypes(userCode).enqueue(new ApiCallback <GetOutletTypesBaseResponse>() {
                    @Override
                    public void onResponse (ApiCall <GetOutletTypesBaseResponse> apiCall,
                                             ApiResponse <GetOutletTypesBaseResponse> apiResponse) {
                        hideProgress();
                        // Progress is hidden first. If the fragment's view has already been
                        // destroyed, the method stops here, before binding or requireActivity is
                        // touched.
                        if (getView() == null) return;

                        GetOutletTypesBaseResponse apiResponseData = apiResponse.body();
                        if (apiResponseData != null && apiResponseData.getStatus()) {
                            Log.d(TAG, "onRequestSuccess: outlets " + apiResponseData);
                            // Clear-then-add keeps the same list object. An empty data list leaves
                            // it empty, which falls through to the no-data snackbar.
                            outletTypes.clear();
                            if (!apiResponseData.getData().isEmpty())
                                outletTypes.addAll(apiResponseData.getData());

                            if (outletTypes != null && outletTypes.size() > 0) {
                                Log.d(TAG, "onCreate: route outlet list " + outletTypes.size());
                                // One slot longer than the list so the prompt can sit at index 0.
                                // For example, 3 types give 4 entries, and type i goes to slot i +
                                // 1.
                                String[] strArr = new String[outletTypes.size() + 1];
                                strArr[0] = "Select Client Type";
                                for (GetOutletTypesModel routeModel : outletTypes) {
                                    // The slot comes from indexOf plus one, which shifts each type
                                    // past the prompt.
                                    int index1 = outletTypes.indexOf(routeModel) + 1;
                                    strArr[index1] = routeModel.getTypeName();
                                }
                                final ArrayAdapter arrayAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, strArr);
                                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.searchSpinner.setAdapter(arrayAdapter);
                                // The listener is attached only after the adapter exists. The
                                // spinner's initial report of row 0 is ignored by the position > 0
                                // check in onItemSelected.
                                binding.searchSpinner.setOnItemSelectedListener(BmgfReportFragment.this);
                                // Returning here skips the no-data snackbar below.
                                return;
                            }
                        }
                        // Reached when the body is null, the status is false, or the type list
                        // came back empty.
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure (ApiCall <GetOutletTypesBaseResponse> apiCall,
                                            Throwable throwable) {
                        // A failure only logs and hides progress. The spinner keeps whatever it
                        // held before.
                        Log.d(TAG, "onFailure: " + throwable.toString());
                        hideProgress();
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

    /**
     * Fetches the clients for one type and replaces the contents of distributors. The UI is not
     * updated here; the list is read later, when the input field is tapped.
     */
    private void loadDistributors(String userCode, Integer outletTypeId) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentStoresByType(userCode, outletTypeId).enqueue(new ApiCallback <RetailerDistributorListBaseResponse>() {
                    @Override
                    public void onResponse (ApiCall <RetailerDistributorListBaseResponse> apiCall,
                                             ApiResponse <RetailerDistributorListBaseResponse> apiResponse) {
                        hideProgress();
                        if (getView() == null) return;

                        RetailerDistributorListBaseResponse apiResponseData = apiResponse.body();
                        if (apiResponseData != null && apiResponseData.getStatus()) {
                            Log.d(TAG, "onRequestSuccess: outlets " + apiResponseData);
                            // Cleared only on a successful status. After a failed status, the
                            // previous type's clients stay in the list.
                            distributors.clear();
                            if (!apiResponseData.getData().isEmpty())
                                distributors.addAll(apiResponseData.getData());
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure (ApiCall <RetailerDistributorListBaseResponse> apiCall,
                                            Throwable throwable) {
                        Log.d(TAG, "onFailure: " + throwable.toString());
                        hideProgress();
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

    /**
     * Dismisses the sheet, rebuilds selectedClients from the ticked rows and shows their names in
     * the input field.
     */
    private void onClientsSelected(BottomSheetDialog managerAgentsDialog,
                                    RetailerCheckboxAdapter agentsAdapter, View view) {
        managerAgentsDialog.dismiss();

        selectedClients = new ArrayList<>();

        List<RetailerDistributorListModel> agents = agentsAdapter.getSelectedRetailers();
        // Names are joined with ", ". For example, ticking "A" and then "B" gives "A" and then "A,
        // B".
        String selectedClientsName = "";
        for (int pos = 0; pos < agents.size(); pos++) {
            RetailerDistributorListModel agent = agents.get(pos);
            // Only rows whose flag is still set are turned into SubmitBMGFClientNamesModel entries
            // carrying the id and name.
            if (agent.isSelected()) {
                if (!selectedClientsName.isEmpty())
                    selectedClientsName += ", " + agent.getName();
                else selectedClientsName = agent.getName();

                SubmitBMGFClientNamesModel bmgfClientNamesModel = new SubmitBMGFClientNamesModel();
                bmgfClientNamesModel.clientId = agent.getId();
                bmgfClientNamesModel.clientName = agent.getName();
                selectedClients.add(bmgfClientNamesModel);
                Log.d(TAG, "managerAgentsDialog: selected client name " + selectedClientsName);
                // Clears the flag on each chosen model once it has been copied, so that model is
                // no longer marked as ticked.
                agent.setSelected(false);
            }
        }

        // With nothing ticked, this writes an empty string, and selectedClients is empty as well.
        binding.inputField.setText(selectedClientsName);
    }

    @Override
    public void onAttach (Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView (LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated with no parent and not attached. The framework attaches the returned root view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_bmgf_report_temp13
                , null, false);
        View root = binding.getRoot();

        // The title view belongs to the hosting activity's layout, not to this fragment's layout.
        if (getActivity() != null) {
            TextView titleTV = getActivity().findViewById(R.id.fragment_title);
            titleTV.setText(R.string.bmgf_report);
        }

        // Both views share onClick, which branches on the view id.
        binding.submitButton.setOnClickListener(this);
        binding.inputField.setOnClickListener(this);

        // The lists are created before loadOutletTypes runs, because its callback writes into
        // outletTypes.
        selectedClients = new ArrayList<>();
        outletTypes = new ArrayList<>();
        distributors = new ArrayList<>();

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        mcName = AppUtils.getHtcmcString(getActivity(), "mc_Name");

        // With no stored id, no request is made and the spinner stays without entries.
        if (mcId != null)
            loadOutletTypes(mcId);

        return root;
    }

    @Override
    public void onClick (View v) {
        int id = v.getId();

        // Moves on only when at least one client has been chosen. The list travels as a parcelable
        // array list under "clientsList".
        if (id == R.id.btnCreateReport) {
            if (!selectedClients.isEmpty()) {
                Bundle args = new Bundle();
                args.putParcelableArrayList("clientsList", selectedClients);
                // A new BmgfReportFragment2 is built on each tap and is shown under its own TAG.
                DateTimePickers.showFragmentIfAbsent(new BmgfReportFragment2(), BmgfReportFragment2.TAG, args, requireActivity());
            } else
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Clients");
        } else if (id == R.id.edTaskClients) {
            // The picker opens only after loadDistributors has filled the list with at least one
            // client.
            if (distributors != null && !distributors.isEmpty())
                showClientSelectionDialog(distributors);
            else
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Clients are Empty");
        }
    }

    @Override
    public void onItemSelected (AdapterView <?> parent, View view, int position, long id) {

        if (parent.getId() == R.id.spnOutletsTypes) {
            // Row 0 is the prompt and is ignored. For example, position 2 reads
            // outletTypes.get(1).
            if (position > 0) {
                String typeName = outletTypes.get(position - 1).getTypeName();
                Integer type = outletTypes.get(position - 1).getType();

                Log.d(TAG, "onItemSelected: retailer selected outlet " + type + " name " + typeName);
                // Each new type choice reloads distributors for that type.
                loadDistributors(mcId, type);
            }
        }
    }

    @Override
    public void onNothingSelected (AdapterView <?> parent) {

    }
}
