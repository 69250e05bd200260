package com.selrerel.abt.parts_inventory.fragments;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import app.adapters3.LoadDetailsAdapter;
import app.api.ApiService;
import com.selrerel.abt.parts_inventory.model.ActionTakenGenusDataListModel;
import com.selrerel.abt.parts_inventory.model.DalnoLiaGenusDataModel;
import com.selrerel.abt.parts_inventory.model.DalnoLiaGenusModel;
import com.selrerel.abt.parts_inventory.model.EngineerComponentDetailsModel;
import com.selrerel.abt.parts_inventory.model.EngineerPCBListBaseModel;
import com.selrerel.abt.parts_inventory.model.EngineerPCBListModel;
import com.selrerel.abt.parts_inventory.model.GenusLoadDetailsModel;
import com.selrerel.abt.parts_inventory.model.GenusPartsListModel;
import com.selrerel.abt.parts_inventory.model.GetDalnoLiaGenusDataBaseResponse;
import com.selrerel.abt.parts_inventory.model.ProblemFoundGenusDataListModel;
import com.selrerel.abt.parts_inventory.model.ProductTypeListGenusModel;
import com.selrerel.abt.parts_inventory.model.SubmitEngineerComponentDetailsModel;
import database.ServiceFactory;
import app.databinding.DalnoLiaBinding;
import app.calnolin.SignatureDialogFragment;
import entity.CallClosureGenusEntity;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import org.jetbrains.annotations.NotNull;

import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

