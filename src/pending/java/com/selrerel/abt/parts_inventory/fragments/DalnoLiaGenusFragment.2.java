package com.selrerel.abt.parts_inventory.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import app.api.ApiService;
import app.databinding.DalnoLiaBinding;
import app.calnolin.SignatureDialogFragment;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import com.selrerel.abt.parts_inventory.model.ActionTakenGenusDataListModel;
import com.selrerel.abt.parts_inventory.model.DalnoLiaGenusModel;
import com.selrerel.abt.parts_inventory.model.EngineerComponentDetailsModel;
import com.selrerel.abt.parts_inventory.model.EngineerPCBListBaseModel;
import com.selrerel.abt.parts_inventory.model.EngineerPCBListModel;
import com.selrerel.abt.parts_inventory.model.GenusLoadDetailsModel;
import com.selrerel.abt.parts_inventory.model.GenusPartsListModel;
import com.selrerel.abt.parts_inventory.model.ProblemFoundGenusDataListModel;
import com.selrerel.abt.parts_inventory.model.SubmitEngineerPCBModel;
import com.selrerel.abt.parts_inventory.model.WarrantyFromDOPBaseResponse;
import in.newtel.abt.onthego.R;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for closing a service call. Each loader shows progress, checks connectivity, enqueues one
 * request and hides progress on every outcome. Spinners are filled with a prompt row at position 0
 * and the server rows after it.
 */
public class DalnoLiaGenusFragment extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener, SignatureDialogFragment.SignatureSaveListener {

    public static final String TAG = DalnoLiaGenusFragment.class.getSimpleName();
    private ApiService dataService;
    private NavController navController;
    private List<GenusPartsListModel> partsList;
    private List<String> closureNotes;
    private List<DalnoLiaGenusModel> closureList = new ArrayList<>();
    private List<DalnoLiaGenusModel> filteredDalnoLiaList = new ArrayList<>();
    private List<DalnoLiaGenusModel> completedGenusModels = new ArrayList<>();
    private List<GenusLoadDetailsModel> loadDetails = new ArrayList<>();
    private List<EngineerComponentDetailsModel> componentDetails, engineerComponents;
    private List<EngineerPCBListBaseModel> pcbBaseList;
    private ArrayAdapter<String> closureTypeAdapter;
    private String serialNumber;
    private List<GenusPartsListModel> partNotAvailableList;
    private List<String> listItems;
    private int partNotAvailableId;
    private String cableLength;
    private List<EngineerComponentDetailsModel> componentDetails2;
    private int engStateId, loadCount;
    private Set<String> partSubTypeSet = new HashSet<>();
    private Set<EngineerComponentDetailsModel> componentSet = new HashSet<>();
    private Set<EngineerComponentDetailsModel> allComponentSet = new HashSet<>();
    private List<EngineerComponentDetailsModel> componentUsedList;
    private Set<GenusPartsListModel> partsSet = new HashSet<>();
    private Set<EngineerComponentDetailsModel> componentSet2 = new HashSet<>();
    private LoaderDialogFragment progressDialog;
    private String actionTaken2;
    private final String[] warrantyOptions = {"Warranty From Company Invoice", "In Warranty", "Out Of Warranty","Late Sale"};
    private final String[] wireOptions = {"Both Neutral and Phase wire Taken","With Top","Direct Wire"};
    private final String[] supplyFromOptions = {"Supply From","Grid Meter","Use Direct"};
    private final String[] upsOptions = {"UPS/NOR Switch","UPS","Normal"};
    private DalnoLiaBinding binding;
    private String loadCode;