public class DalnoLiaGenusFragment extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener,
        SignatureDialogFragment.SignatureSaveListener {
    public static final String TAG = DalnoLiaGenusFragment.class.getSimpleName();
    private String addTime;
    private String engineerRemark;
    private String batteryCode;
    private int loadCount;
    private String batteryRemark;
    private String loadCode;
    private int actionTakenId;
    private NavController navController;
    private String loadRemark;
    private int batteryCountIndex;
    private List<String> partNames;
    private String actionTaken;
    private List<EngineerComponentDetailsModel> components;
    private int pcbId;
    private List<EngineerComponentDetailsModel> componentDetails;
    private List<GenusPartsListModel> partNotAvailableList;
    private List<EngineerComponentDetailsModel> componentUsedList;
    private ApiService apiService;
    private List<String> listItems;
    private List<EngineerComponentDetailsModel> engineerComponents;
    private ApiService dataService;
    private Integer pcbCompId;
    private int compReplacedId;
    private String actionTaken2;
    private String photoPath1;
    private String photoPath2;
    private String photoPath3;
    private int byPassPosition;
    private String mainsConnection;
    private int componentIndex;
    private String earthing;
    private int engStateId;
    private String noteOne;
    private ArrayAdapter<String> mainsAdapter;
    private ArrayAdapter<String> wireTypeAdapter;
    private ArrayAdapter<String> chokeAdapter;
    private ArrayAdapter<String> lineAdapter;
    private List<ProblemFoundGenusDataListModel> problemFoundList;
    private ArrayAdapter<String> earthAdapter;
    private List<ActionTakenGenusDataListModel> actionTakenList;
    private ArrayAdapter<String> ttFtAdapter;
    private List<GenusPartsListModel> partsList;
    private ArrayAdapter<String> upsNorAdapter;
    private List<EngineerPCBListBaseModel> pcbBaseList;
    private ArrayAdapter<String> batteryCountAdapter;
    private List<EngineerPCBListModel> pcbList;
    private ArrayAdapter<String> anotherVisitAdapter;
    private List<EngineerComponentDetailsModel> componentDetails2;
    private ArrayAdapter<String> anotherVisitChargingAdapter;
    private int pcbBaseId;
    private ArrayAdapter<String> closureTypeAdapter;
    private int selectedPartIndex;
    private ArrayAdapter<String> boardAdapter;
    private String noteThree;
    private ArrayAdapter<String> panelAdapter;
    private String noteFour;
    private ArrayAdapter<String> cableAdapter;
    private String noteSeven;
    private ArrayAdapter<String> actionAdapter;
    private int selectedLoadIndex;
    private String agentId;
    private String noteEight;
    private String employeeId;
    private String panelCodeText;
    private String clientId;
    private String speedText;
    private String clientId2;
    private DalnoLiaBinding binding;
    private String partFilter;
    private String cableLength;
    private double latitude;
    private String amc;
    private String upsRating;
    private double longitude;
    private String serialNumber;
    private String charging;
    private String outletName;
    private String brandName;
    private String closureCause;
    private LoaderDialogFragment progressDialog;
    private String pcbSerialNo;
    private String faultType;
    private String defectivePcbStatus;
    private Integer selectedId;
    private String batteryType;
    private List<String> photoPaths;
    private String panelIp;
    private String panelOp;
    private String panelDirection;
    private String noteSix;
    private String batteryCodeText;
    private LoadDetailsAdapter loadDetailsAdapter;
    private String offlineKey;
    private String installationLocation;

    // Define the array of options
    private final String[] productTypeOptions = {
            "Product Type",
            "UPS",
            "Battery",
            "Panel",
            "SCC"
    };

    private final String[] productSubTypeOptions = {
            "Product Sub Type",
            "HKVA UPS",
            "LKVA UPS",
            "Battery",
            "Panel",
            "USN Mismatch"
    };

    private final String[] warrantyFromCustomerOptions = {
            "Warranty From Customer Purchase",
            "In Warranty",
            "Out Of Warranty"
    };

    private final String[] warrantyOptions = {
            "Warranty From Company Invoice",
            "In Warranty",
            "Out Of Warranty",
            "Late Sale"
    };

    /**
     * Unlike most arrays here, noYesOptions and yesNoOptions have no prompt row. Position 0 is a
     * real answer, and the two arrays use opposite orders.
     */
    private final String[] noYesOptions = {
            "No",
            "Yes"
    };

    private final String[] productSealOptions = {
            "Product Seal Ok",
            "Yes",
            "No"
    };

    private final String[] mainsConnectionOptions = {
            "Mains Connection Available",
            "Yes",
            "No"
    };


    private final String[] wireOptions = {
            "Both Neutral and Phase wire Taken",
            "With Top",
            "Direct Wire"
    };

    private final String[] supplyFromOptions = {
            "Supply From",
            "Grid Meter",
            "Use Direct"
    };

    private final String[] earthingOptions = {
            "Earthing",
            "Yes",
            "No"
    };

    private final String[] panelDirectionOptions = {
            "Panel Direction True South",
            "Yes",
            "No"
    };

    private final String[] pointToPointOptions = {
            "Point To Point Wiring",
            "Yes",
            "No"
    };

    private final String[] ttFtSwitchOptions = {
            "TT/FTSwitch",
            "TT",
            "FT"
    };

    private final String[] anotherVisitChargingOptions = {
            "Another Visit Required Charging",
            "HC",
            "NC"
    };

    private final String[] upsOptions = {
            "UPS/NOR Switch",
            "UPS",
            "Normal"
    };

    /**
     * Position 0 is the prompt, so a selected index maps to a count only from position 1. For
     * example, position 5 is "6" batteries, not 5.
     */
    private final String[] batteryCountOptions = {
            "Number Of Batteries",
            "1",
            "2",
            "3",
            "4",
            "6",
            "8",
            "10",
            "12",
            "15",
            "16",
            "20"
    };

    private final String[] anotherVisitOptions = {
            "Another Visit Required",
            "Yes",
            "No"
    };

    private final String[] pcbStatusOptions = {
            "Select Defective PCB Status",
            "Repairable",
            "Non Repairable"
    };

    private final String[] componentStatusOptions = {
            "Select Defective Component Status",
            "Repairable",
            "Non Repairable"
    };

    private final String[] yesNoOptions = {
            "Yes",
            "No"
    };


    /**
     * Values are text and not evenly spaced. They go in half-hour steps up to 3, then in whole
     * hours up to 24, so the position cannot be turned into hours by arithmetic.
     */
    private final String[] powerCutHourOptions = {
            "Select Power cut Hours",
            "0.5",
            "1",
            "1.5",
            "2",
            "2.5",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10",
            "11",
            "12",
            "13",
            "14",
            "15",
            "16",
            "17",
            "18",
            "19",
            "20",
            "21",
            "22",
            "23",
            "24"
    };

    /**
     * These lists start empty rather than null, so code reading them before any data arrives sees
     * size 0.
     */
    private List<DalnoLiaGenusModel> placeOfTestingList = new ArrayList<>();
    private List<DalnoLiaGenusModel> batteryClosures = new ArrayList<>();
    private List<DalnoLiaGenusModel> extraClosures = new ArrayList<>();
    private List<DalnoLiaGenusModel> completedGenusModels = new ArrayList<>();
    private List<DalnoLiaGenusModel> byPassPositionOptions = new ArrayList<>();
    private List<DalnoLiaGenusModel> closureList = new ArrayList<>();
    private List<DalnoLiaGenusModel> filteredDalnoLiaList = new ArrayList<>();
    private List<ProductTypeListGenusModel> productTypes = new ArrayList<>();
    /**
     * The name fields start as empty strings rather than null.
     */
    private String ownerName = "";
    private String panelReason = "";
    private String engineerName = "";
    private String customerName = "";
    private List<String> selectedIds = new ArrayList<>();
    private List<String> closureNotes = new ArrayList<>();
    private List<Integer> selectedNumbers = new ArrayList<>();
    private List<GenusLoadDetailsModel> loadDetails = new ArrayList<>();
    private Set<String> partSubTypeSet = new HashSet<>();
    private Set<EngineerComponentDetailsModel> componentSet = new HashSet<>();
    private Set<EngineerComponentDetailsModel> allComponentSet = new HashSet<>();
    private Set<GenusPartsListModel> partsSet = new HashSet<>();
    private Set<EngineerComponentDetailsModel> componentSet2 = new HashSet<>();

    /**
     * Reads one stored closure record by id from the local database off the main thread, then
     * binds it on the main thread. The loader is shown in onPreExecute and hidden only after
     * binding, so a slow query keeps the screen blocked until the record is applied. If no record
     * matches the id, the result passed to the binder may be null.
     */
    private void loadEngineerDetails(Integer id) {
        class FetchEntity extends AsyncTask<Void, Void, CallClosureGenusEntity> {

            @Override
            protected CallClosureGenusEntity doInBackground(Void... voids) {
                CallClosureGenusEntity dalnoLiaGenusEntity = ServiceFactory.getInstance(a2()).getDatabase()
                        .dalnoLiaGenusDao().getById(id);
                return dalnoLiaGenusEntity;
            }

            @Override
            protected void onPostExecute(CallClosureGenusEntity dalnoLiaGenusEntity) {
                super.onPostExecute(dalnoLiaGenusEntity);
                bindDalnoLiaEntity(DalnoLiaGenusFragment.this, dalnoLiaGenusEntity);
                hideProgress(DalnoLiaGenusFragment.this);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                prepareLoading(DalnoLiaGenusFragment.this);
            }
        }

        FetchEntity loadWork = new FetchEntity();
        loadWork.execute();

    }

    /**
     * Rebuilds the "component used" spinner from componentDetails2, keeping only entries whose
     * partSubType matches value, ignoring case. componentSet2 is cleared first so a new sub type
     * selection never carries matches over from the previous one. value must not be null, since
     * equalsIgnoreCase is called on it.
     */
    private void filterComponentsBySubType(String value) {
        componentSet2.clear();
        if (componentDetails2 != null && componentDetails2.size() > 0) {
            for (int i = 0; i < componentDetails2.size(); i++) {
                EngineerComponentDetailsModel engineerComponentDetailsModel = componentDetails2.get(i);
                if (value.equalsIgnoreCase(engineerComponentDetailsModel.partSubType)) {
                    componentSet2.add(engineerComponentDetailsModel);
                }
            }
            // Copying from a HashSet gives no fixed order, so the spinner order can differ between
            // calls even for the same data. Equal models also collapse to one entry here.
            componentUsedList = new ArrayList<>(componentSet2);
            // When nothing matches, the spinner keeps whatever adapter it had before; it is not
            // cleared.
            if (componentUsedList != null && componentUsedList.size() > 0) {
                // Slot 0 holds the prompt text, so the array is one longer than the list. For
                // example, 3 matches give 4 entries, and the component at list index 2 shows at
                // spinner position 3.
                String[] arraySpinnerCompComp = new String[componentUsedList.size() + 1];
                arraySpinnerCompComp[0] = "Select Component Used";
                for (EngineerComponentDetailsModel item : componentUsedList) {
                    // indexOf returns the first equal element. This is the loop position only
                    // because the list came from a set and holds no duplicates.
                    int index = componentUsedList.indexOf(item);
                    arraySpinnerCompComp[index + 1] = item.compCode + " : " + item.compDesc;
                }
                ArrayAdapter arrayAdapterCompReplaced = new ArrayAdapter(Z1(),
                        android.R.layout.simple_spinner_dropdown_item, arraySpinnerCompComp);
                binding.partsLayout.spinnerComponentUsed.setAdapter(arrayAdapterCompReplaced);
                binding.partsLayout.spinnerComponentUsed.setOnItemSelectedListener(this);
            }
        }
    }

    /**
     * Fetches the closure data for id from the server. The progress loader is shown before the
     * connectivity check, so every path below (connected success, error status, failure,
     * disconnected) must hide it again.
     */
    private void fetchDalnoLiaData(String id) {
        showProgress();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getApiService(DalnoLiaGenusFragment.this).getGenusData(id).enqueue(new ApiCallback<GetDalnoLiaGenusDataBaseResponse>() {

                    @Override
                    public void onResponse(@NotNull ApiCall<GetDalnoLiaGenusDataBaseResponse> call, @NotNull ApiResponse<GetDalnoLiaGenusDataBaseResponse> response) {
                        hideProgress(DalnoLiaGenusFragment.this);
                        GetDalnoLiaGenusDataBaseResponse parsed = response.body();
                        // A body that is null or has a false status shows the no-data message. A
                        // true status with null data shows nothing and binds nothing.
                        if (parsed != null && parsed.getStatus()) {
                            if (parsed.getData() != null) {
                                DalnoLiaGenusDataModel dalnoLiaGenusDataModel = parsed.getData();
                                if (dalnoLiaGenusDataModel != null) {
                                    bindDalnoLiaData(DalnoLiaGenusFragment.this, dalnoLiaGenusDataModel);
                                }
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond,
                                    getString(in.newtel.abt.onthego.R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<GetDalnoLiaGenusDataBaseResponse> call, @NotNull Throwable t) {
                        hideProgress(DalnoLiaGenusFragment.this);
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond,
                        getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgress(DalnoLiaGenusFragment.this);
            }
        });
    }


    /**
     * Adds the given components to allComponentSet and fills the part sub type spinner from the
     * whole set. The set is never cleared here, so repeated calls accumulate entries from earlier
     * responses.
     */
    private void showComponentSubTypes(List<EngineerComponentDetailsModel> componentDetails) {
        if (componentDetails != null && componentDetails.size() > 0) {
            for (int i = 0; i < componentDetails.size(); i++) {
                EngineerComponentDetailsModel engineerComponentDetailsModel = componentDetails.get(i);
                allComponentSet.add(engineerComponentDetailsModel);
            }

            if (allComponentSet != null && allComponentSet.size() > 0) {
                // Replaces the field with a set copy, so the field is distinct from the parameter
                // of the same name. Set order decides the spinner order.
                this.componentDetails = new ArrayList<>(allComponentSet);
            }

            if (this.componentDetails != null && this.componentDetails.size() > 0) {
                String[] arraySpinnerPart = new String[this.componentDetails.size() + 1];
                arraySpinnerPart[0] = "Select Part Sub Type";
                for (EngineerComponentDetailsModel item : this.componentDetails) {
                    int index = this.componentDetails.indexOf(item);
                    // The label is partSubType. Two distinct components with the same sub type
                    // each get their own row, so the same label can appear more than once.
                    arraySpinnerPart[index + 1] = item.partSubType;
                }
                ArrayAdapter arrayAdapterParts = new ArrayAdapter<>(Z1(),
                        android.R.layout.simple_spinner_dropdown_item, arraySpinnerPart);
                binding.partsLayout.spinnerComponentSubType.setAdapter(arrayAdapterParts);
                binding.partsLayout.spinnerComponentSubType.setOnItemSelectedListener(this);
                binding.partsLayout.spinnerComponentSubType.setTitle("Select Part Sub Type");
            }
        }
    }

    /**
     * Collects the distinct partSubType values of partsList into partSubTypeSet and lists them
     * under a prompt at position 0. The set keeps values from earlier calls, so the spinner shows
     * the union of all lists seen so far.
     */
    private void showPartSubTypes(List<GenusPartsListModel> partsList) {
        if (partsList != null && partsList.size() > 0) {
            for (int i = 0; i < partsList.size(); i++) {
                GenusPartsListModel genusPartsListModel = partsList.get(i);
                // A null partSubType can enter the set and would show as an empty row.
                partSubTypeSet.add(genusPartsListModel.partSubType);
            }

            if (partSubTypeSet != null && partSubTypeSet.size() > 0) {
                partNames = new ArrayList<>(partSubTypeSet);
            }

            if (partNames != null && partNames.size() > 0) {
                String[] arraySpinnerPart = new String[partNames.size() + 1];
                arraySpinnerPart[0] = "Select Part Sub Type";
                for (String item : partNames) {
                    int index = partNames.indexOf(item);
                    arraySpinnerPart[index + 1] = item;
                }
                ArrayAdapter arrayAdapterParts = new ArrayAdapter(Z1(),
                        android.R.layout.simple_spinner_dropdown_item, arraySpinnerPart);
                binding.partsLayout.spinnerPartSubType.setAdapter(arrayAdapterParts);
                binding.partsLayout.spinnerPartSubType.setOnItemSelectedListener(this);
                binding.partsLayout.spinnerPartSubType.setTitle("Select Part Sub Type");
            }
        }
    }

    /**
     * Posts details to the server and routes the returned components by details.type. "C" fills
     * the component list and "P" fills the component details. Any other type only stores the
     * response.
     */
    private void submitComponentDetails(SubmitEngineerComponentDetailsModel details) {
        showProgress();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getDataService(DalnoLiaGenusFragment.this).fetchEngineerComponentDetails(details).enqueue(new ApiCallback<List<EngineerComponentDetailsModel>>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<List<EngineerComponentDetailsModel>> call, @NotNull Throwable t) {
                        hideProgress(DalnoLiaGenusFragment.this);
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<List<EngineerComponentDetailsModel>> call, @NotNull ApiResponse<List<EngineerComponentDetailsModel>> response) {
                        hideProgress(DalnoLiaGenusFragment.this);
                        // The response body is stored before it is checked, so a null body
                        // overwrites componentDetails2 with null and ends silently with no
                        // message.
                        setComponentDetails2(DalnoLiaGenusFragment.this, response.body());
                        if (componentDetails2 != null) {
                            if (!componentDetails2.isEmpty()) {
                                // details.type must be non-null here or equals throws.
                                if (details.type.equals("C")) {
                                    setComponentList(DalnoLiaGenusFragment.this, componentDetails2, details.type);
                                } else if (details.type.equals("P")) {
                                    setComponentDetails(DalnoLiaGenusFragment.this, componentDetails2);
                                }
                            } else {
                                // Shown only for a present but empty list.
                                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond,
                                        "No Serial Numbers");
                            }
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond,
                        getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgress(DalnoLiaGenusFragment.this);
            }
        });
    }

    /**
     * Both loaders show progress first and hand the network result to a task object that receives
     * this fragment. The task is then responsible for hiding the loader. The panel flag is passed
     * through unchanged.
     */
    private void loadProblemFound(String problemFound, boolean panel) {
        showProgress();
        NetworkUtils.checkConnection(Z1(), new GenusReplacedTask(this, problemFound, panel));
    }

    private void loadActionTaken(String actionTaken, boolean panel) {
        showProgress();
        NetworkUtils.checkConnection(Z1(), new GenusListTask(this, actionTaken, panel));
    }

    // Accessors used by the callbacks of this fragment
    static List getComponentDetails2(DalnoLiaGenusFragment fragment) {
        return fragment.componentDetails2;
    }

    static List getPcbList(DalnoLiaGenusFragment fragment) {
        return fragment.pcbList;
    }

    static List getPcbBaseList(DalnoLiaGenusFragment fragment) {
        return fragment.pcbBaseList;
    }

    static List getPartsList(DalnoLiaGenusFragment fragment) {
        return fragment.partsList;
    }

    static List getActionTakenList(DalnoLiaGenusFragment fragment) {
        return fragment.actionTakenList;
    }

    static List getProblemFoundList(DalnoLiaGenusFragment fragment) {
        return fragment.problemFoundList;
    }

    /**
     * Returns 0.0 until a location has been stored, because double fields default to zero.
     */
    static double getLatitude(DalnoLiaGenusFragment fragment) {
        return fragment.latitude;
    }

    static double getLongitude(DalnoLiaGenusFragment fragment) {
        return fragment.longitude;
    }

    static ApiService getDataService(DalnoLiaGenusFragment fragment) {
        return fragment.dataService;
    }

}