    /**
     * Fetches the action-taken options for actionCode and fills actionTakenSpinner. If a selection
     * is already stored, it is restored. A null body leaves the spinner as it was and shows no
     * message. An empty list shows a snackbar instead.
     */
    private void loadActionTaken(String actionCode){

        showProgress();

        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                DalnoLiaGenusFragment.getApi(DalnoLiaGenusFragment.this).getActionTaken(actionCode).enqueue(new Callback<List<ActionTakenGenusDataListModel>>() {
                    @Override
                    public void onResponse(Call<List<ActionTakenGenusDataListModel>> call, Response<List<ActionTakenGenusDataListModel>> response) {
                        // Progress is hidden before the body is inspected, so an exception while
                        // building the spinner cannot leave the loader on screen.
                        hideProgress(DalnoLiaGenusFragment.this);
                        setActionTakenList(DalnoLiaGenusFragment.this, response.body());

                        if (getActionTakenList(DalnoLiaGenusFragment.this) != null){
                            if (!getActionTakenList(DalnoLiaGenusFragment.this).isEmpty()){

                                // Slot 0 holds the prompt, so list index i lands at spinner
                                // position i + 1. For example, 3 actions make a 4-entry array with
                                // the actions at positions 1 to 3.
                                int extraSpaces = 1;
                                String[] items = new String[getActionTakenList(DalnoLiaGenusFragment.this).size() + extraSpaces];

                                items[0] = "Select Action Taken";

                                for (ActionTakenGenusDataListModel actionTaken : (List<ActionTakenGenusDataListModel>) getActionTakenList(DalnoLiaGenusFragment.this)) {
                                    // indexOf returns the position of the first equal element.
                                    // Items that compare equal therefore write to the same slot.
                                    items[getActionTakenList(DalnoLiaGenusFragment.this).indexOf(actionTaken) + extraSpaces] = actionTaken.actionName;
                                }

                                ArrayAdapter<String> actionTakenAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, items);
                                getBinding(DalnoLiaGenusFragment.this).headerSection.actionTakenSpinner.setAdapter(actionTakenAdapter);
                                // The listener is attached before the stored choice is restored.
                                // The setSelection below can therefore reach onItemSelected.
                                getBinding(DalnoLiaGenusFragment.this).headerSection.actionTakenSpinner.setOnItemSelectedListener(DalnoLiaGenusFragment.this);

                                // Restores a previous choice by matching the trimmed action name
                                // against the stored text. The position is taken from the adapter,
                                // so it already includes the prompt offset.
                                if (getSelectedActionTaken(DalnoLiaGenusFragment.this) != null && !getSelectedActionTaken(DalnoLiaGenusFragment.this).isEmpty()){

                                    for (ActionTakenGenusDataListModel actionTaken : (List<ActionTakenGenusDataListModel>) getActionTakenList(DalnoLiaGenusFragment.this)){

                                        String sActionTaken = actionTaken.actionName.trim();

                                        if (sActionTaken.equals(getSelectedActionTaken(DalnoLiaGenusFragment.this))){
                                            int spinnerPosition = actionTakenAdapter.getPosition(sActionTaken);
                                            // The second argument asks the spinner to animate the
                                            // change.
                                            getBinding(DalnoLiaGenusFragment.this).headerSection.actionTakenSpinner.setSelection(spinnerPosition, true);
                                        }
                                    }
                                }
                            }else {
                                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond, "No Serial Numbers");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ActionTakenGenusDataListModel>> call, Throwable t) {
                        hideProgress(DalnoLiaGenusFragment.this);
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond, getString(R.string.noNetworkMessage));
                hideProgress(DalnoLiaGenusFragment.this);
            }
        });
    }

    /**
     * Static accessors let code outside this class read private state through a fragment instance.
     */
    static LoaderDialogFragment getProgressDialog(DalnoLiaGenusFragment fragment) {
        return fragment.progressDialog;
    }

    /**
     * Fetches problem-found options for problemCode into multiSpinner. A null body changes
     * nothing. An empty list shows a snackbar.
     */
    private void loadProblemFound(String problemCode){

        showProgress();

        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                DalnoLiaGenusFragment.getApi(DalnoLiaGenusFragment.this).getProblemFound(problemCode).enqueue(new Callback<List<ProblemFoundGenusDataListModel>>() {
                    @Override
                    public void onResponse(Call<List<ProblemFoundGenusDataListModel>> call, Response<List<ProblemFoundGenusDataListModel>> response) {
                        hideProgress(DalnoLiaGenusFragment.this);
                        setProblemFoundList(DalnoLiaGenusFragment.this, response.body());

                        if (getProblemFoundList(DalnoLiaGenusFragment.this) != null){
                            if (!getProblemFoundList(DalnoLiaGenusFragment.this).isEmpty()){

                                int extraSpaces = 1;
                                String[] items = new String[getProblemFoundList(DalnoLiaGenusFragment.this).size() + extraSpaces];

                                items[0] = "Select Problem Found";

                                for (ProblemFoundGenusDataListModel problemFound : (List<ProblemFoundGenusDataListModel>) getProblemFoundList(DalnoLiaGenusFragment.this)) {
                                    items[getProblemFoundList(DalnoLiaGenusFragment.this).indexOf(problemFound) + extraSpaces] = problemFound.probName;
                                }

                                // The array is passed with the prompt at index 0, the same layout
                                // as the single-choice spinners.
                                getBinding(DalnoLiaGenusFragment.this).multiSpinner.setItems(items);
                                getBinding(DalnoLiaGenusFragment.this).multiSpinner.setAllSelectable(true);
                                // Starts with only the prompt row selected, so no real problem is
                                // preselected.
                                getBinding(DalnoLiaGenusFragment.this).multiSpinner.setSelection(new int[]{0});
                            }else {
                                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond, "No Serial Numbers");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ProblemFoundGenusDataListModel>> call, Throwable t) {
                        hideProgress(DalnoLiaGenusFragment.this);
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond, getString(R.string.noNetworkMessage));
                hideProgress(DalnoLiaGenusFragment.this);
            }
        });
    }

    static ApiService getDataService(DalnoLiaGenusFragment fragment) {
        return fragment.dataService;
    }

    /**
     * Fetches the full parts list and hands a non-empty result to showPartsList. A null body is
     * ignored without a message.
     */
    private void loadParts(){

        showProgress();

        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                DalnoLiaGenusFragment.getApi(DalnoLiaGenusFragment.this).getPartsList().enqueue(new Callback<List<GenusPartsListModel>>() {
                    @Override
                    public void onResponse(Call<List<GenusPartsListModel>> call, Response<List<GenusPartsListModel>> response) {
                        hideProgress(DalnoLiaGenusFragment.this);
                        setGenusPartsList(DalnoLiaGenusFragment.this, response.body());

                        if (getGenusPartsList(DalnoLiaGenusFragment.this) != null){
                            if (!getGenusPartsList(DalnoLiaGenusFragment.this).isEmpty()){
                                showPartsList(DalnoLiaGenusFragment.this, getGenusPartsList(DalnoLiaGenusFragment.this));
                            }else {
                                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond, "No Serial Numbers");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<GenusPartsListModel>> call, Throwable t) {
                        hideProgress(DalnoLiaGenusFragment.this);
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond, getString(R.string.noNetworkMessage));
                hideProgress(DalnoLiaGenusFragment.this);
            }
        });
    }

    static List getClosureNotes(DalnoLiaGenusFragment fragment) {
        return fragment.closureNotes;
    }

    /**
     * Fetches the engineer's PCB list for the given request. Only the gdpcb list of the first
     * returned base model is used. Any further base models are ignored.
     */
    private void loadPcbList(SubmitEngineerPCBModel request){

        showProgress();

        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                DalnoLiaGenusFragment.getApi(DalnoLiaGenusFragment.this).fetchEngineerPcbList(request).enqueue(new Callback<List<EngineerPCBListBaseModel>>() {
                    @Override
                    public void onResponse(Call<List<EngineerPCBListBaseModel>> call, Response<List<EngineerPCBListBaseModel>> response) {
                        hideProgress(DalnoLiaGenusFragment.this);
                        setPcbBaseList(DalnoLiaGenusFragment.this, response.body());

                        if (getPcbBaseList(DalnoLiaGenusFragment.this) != null){
                            if (!getPcbBaseList(DalnoLiaGenusFragment.this).isEmpty()){

                                setPcbList(DalnoLiaGenusFragment.this, ((EngineerPCBListBaseModel) getPcbBaseList(DalnoLiaGenusFragment.this).get(0)).gdpcb);

                                // When the first model carries no PCBs, the spinner keeps its old
                                // adapter and no snackbar is shown. The snackbar appears only when
                                // the outer list is empty.
                                if (!getPcbList(DalnoLiaGenusFragment.this).isEmpty()){

                                    int extraSpaces = 1;
                                    String[] items = new String[getPcbList(DalnoLiaGenusFragment.this).size() + extraSpaces];

                                    // Prompt row at position 0, so PCB i is shown at position i +
                                    // 1.
                                    items[0] = "Select PCB used SR No";

                                    for (EngineerPCBListModel pcb : (List<EngineerPCBListModel>) getPcbList(DalnoLiaGenusFragment.this)) {
                                        items[getPcbList(DalnoLiaGenusFragment.this).indexOf(pcb) + extraSpaces] = pcb.pcbno;
                                    }

                                    ArrayAdapter<String> pcbSpinnerAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, items);
                                    getBinding(DalnoLiaGenusFragment.this).headerSection.pcbSpinner.setAdapter(pcbSpinnerAdapter);
                                    getBinding(DalnoLiaGenusFragment.this).headerSection.pcbSpinner.setOnItemSelectedListener(DalnoLiaGenusFragment.this);
                                }

                            }else {
                                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond, "No Serial Numbers");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<EngineerPCBListBaseModel>> call, Throwable t) {
                        hideProgress(DalnoLiaGenusFragment.this);
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond, getString(R.string.noNetworkMessage));
                hideProgress(DalnoLiaGenusFragment.this);
            }
        });
    }

    static List getListItems(DalnoLiaGenusFragment fragment) {
        return fragment.listItems;
    }

    /**
     * Rebuilds componentSpinner from componentDetails2, keeping only entries whose partSubType
     * equals partSubCode, ignoring case. The set is cleared first, so entries from an earlier
     * sub-type do not carry over.
     */
    private void populateComponentSpinner(String partSubCode){

        allComponentSet.clear();

        // With no component details loaded, or none matching, the spinner keeps whatever adapter
        // it had before.
        if (componentDetails2 != null && componentDetails2.size() > 0){

            for (EngineerComponentDetailsModel component : componentDetails2) {

                if (partSubCode.equalsIgnoreCase(component.partSubType)){
                    // The HashSet drops entries that are equal under the model's equals and
                    // hashCode. Copying it to a list gives an order that follows hashing, not the
                    // server order.
                    allComponentSet.add(component);
                }
            }

            engineerComponents = new ArrayList<>(allComponentSet);

            if (engineerComponents.size() > 0){

                int extraSpaces = 1;
                String[] items = new String[engineerComponents.size() + extraSpaces];

                items[0] = "Select Component Used";

                for (EngineerComponentDetailsModel component : engineerComponents) {
                    // Each row reads as "code : description". The + 1 leaves room for the prompt
                    // at position 0.
                    items[engineerComponents.indexOf(component) + 1] = component.compCode + " : " + component.compDesc;
                }

                ArrayAdapter<String> componentSpinnerAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, items);

                binding.headerSection.componentSpinner.setAdapter(componentSpinnerAdapter);
                binding.headerSection.componentSpinner.setOnItemSelectedListener(DalnoLiaGenusFragment.this);
            }
        }
    }

    static NavController getNavController(DalnoLiaGenusFragment fragment) {
        return fragment.navController;
    }

    /**
     * Same filtering as populateComponentSpinner, applied to partsList, and feeds partSpinner.
     * partsSet is cleared on each call, and order follows the HashSet rather than the server list.
     */
    private void populatePartSpinner(String partSubCode) {

        partsSet.clear();

        if (partsList != null && partsList.size() > 0) {

            for (GenusPartsListModel part : partsList) {

                if (partSubCode.equalsIgnoreCase(part.partSubType)){
                    partsSet.add(part);
                }
            }

            partNotAvailableList = new ArrayList<>(partsSet);

            // An empty match leaves partSpinner unchanged, while partNotAvailableList is replaced
            // by the empty list.
            if (partNotAvailableList.size() > 0){

                int extraSpaces = 1;
                String[] items = new String[partNotAvailableList.size() + extraSpaces];

                items[0] = "Select Part Not Available";

                for (GenusPartsListModel partNotAvailable : partNotAvailableList) {
                    // Rows read as "partCode : partDesc", offset by one for the prompt.
                    items[partNotAvailableList.indexOf(partNotAvailable) + 1] = partNotAvailable.partCode + " : " + partNotAvailable.partDesc;
                }

                ArrayAdapter<String> partNotAvailableAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, items);

                binding.headerSection.partSpinner.setAdapter(partNotAvailableAdapter);
                binding.headerSection.partSpinner.setOnItemSelectedListener(DalnoLiaGenusFragment.this);
            }
        }
    }

    static String getSelectedActionTaken(DalnoLiaGenusFragment fragment) {
        return fragment.actionTaken2;
    }

    /**
     * Asks the server for the warranty status of a serial number and shows the first result's
     * display text in inputTwelfth. Unlike the other loaders, it uses requireContext, so calling
     * it while detached throws.
     */
    private void checkWarranty(String serialNumber, String gaCode, int loadId, String DOP){

        showProgress();

        NetworkUtils.checkConnection(requireContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                DalnoLiaGenusFragment.getApi(DalnoLiaGenusFragment.this).getWarrantyFromDop(serialNumber, gaCode, loadId, DOP).enqueue(new Callback<List<WarrantyFromDOPBaseResponse>>() {
                    @Override
                    public void onResponse(Call<List<WarrantyFromDOPBaseResponse>> call, Response<List<WarrantyFromDOPBaseResponse>> response) {
                        hideProgress(DalnoLiaGenusFragment.this);
                        List<WarrantyFromDOPBaseResponse> warrantyFromCustomerPurchaseList = response.body();

                        // For 401, 403 and 500 the server's JSON error body is expected to carry a
                        // "message" field, which is shown as a long snackbar. A body that is not
                        // JSON, or has no such field, is only printed.
                        int statusCode = response.code();

                        if (statusCode == 401 ||
                                statusCode == 403 ||
                                statusCode == 500){

                            try {
                                if (response.errorBody() != null){
                                    String error = response.errorBody().string();
                                    JSONObject jObjError = new JSONObject(error);

                                    AppUtils.showSnackbarLong(getBinding(DalnoLiaGenusFragment.this).layoutSecond, jObjError.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // An error response normally has no body, so after the error snackbar the
                        // no-orders snackbar also runs.
                        if (warrantyFromCustomerPurchaseList != null) {

                            List<WarrantyFromDOPBaseResponse> warrantyFromCustomerPurchaseList2 = response.body();

                            // A non-null but empty list shows the no-data message instead.
                            if (warrantyFromCustomerPurchaseList2 != null && !warrantyFromCustomerPurchaseList2.isEmpty()){

                                // Only the first entry is read, and a blank display leaves the
                                // field untouched.
                                if (warrantyFromCustomerPurchaseList.get(0).display != null && !warrantyFromCustomerPurchaseList.get(0).display.isEmpty()){

                                    // Trimmed so surrounding whitespace from the server does not
                                    // reach the field.
                                    String warranty = warrantyFromCustomerPurchaseList.get(0).display.trim();
                                    getBinding(DalnoLiaGenusFragment.this).inputTwelfth.setText(warranty);
                                }
                            }else {
                                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond, getString(R.string.noDataError));
                            }
                        }else {
                            AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond, getString(R.string.no_orders_available_error_message));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<WarrantyFromDOPBaseResponse>> call, Throwable t) {
                        hideProgress(DalnoLiaGenusFragment.this);
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond, getString(R.string.noNetworkMessage));
                hideProgress(DalnoLiaGenusFragment.this);
            }
        });
    }
}
