/*
 * Drives the call-closure form for one service task. It reads the task from the navigation
 * arguments and fills the header. It restores any draft saved in the local database, then loads
 * dropdown master data, problem-found and action-taken lists, parts, components and PCB serials
 * from the server. Spinner choices are copied by onItemSelected into many fields, and onClick
 * reads those fields back when it validates and sends each request. Most dropdowns put a label in
 * row 0, so a chosen position p maps to element p - 1 of the list that filled it. Every network
 * method shows the loader first and each callback hides it; a successful closure posts a task
 * status update and shows a success dialog whose button returns to the dashboard, while saving a
 * draft offline navigates there directly.
 */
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
import com.selrerel.abt.parts_inventory.model.SubmitEngineerPCBModel;
import com.selrerel.abt.parts_inventory.model.WarrantyFromDOPBaseResponse;
import in.newtel.abt.onthego.R;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.app.Dialog;
import android.util.Log;
import java.io.File;
import java.util.Objects;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.Editable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import com.selrerel.abt.parts_inventory.model.GenusAddedActionTakenListModel;
import com.selrerel.abt.parts_inventory.model.GenusAddedPCBReplacedActionTakenModel;
import com.selrerel.abt.parts_inventory.model.GenusUploadSignBaseModel;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.parts_inventory.model.AddReplacedPCBBaseResponseModel;
import com.selrerel.abt.parts_inventory.model.GenusAcceptPartsUpdateStatusResponseModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.parts_inventory.model.GenusUpdateCallSRNumberBaseModel;
import com.selrerel.abt.parts_inventory.model.GenusUpdateDOPBaseModel;
import com.selrerel.abt.parts_inventory.model.SubmitDalnoLiaUpdateDOPModel;
import images.ImageLoader;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import com.selrerel.abt.CameraXActivity;
import permissions.PermissionHelper;
import com.bumptech.glide.Glide;
import app.util.DateTimePickers;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.utils.ui.MultiSelectSpinner;

/**
 * One object acts as the item-selected listener for every spinner it wires, the click listener for
 * its buttons and the receiver of the drawn signature. Each of those callbacks therefore branches
 * on the view id or works on shared fields, instead of using a separate listener object per view.
 */
public class DalnoLiaGenusFragment extends com.selrerel.abt.fragments.BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener,
        SignatureDialogFragment.SignatureSaveListener {
    /**
     * Log tag built from the class name; the Log.d and Log.w calls below use it.
     */
    public static final String TAG = DalnoLiaGenusFragment.class.getSimpleName();
    /**
     * Task add time, reformatted by AppUtils.formatIsoDateAlt in onViewCreated. It stays null when
     * the task has none, and it is passed as the first argument of both warranty lookups that run
     * when the update-DOP box is checked.
     */
    private String addTime;
    private String engineerRemark;
    private String batteryCode;
    /**
     * Id of the place of testing picked in onItemSelected, 0 until a place is chosen. The
     * component-replaced check in onClick rejects a requested quantity larger than this value.
     */
    private int loadCount;
    /**
     * Holds the mobile number read from preferences in onCreateView. The closure submit declares a
     * local with the same name that reads the battery remark field instead, so that submit does
     * not use this field.
     */
    private String batteryRemark;
    private String loadCode;
    /**
     * Action id of the chosen action-taken row, 0 until a row is chosen. It is sent as the second
     * argument of a component upload and as the opto value of a PCB upload.
     */
    private int actionTakenId;
    /**
     * Controller for the host nav graph, found in onViewCreated. The offline save and the success
     * dialog use it to reach the dashboard, so neither may run before onViewCreated.
     */
    private NavController navController;
    private String loadRemark;
    /**
     * Id of the chosen inverter make, passed positionally into submitCloseCall. It is 0 until a
     * make is picked.
     */
    private int batteryCountIndex;
    /**
     * Distinct part sub types built by showPartSubTypes. Row p of the part-not-available sub type
     * spinner maps to element p - 1.
     */
    private List<String> partNames;
    private String actionTaken;
    /**
     * Components listed in the part sub type spinner that setupPartSubTypeSpinner builds, in the
     * row order of that spinner after its label.
     */
    private List<EngineerComponentDetailsModel> components;
    /**
     * Id of the new PCB picked from pcbList. It is set in the same step as pcbSerialNo, so the two
     * describe one row.
     */
    private int pcbId;
    /**
     * Components behind the component sub type list, rebuilt from allComponentSet by
     * showComponentSubTypes. The PCB sub type handler reads it by position.
     */
    private List<EngineerComponentDetailsModel> componentDetails;
    /**
     * Parts of the chosen sub type, kept in the row order of the part-not-available spinner.
     */
    private List<GenusPartsListModel> partNotAvailableList;
    /**
     * Components of the chosen part sub type shown in the component-used spinner.
     * filterComponentsBySubType rebuilds it on each sub type choice.
     */
    private List<EngineerComponentDetailsModel> componentUsedList;
    private ApiService apiService;
    /**
     * Strings currently ticked in the problem-found multi-select, replaced on every change. It is
     * null until the first change; the submit checks for that before joining the strings.
     */
    private List<String> listItems;
    /**
     * Components of one sub type behind the PCB component spinner, rebuilt by
     * populateComponentSpinner.
     */
    private List<EngineerComponentDetailsModel> engineerComponents;
    /**
     * Service created in onCreateView. Every request in this class goes through it, mostly by way
     * of getDataService, so it must exist before any request runs.
     */
    private ApiService dataService;
    /**
     * Component id of the chosen PCB sub type. It is boxed so that it can be null before a choice
     * and after a successful component upload resets it.
     */
    private Integer pcbCompId;
    /**
     * Component id from the chosen part sub type. It goes out with a component-replaced upload and
     * is the row key for the local delete in loadMasterData.
     */
    private int compReplacedId;
    /**
     * Defective component status text. getSelectedActionTaken returns it, and loadActionTaken
     * re-selects the action row whose name equals it.
     */
    private String actionTaken2;
    /**
     * Path of the defective PCB photo from camera request 5. The empty string means no photo, and
     * the PCB-replaced submit refuses to continue while it is empty.
     */
    private String photoPath1 = "";
    private String photoPath2;
    /**
     * Path of the defective component photo from camera request 7. It must be non-empty before a
     * component-replaced submit is accepted.
     */
    private String photoPath3 = "";
    /**
     * Name of the chosen bypass position. It is stored in the draft, and the restore reads the
     * draft value back into noteFour.
     */
    private String byPassPosition;
    /**
     * Text of the mains connection choice. It is saved in drafts, and the restore maps it back to
     * a row through lineAdapter.
     */
    private String mainsConnection;
    /**
     * Id of the chosen installation location, set in the same step as its name.
     */
    private int componentIndex;
    private String earthing;
    /**
     * Engineer state id from the task arguments. It is sent as the state in the component and PCB
     * list requests and in both upload requests.
     */
    private int engStateId;
    private String noteOne;
    /**
     * Adapters like this one are kept in fields because restoreOfflineData turns saved text back
     * into spinner rows with getPosition. Each is assigned in onViewCreated, so a restore must not
     * run before that method has finished.
     */
    private ArrayAdapter<String> mainsAdapter;
    private ArrayAdapter<String> wireTypeAdapter;
    private ArrayAdapter<String> chokeAdapter;
    private ArrayAdapter<String> lineAdapter;
    /**
     * Problem-found rows from the one-argument loadProblemFound. onItemSelected also reads it by
     * position for the problem-found spinner.
     */
    private List<ProblemFoundGenusDataListModel> problemFoundList;
    private ArrayAdapter<String> earthAdapter;
    /**
     * Action-taken rows as returned by the server. Row p of the action spinner maps to element p -
     * 1.
     */
    private List<ActionTakenGenusDataListModel> actionTakenList;
    private ArrayAdapter<String> ttFtAdapter;
    /**
     * Parts list loaded by loadParts when Part Pending is chosen. populatePartSpinner filters it
     * by sub type.
     */
    private List<GenusPartsListModel> partsList;
    private ArrayAdapter<String> upsNorAdapter;
    /**
     * Raw response of the PCB list request. Only the gdpcb list of its first element is used.
     */
    private List<EngineerPCBListBaseModel> pcbBaseList;
    private ArrayAdapter<String> batteryCountAdapter;
    /**
     * PCB serials behind the new-PCB spinner, taken from the first element of pcbBaseList.
     */
    private List<EngineerPCBListModel> pcbList;
    private ArrayAdapter<String> anotherVisitAdapter;
    /**
     * Last response of the component details request. The sub type filters in
     * filterComponentsBySubType and populateComponentSpinner choose from it.
     */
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
    /**
     * Quantity of the chosen component-used row, boxed. It is shown in the quantity field and sent
     * for actions other than Component Replaced and PCB Replaced, where it is unboxed into an int
     * parameter, so such a row must have been chosen first.
     */
    private Integer agentId;
    private String noteEight;
    /**
     * Employee id string from preferences. Several paths call Integer.parseInt on it directly,
     * while the closure submit falls back to 0 when it does not parse.
     */
    private String employeeId;
    private String panelCodeText;
    /**
     * Client id from the task arguments, sent with the task status update.
     */
    private String clientId;
    private String speedText;
    /**
     * Power cut hours text from its spinner. It is saved in drafts and restored through
     * powerCutHourAdapter.
     */
    private String clientId2;
    /**
     * View binding inflated in onCreateView. All view access goes through it, either directly or
     * through getBinding from the callbacks.
     */
    private DalnoLiaBinding binding;
    /**
     * Path of the new PCB photo from camera request 6. It is empty until then, and the
     * PCB-replaced submit checks it.
     */
    private String partFilter = "";
    private String cableLength;
    /**
     * Coordinates of the last known network location from onCreateView, or 0.0 when there was
     * none. They go out with signature uploads and with the task status update.
     */
    private double latitude;
    private String amc;
    private String upsRating;
    private double longitude;
    private String serialNumber;
    private String charging;
    /**
     * Product name from the task. When it is non-empty it is the code for the first problem-found
     * and action-taken loads.
     */
    private String outletName;
    private String brandName;
    private String closureCause;
    /**
     * Loader currently shown, or null. showProgress creates a loader when this is null or hidden,
     * and dismissProgressDialog clears it after dismissing.
     */
    private LoaderDialogFragment progressDialog;
    private String pcbSerialNo;
    private String faultType;
    /**
     * Text of the chosen defective PCB status, sent with a PCB-replaced upload.
     */
    private String defectivePcbStatus;
    /**
     * Task id from the arguments. It keys the local draft and is the task id of the status update.
     */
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

    /**
     * Row 0 of this array and of most option arrays here is a label rather than a value. The
     * handlers in onItemSelected skip position 0 for that reason.
     */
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
     * Unlike most arrays here this one has no label row, so both entries are real values. A saved
     * value maps back to a row through cableAdapter on restore; for example Yes maps to row 1.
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

    /**
     * Backs the mains connection spinner through lineAdapter. The stored value is the selected
     * text, such as Yes, not its index.
     */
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
     * A label plus eleven battery counts. The counts are not evenly spaced, so the text of the
     * chosen row is stored rather than a number derived from its position.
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

    /**
     * Backs the another-visit spinner. The submit rejects row 0, and the row's text is what gets
     * stored.
     */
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

    /**
     * No label row here either, so the first option is already a real choice.
     */
    private final String[] yesNoOptions = {
            "Yes",
            "No"
    };


    /**
     * A label plus twenty-seven hour values from 0.5 to 24. The step is half an hour up to 3 and
     * one hour after that, so the row text is stored, never a position-based number.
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
     * Refilled by populateSpinners from the master data. The place of testing handler reads it by
     * position.
     */
    private List<DalnoLiaGenusModel> placeOfTestingList = new ArrayList<>();
    private List<DalnoLiaGenusModel> batteryClosures = new ArrayList<>();
    private List<DalnoLiaGenusModel> extraClosures = new ArrayList<>();
    /**
     * Read by position when the power cut timings spinner reports a choice.
     */
    private List<DalnoLiaGenusModel> completedGenusModels = new ArrayList<>();
    private List<DalnoLiaGenusModel> byPassPositionOptions = new ArrayList<>();
    private List<DalnoLiaGenusModel> closureList = new ArrayList<>();
    private List<DalnoLiaGenusModel> filteredDalnoLiaList = new ArrayList<>();
    private List<ProductTypeListGenusModel> productTypes = new ArrayList<>();
    private String ownerName = "";
    private String panelReason = "";
    private String engineerName = "";
    private String customerName = "";
    private List<String> selectedIds = new ArrayList<>();
    /**
     * Timings ticked in the power cut multi-select, replaced wholesale by its listener. The submit
     * refuses to send when this list joins to an empty string.
     */
    private List<String> closureNotes = new ArrayList<>();
    private List<Integer> selectedNumbers = new ArrayList<>();
    /**
     * Load rows added with the load details button. The list is handed to the recycler adapter and
     * summed by showTotalLoadWattage.
     */
    private List<GenusLoadDetailsModel> loadDetails = new ArrayList<>();
    /**
     * Collects sub type names across loadParts responses. Being a HashSet, it keeps each name
     * once, and the spinner order follows the set's iteration order, not the server's.
     */
    private Set<String> partSubTypeSet = new HashSet<>();
    /**
     * Collects components for the part sub type spinner across type C responses.
     * setupPartSubTypeSpinner does not clear it, so rows from earlier responses stay.
     */
    private Set<EngineerComponentDetailsModel> componentSet = new HashSet<>();
    /**
     * Used by two methods. showComponentSubTypes adds to it, and populateComponentSpinner clears
     * it and refills it with a single sub type, so a later showComponentSubTypes call starts from
     * that filtered content.
     */
    private Set<EngineerComponentDetailsModel> allComponentSet = new HashSet<>();
    /**
     * Cleared at the start of each populatePartSpinner call, so it only ever holds the parts of
     * one sub type.
     */
    private Set<GenusPartsListModel> partsSet = new HashSet<>();
    /**
     * Cleared at the start of each filterComponentsBySubType call, so it only holds the components
     * of the latest sub type.
     */
    private Set<EngineerComponentDetailsModel> componentSet2 = new HashSet<>();

    /**
     * Looks up the saved draft for the task on a background thread, then restores it on the main
     * thread, with the loader shown while this runs.
     */
    private void loadEngineerDetails(Integer id) {
        class FetchEntity extends AsyncTask<Void, Void, CallClosureGenusEntity> {

            @Override
            protected CallClosureGenusEntity doInBackground(Void... voids) {
                // Runs off the main thread and returns the draft stored under this id. A missing
                // draft reaches restoreOfflineData, which returns at once on null.
                CallClosureGenusEntity dalnoLiaGenusEntity = ServiceFactory.getInstance(requireContext()).getDatabase()
                        .retailerDao().findRoute(id);
                return dalnoLiaGenusEntity;
            }

            @Override
            protected void onPostExecute(CallClosureGenusEntity dalnoLiaGenusEntity) {
                super.onPostExecute(dalnoLiaGenusEntity);
                // onPostExecute is posted to the main thread. When the lookup starts from
                // onViewCreated, this therefore runs after that method returns, when the adapters
                // that restoreOfflineData uses are already set.
                restoreOfflineData(dalnoLiaGenusEntity);
                callHideProgress(DalnoLiaGenusFragment.this);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                callShowProgress(DalnoLiaGenusFragment.this);
            }
        }

        // An AsyncTask instance can run only once, so each call creates a fresh one.
        FetchEntity loadWork = new FetchEntity();
        loadWork.execute();

    }

    /**
     * Filters componentDetails2 down to one sub type, ignoring case, and rebuilds the
     * component-used spinner. For example, rows with sub types CAP, RES and cap, filtered by Cap,
     * leave the first and third rows.
     */
    private void filterComponentsBySubType(String value) {
        componentSet2.clear();
        if (componentDetails2 != null && componentDetails2.size() > 0) {
            for (int i = 0; i < componentDetails2.size(); i++) {
                EngineerComponentDetailsModel engineerComponentDetailsModel = componentDetails2.get(i);
                // value is the receiver here, so a row whose partSubType is null simply fails to
                // match. value itself must not be null.
                if (value.equalsIgnoreCase(engineerComponentDetailsModel.partSubType)) {
                    componentSet2.add(engineerComponentDetailsModel);
                }
            }
            // Built from the set, so no two rows are equal and the spinner order is the set's
            // iteration order.
            componentUsedList = new ArrayList<>(componentSet2);
            if (componentUsedList != null && componentUsedList.size() > 0) {
                // One extra slot holds the label row, so three matches give a four-entry array.
                String[] arraySpinnerCompComp = new String[componentUsedList.size() + 1];
                arraySpinnerCompComp[0] = "Select Component Used";
                for (EngineerComponentDetailsModel item : componentUsedList) {
                    // indexOf finds this very element because the list came from a set and holds
                    // no equal pair. index + 1 is therefore the row just after the label.
                    int index = componentUsedList.indexOf(item);
                    arraySpinnerCompComp[index + 1] = item.compCode + " : " + item.compDesc;
                }
                ArrayAdapter arrayAdapterCompReplaced = new ArrayAdapter(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item, arraySpinnerCompComp);
                binding.partsLayout.spinnerComponentUsed.setAdapter(arrayAdapterCompReplaced);
                binding.partsLayout.spinnerComponentUsed.setOnItemSelectedListener(this);
            }
        }
    }

    /**
     * Fetches the dropdown master data for the given id and hands it to populateSpinners. The
     * loader is hidden on every outcome.
     */
    private void fetchDalnoLiaData(String id) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getDataService(DalnoLiaGenusFragment.this).getDalnoLiaData(id).enqueue(new ApiCallback<GetDalnoLiaGenusDataBaseResponse>() {

                    @Override
                    public void onResponse(@NotNull ApiCall<GetDalnoLiaGenusDataBaseResponse> call, @NotNull ApiResponse<GetDalnoLiaGenusDataBaseResponse> response) {
                        callHideProgress(DalnoLiaGenusFragment.this);
                        GetDalnoLiaGenusDataBaseResponse parsed = response.body();
                        // A body whose status flag is false is treated like no data. A true status
                        // with null data shows nothing at all.
                        if (parsed != null && parsed.getStatus()) {
                            if (parsed.getData() != null) {
                                DalnoLiaGenusDataModel dalnoLiaGenusDataModel = parsed.getData();
                                if (dalnoLiaGenusDataModel != null) {
                                    callShowClosureData(DalnoLiaGenusFragment.this, dalnoLiaGenusDataModel);
                                }
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond,
                                    getString(in.newtel.abt.onthego.R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<GetDalnoLiaGenusDataBaseResponse> call, @NotNull Throwable t) {
                        // A failure only hides the loader; no message is shown.
                        callHideProgress(DalnoLiaGenusFragment.this);
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond,
                        getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                callHideProgress(DalnoLiaGenusFragment.this);
            }
        });
    }


    /**
     * Adds each component to allComponentSet and lists one row per set element in the component
     * sub type spinner. The set is not cleared here, so components from earlier responses stay
     * listed until populateComponentSpinner clears it.
     */
    private void showComponentSubTypes(List<EngineerComponentDetailsModel> componentDetails) {
        if (componentDetails != null && componentDetails.size() > 0) {
            for (int i = 0; i < componentDetails.size(); i++) {
                EngineerComponentDetailsModel engineerComponentDetailsModel = componentDetails.get(i);
                allComponentSet.add(engineerComponentDetailsModel);
            }

            if (allComponentSet != null && allComponentSet.size() > 0) {
                // componentDetails is replaced only when the set is non-empty, which holds after
                // any non-empty input.
                this.componentDetails = new ArrayList<>(allComponentSet);
            }

            if (this.componentDetails != null && this.componentDetails.size() > 0) {
                String[] arraySpinnerPart = new String[this.componentDetails.size() + 1];
                arraySpinnerPart[0] = "Select Part Sub Type";
                for (EngineerComponentDetailsModel item : this.componentDetails) {
                    int index = this.componentDetails.indexOf(item);
                    // One row per component, so a sub type that two components share appears
                    // twice.
                    arraySpinnerPart[index + 1] = item.partSubType;
                }
                ArrayAdapter arrayAdapterParts = new ArrayAdapter<>(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item, arraySpinnerPart);
                binding.partsLayout.spinnerComponentSubType.setAdapter(arrayAdapterParts);
                binding.partsLayout.spinnerComponentSubType.setOnItemSelectedListener(this);
                binding.partsLayout.spinnerComponentSubType.setTitle("Select Part Sub Type");
            }
        }
    }

    /**
     * Collects distinct part sub type names from the parts list and lists them after a label row.
     * partNames keeps the same order as the rows.
     */
    private void showPartSubTypes(List<GenusPartsListModel> partsList) {
        if (partsList != null && partsList.size() > 0) {
            for (int i = 0; i < partsList.size(); i++) {
                GenusPartsListModel genusPartsListModel = partsList.get(i);
                // partSubTypeSet is not cleared between calls, so names from earlier parts lists
                // remain.
                partSubTypeSet.add(genusPartsListModel.partSubType);
            }

            if (partSubTypeSet != null && partSubTypeSet.size() > 0) {
                // Converted to a list so that a spinner position can index it; the order follows
                // the HashSet.
                partNames = new ArrayList<>(partSubTypeSet);
            }

            if (partNames != null && partNames.size() > 0) {
                String[] arraySpinnerPart = new String[partNames.size() + 1];
                arraySpinnerPart[0] = "Select Part Sub Type";
                for (String item : partNames) {
                    int index = partNames.indexOf(item);
                    arraySpinnerPart[index + 1] = item;
                }
                ArrayAdapter arrayAdapterParts = new ArrayAdapter(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item, arraySpinnerPart);
                binding.partsLayout.spinnerPartSubType.setAdapter(arrayAdapterParts);
                binding.partsLayout.spinnerPartSubType.setOnItemSelectedListener(this);
                binding.partsLayout.spinnerPartSubType.setTitle("Select Part Sub Type");
            }
        }
    }

    /**
     * Requests component details for one engineer, model, state and type, and stores them in
     * componentDetails2. It then builds the part sub type spinner for type C or the component sub
     * type list for type P.
     */
    private void submitComponentDetails(SubmitEngineerComponentDetailsModel details) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getDataService(DalnoLiaGenusFragment.this).fetchEngineerComponentDetails(details).enqueue(new ApiCallback<List<EngineerComponentDetailsModel>>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<List<EngineerComponentDetailsModel>> call, @NotNull Throwable t) {
                        callHideProgress(DalnoLiaGenusFragment.this);
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<List<EngineerComponentDetailsModel>> call, @NotNull ApiResponse<List<EngineerComponentDetailsModel>> response) {
                        callHideProgress(DalnoLiaGenusFragment.this);
                        // Replaced even when the body is null. The sub type filters then find no
                        // rows, because they check for null first.
                        componentDetails2 = response.body();
                        if (componentDetails2 != null) {
                            if (!componentDetails2.isEmpty()) {
                                // The two callers in onItemSelected set type to C or P. Any other
                                // non-null value shows nothing.
                                if (details.type.equals("C")) {
                                    setupPartSubTypeSpinner(componentDetails2, details.type);
                                } else if (details.type.equals("P")) {
                                    showComponentSubTypes(componentDetails2);
                                }
                            } else {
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
                callHideProgress(DalnoLiaGenusFragment.this);
            }
        });
    }

    /**
     * Two-argument form, called with true from the PCB-replaced refresh button and with false
     * after uploads. The connection callback is a GenusReplacedTask built with this fragment, the
     * text and the flag.
     */
    private void loadProblemFound(String problemFound, boolean panel) {
        showProgress();
        NetworkUtils.checkConnection(requireActivity(), new GenusReplacedTask(this, problemFound, panel));
    }

    /**
     * Two-argument form, called with true from the added action-taken button and after a removal,
     * and with false after uploads. The connection callback is a GenusListTask built from the same
     * values.
     */
    private void loadActionTaken(String actionTaken, boolean panel) {
        showProgress();
        NetworkUtils.checkConnection(requireActivity(), new GenusListTask(this, actionTaken, panel));
    }

    // Accessors used by the callbacks of this fragment
    static List getComponentDetails2(DalnoLiaGenusFragment fragment) {
        // These static accessors let the anonymous callbacks and helper tasks reach private state
        // through an explicit fragment reference.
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

    static double getLatitude(DalnoLiaGenusFragment fragment) {
        return fragment.latitude;
    }

    static double getLongitude(DalnoLiaGenusFragment fragment) {
        return fragment.longitude;
    }

    static ApiService getDataService(DalnoLiaGenusFragment fragment) {
        // Returns the service built in onCreateView. It is null before that method runs.
        return fragment.dataService;
    }

    /**
     * Part id from the chosen part-not-available row.
     */
    private int partNotAvailableId;

    /**
     * One-argument form, called once from onViewCreated with the product name. It loads the action
     * list, fills the header action spinner and re-selects the saved action when one is set.
     */
    private void loadActionTaken(String actionCode){

        showProgress();

        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                DalnoLiaGenusFragment.getDataService(DalnoLiaGenusFragment.this).getActionTaken(actionCode).enqueue(new Callback<List<ActionTakenGenusDataListModel>>() {
                    @Override
                    public void onResponse(Call<List<ActionTakenGenusDataListModel>> call, Response<List<ActionTakenGenusDataListModel>> response) {
                        callHideProgress(DalnoLiaGenusFragment.this);
                        // Stored before the null check, so onItemSelected indexes the latest
                        // response.
                        setActionTakenList(DalnoLiaGenusFragment.this, response.body());

                        if (getActionTakenList(DalnoLiaGenusFragment.this) != null){
                            if (!getActionTakenList(DalnoLiaGenusFragment.this).isEmpty()){

                                // Room for one label row before the data rows.
                                int extraSpaces = 1;
                                String[] items = new String[getActionTakenList(DalnoLiaGenusFragment.this).size() + extraSpaces];

                                // With actions A and B the array becomes label, A, B, so row 2 is
                                // element 1.
                                items[0] = "Select Action Taken";

                                for (ActionTakenGenusDataListModel actionTaken : (List<ActionTakenGenusDataListModel>) getActionTakenList(DalnoLiaGenusFragment.this)) {
                                    items[getActionTakenList(DalnoLiaGenusFragment.this).indexOf(actionTaken) + extraSpaces] = actionTaken.actionName;
                                }

                                ArrayAdapter<String> actionTakenAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, items);
                                getBinding(DalnoLiaGenusFragment.this).headerSection.actionTakenSpinner.setAdapter(actionTakenAdapter);
                                getBinding(DalnoLiaGenusFragment.this).headerSection.actionTakenSpinner.setOnItemSelectedListener(DalnoLiaGenusFragment.this);

                                // Re-selects a saved choice: actionTaken2 is compared with each
                                // trimmed action name, and the matching adapter row is selected
                                // with animation.
                                if (getSelectedActionTaken(DalnoLiaGenusFragment.this) != null && !getSelectedActionTaken(DalnoLiaGenusFragment.this).isEmpty()){

                                    for (ActionTakenGenusDataListModel actionTaken : (List<ActionTakenGenusDataListModel>) getActionTakenList(DalnoLiaGenusFragment.this)){

                                        String sActionTaken = actionTaken.actionName.trim();

                                        if (sActionTaken.equals(getSelectedActionTaken(DalnoLiaGenusFragment.this))){
                                            int spinnerPosition = actionTakenAdapter.getPosition(sActionTaken);
                                            // A changed selection reaches onItemSelected, which
                                            // updates the action fields and part layouts as if the
                                            // user had picked this row.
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
                        callHideProgress(DalnoLiaGenusFragment.this);
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond, getString(R.string.noNetworkMessage));
                callHideProgress(DalnoLiaGenusFragment.this);
            }
        });
    }

    static LoaderDialogFragment getProgressDialog(DalnoLiaGenusFragment fragment) {
        return fragment.progressDialog;
    }

    /**
     * One-argument form, run from onViewCreated with the product name. It stores the list in both
     * problemFoundGenusDataList and problemFoundList and loads its names into the multi-select
     * spinner.
     */
    private void loadProblemFound(String problemCode){

        showProgress();

        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                DalnoLiaGenusFragment.getDataService(DalnoLiaGenusFragment.this).getProblemFound(problemCode).enqueue(new Callback<List<ProblemFoundGenusDataListModel>>() {
                    @Override
                    public void onResponse(Call<List<ProblemFoundGenusDataListModel>> call, Response<List<ProblemFoundGenusDataListModel>> response) {
                        callHideProgress(DalnoLiaGenusFragment.this);
                        setProblemFoundGenusDataList(DalnoLiaGenusFragment.this, response.body());
                        problemFoundList = response.body();

                        if (getProblemFoundList(DalnoLiaGenusFragment.this) != null){
                            if (!getProblemFoundList(DalnoLiaGenusFragment.this).isEmpty()){

                                int extraSpaces = 1;
                                String[] items = new String[getProblemFoundList(DalnoLiaGenusFragment.this).size() + extraSpaces];

                                items[0] = "Select Problem Found";

                                for (ProblemFoundGenusDataListModel problemFound : (List<ProblemFoundGenusDataListModel>) getProblemFoundList(DalnoLiaGenusFragment.this)) {
                                    // Same layout as the action list: the label sits in slot 0 and
                                    // each name sits at its list index plus one.
                                    items[getProblemFoundList(DalnoLiaGenusFragment.this).indexOf(problemFound) + extraSpaces] = problemFound.probName;
                                }

                                getBinding(DalnoLiaGenusFragment.this).multiSpinner.setItems(items);
                                getBinding(DalnoLiaGenusFragment.this).multiSpinner.setAllSelectable(true);
                                // The spinner starts with only the label row, index 0, selected.
                                getBinding(DalnoLiaGenusFragment.this).multiSpinner.setSelection(new int[]{0});
                            }else {
                                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond, "No Serial Numbers");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ProblemFoundGenusDataListModel>> call, Throwable t) {
                        callHideProgress(DalnoLiaGenusFragment.this);
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond, getString(R.string.noNetworkMessage));
                callHideProgress(DalnoLiaGenusFragment.this);
            }
        });
    }

    /**
     * Loads the full parts list for the Part Pending action and hands it to showPartSubTypes
     * through showPartsList.
     */
    private void loadParts(){

        showProgress();

        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                DalnoLiaGenusFragment.getDataService(DalnoLiaGenusFragment.this).getPartsList().enqueue(new Callback<List<GenusPartsListModel>>() {
                    @Override
                    public void onResponse(Call<List<GenusPartsListModel>> call, Response<List<GenusPartsListModel>> response) {
                        callHideProgress(DalnoLiaGenusFragment.this);
                        setPartsList(DalnoLiaGenusFragment.this, response.body());

                        if (getPartsList(DalnoLiaGenusFragment.this) != null){
                            if (!getPartsList(DalnoLiaGenusFragment.this).isEmpty()){
                                showPartsList(DalnoLiaGenusFragment.this, getPartsList(DalnoLiaGenusFragment.this));
                            }else {
                                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond, "No Serial Numbers");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<GenusPartsListModel>> call, Throwable t) {
                        callHideProgress(DalnoLiaGenusFragment.this);
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond, getString(R.string.noNetworkMessage));
                callHideProgress(DalnoLiaGenusFragment.this);
            }
        });
    }

    static List getClosureNotes(DalnoLiaGenusFragment fragment) {
        return fragment.closureNotes;
    }

    /**
     * Requests the PCB serials an engineer holds for one component. It lists the pcbno values of
     * the first response element in the header PCB spinner.
     */
    private void loadPcbList(SubmitEngineerPCBModel request){

        showProgress();

        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                DalnoLiaGenusFragment.getDataService(DalnoLiaGenusFragment.this).fetchEngineerPcbList(request).enqueue(new Callback<List<EngineerPCBListBaseModel>>() {
                    @Override
                    public void onResponse(Call<List<EngineerPCBListBaseModel>> call, Response<List<EngineerPCBListBaseModel>> response) {
                        callHideProgress(DalnoLiaGenusFragment.this);
                        setPcbBaseList(DalnoLiaGenusFragment.this, response.body());

                        if (getPcbBaseList(DalnoLiaGenusFragment.this) != null){
                            if (!getPcbBaseList(DalnoLiaGenusFragment.this).isEmpty()){

                                // Only the first base element is used; its gdpcb list becomes
                                // pcbList and drives the spinner rows.
                                setPcbList(DalnoLiaGenusFragment.this, ((EngineerPCBListBaseModel) getPcbBaseList(DalnoLiaGenusFragment.this).get(0)).gdpcb);

                                if (!getPcbList(DalnoLiaGenusFragment.this).isEmpty()){

                                    int extraSpaces = 1;
                                    String[] items = new String[getPcbList(DalnoLiaGenusFragment.this).size() + extraSpaces];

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
                        callHideProgress(DalnoLiaGenusFragment.this);
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond, getString(R.string.noNetworkMessage));
                callHideProgress(DalnoLiaGenusFragment.this);
            }
        });
    }

    static List getListItems(DalnoLiaGenusFragment fragment) {
        return fragment.listItems;
    }

    /**
     * Rebuilds the PCB component spinner with the components of one sub type. The shared
     * allComponentSet is cleared first, so only matching components remain in it.
     */
    private void populateComponentSpinner(String partSubCode){

        allComponentSet.clear();

        if (componentDetails2 != null && componentDetails2.size() > 0){

            for (EngineerComponentDetailsModel component : componentDetails2) {

                if (partSubCode.equalsIgnoreCase(component.partSubType)){
                    allComponentSet.add(component);
                }
            }

            // Recreated on every call, including when nothing matches; in that case the spinner
            // keeps the rows it had.
            engineerComponents = new ArrayList<>(allComponentSet);

            if (engineerComponents.size() > 0){

                int extraSpaces = 1;
                String[] items = new String[engineerComponents.size() + extraSpaces];

                items[0] = "Select Component Used";

                for (EngineerComponentDetailsModel component : engineerComponents) {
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
     * Rebuilds the part-not-available spinner with the parts of one sub type, clearing partsSet
     * first.
     */
    private void populatePartSpinner(String partSubCode) {

        partsSet.clear();

        if (partsList != null && partsList.size() > 0) {

            for (GenusPartsListModel part : partsList) {

                if (partSubCode.equalsIgnoreCase(part.partSubType)){
                    partsSet.add(part);
                }
            }

            // Recreated on every call; when nothing matches, the spinner keeps the rows it had.
            partNotAvailableList = new ArrayList<>(partsSet);

            if (partNotAvailableList.size() > 0){

                int extraSpaces = 1;
                String[] items = new String[partNotAvailableList.size() + extraSpaces];

                items[0] = "Select Part Not Available";

                for (GenusPartsListModel partNotAvailable : partNotAvailableList) {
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
     * Asks the server for the warranty status derived from a date of purchase and writes the first
     * returned display text into inputTwelfth.
     */
    private void checkWarranty(String serialNumber, String gaCode, int loadId, String DOP){

        showProgress();

        NetworkUtils.checkConnection(requireContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                DalnoLiaGenusFragment.getDataService(DalnoLiaGenusFragment.this).getWarrantyFromDop(serialNumber, gaCode, loadId, DOP).enqueue(new Callback<List<WarrantyFromDOPBaseResponse>>() {
                    @Override
                    public void onResponse(Call<List<WarrantyFromDOPBaseResponse>> call, Response<List<WarrantyFromDOPBaseResponse>> response) {
                        callHideProgress(DalnoLiaGenusFragment.this);
                        List<WarrantyFromDOPBaseResponse> warrantyFromCustomerPurchaseList = response.body();

                        int statusCode = response.code();

                        // For these codes the error body is parsed as JSON and its message field
                        // is shown. Parse failures are printed, and the rest of the handler still
                        // runs.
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

                        // A null body, which error responses give, shows the no-orders message. An
                        // empty list shows the no-data message instead.
                        if (warrantyFromCustomerPurchaseList != null) {

                            List<WarrantyFromDOPBaseResponse> warrantyFromCustomerPurchaseList2 = response.body();

                            if (warrantyFromCustomerPurchaseList2 != null && !warrantyFromCustomerPurchaseList2.isEmpty()){

                                // Only a non-empty display text replaces the field; otherwise the
                                // field keeps its current value.
                                if (warrantyFromCustomerPurchaseList.get(0).display != null && !warrantyFromCustomerPurchaseList.get(0).display.isEmpty()){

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
                        callHideProgress(DalnoLiaGenusFragment.this);
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).layoutSecond, getString(R.string.noNetworkMessage));
                callHideProgress(DalnoLiaGenusFragment.this);
            }
        });
    }
    private String selectedInstallationSubCategoryName;
    private String currentText;
    /**
     * Reset to the empty string through setSelectedValue after a successful component upload.
     */
    private String selectedValue = "";
    private String inputPart;
    private String pointToPointWiring;
    private String loadCodeText;
    /**
     * Model id from the task, boxed. It is sent in the component and PCB list requests.
     */
    private Integer modelId;
    private ArrayAdapter<String> partAdapter;
    private ArrayAdapter<String> componentAdapter;
    private ArrayAdapter<String> pointToPointAdapter;

    static String getSelectedInstallationSubCategoryName(DalnoLiaGenusFragment fragment) {
        return fragment.selectedInstallationSubCategoryName;
    }

    static Integer getSelectedId(DalnoLiaGenusFragment fragment) {
        return fragment.selectedId;
    }

    static String getClientId(DalnoLiaGenusFragment fragment) {
        return fragment.clientId;
    }

    static void setSelectedValue(DalnoLiaGenusFragment fragment, String value) {
        fragment.selectedValue = value;
    }

    static void setComponentDetails(DalnoLiaGenusFragment fragment, List list) {
        fragment.componentDetails = list;
    }

    static void setPcbList(DalnoLiaGenusFragment fragment, List list) {
        fragment.pcbList = list;
    }

    static void setPcbBaseList(DalnoLiaGenusFragment fragment, List list) {
        fragment.pcbBaseList = list;
    }

    static void setPartsList(DalnoLiaGenusFragment fragment, List list) {
        fragment.partsList = list;
    }

    static void setActionTakenList(DalnoLiaGenusFragment fragment, List list) {
        fragment.actionTakenList = list;
    }

    /**
     * Dismisses the loader on the UI thread and clears the field. Nothing happens while the
     * activity is finishing or when no loader is visible.
     */
    public void dismissProgressDialog() {
        // requireActivity throws instead of returning null when the fragment is detached, so this
        // method must run while the fragment is attached.
        if (requireActivity() != null && !requireActivity().isFinishing() && progressDialog != null && !progressDialog.isHidden()) {
            requireActivity().runOnUiThread(() -> {
                // The field is read again inside the posted action because that action runs later.
                DalnoLiaGenusFragment.getProgressDialog(DalnoLiaGenusFragment.this).dismiss();
                // Clearing the field lets the next showProgress create a fresh loader.
                DalnoLiaGenusFragment.setProgressDialog(DalnoLiaGenusFragment.this, null);
            });
        }
    }

    /**
     * Copies a saved draft back onto the form. Plain texts go straight to the inputs, a few values
     * go only to fields, and stored spinner texts are turned back into rows through the adapters
     * built in onViewCreated.
     */
    private void restoreOfflineData(CallClosureGenusEntity data) {
        if (data == null) return;
        new StringBuilder().append("offlineDataSetting: ").append(data.inputFifth);
        // These fields are written without a check, so a null value in the draft clears that
        // input.
        binding.inputFifth.setText(data.inputFifth);
        binding.inputThird.setText(data.inputThird);
        binding.inputNinth.setText(data.inputNinth);
        binding.photoGrid.photoFirst.setText(data.photoFirst);
        binding.photoGrid.photoSecond.setText(data.photoSecond);
        binding.photoGrid.photoThird.setText(data.photoThird);
        binding.itemRow.rowFirst.setText(data.rowFirst);
        binding.itemRow.rowSecond.setText(data.rowSecond);
        binding.itemRow.rowThird.setText(data.rowThird);
        binding.itemRow.rowFourth.setText(data.rowFourth);
        binding.itemRow.rowFifth.setText(data.rowFifth);
        binding.itemRow.rowSixth.setText(data.rowSixth);
        binding.itemRow.rowSeventh.setText(data.rowSeventh);
        binding.footerSection.footerFirst.setText(data.footerFirst);
        binding.footerSection.footerSecond.setText(data.footerSecond);
        binding.signature.signatureFirst.setText(data.signatureFirst);
        binding.signature.signatureSecond.setText(data.signatureSecond);
        binding.signature.signatureThird.setText(data.signatureThird);
        binding.signature.signatureFourth.setText(data.signatureFourth);
        binding.inputEighth.setText(data.inputEighth);
        binding.inputFirst.setText(data.inputFirst);
        binding.inputFourth.setText(data.inputFourth);

        String savedInputSixth = data.inputSixth;
        String savedInputTwelfth = data.inputTwelfth;
        String savedInputEleventh = data.inputEleventh;
        String savedAmc = data.amc;
        String savedHeaderSpinner = data.headerSpinner;
        String savedBrandName = data.brandName;
        String savedMainsConnection = data.mainsConnection;
        String savedLoadRemark = data.loadRemark;
        String savedCurrentText = data.currentText;
        String savedEarthing = data.earthing;
        String savedPointToPointWiring = data.pointToPointWiring;
        String savedBatteryCodeText = data.batteryCodeText;
        String savedPanelCodeText = data.panelCodeText;
        String savedCharging = data.charging;
        String savedSpeedText = data.speedText;
        String savedLoadCodeText = data.loadCodeText;
        String savedSerialNumber = data.serialNumber;
        String savedClientId2 = data.clientId2;
        // These values go to fields only; no view shows them here.
        noteOne = data.inputSeventh;
        inputPart = data.ownerName;
        noteThree = data.installationLocation;
        noteFour = data.byPassPosition;
        batteryCode = data.faultType;
        noteSix = data.engineerName;
        noteSeven = data.batteryType;
        noteEight = data.offlineKey;
        loadCode = data.loadCode;

        // The remaining values are applied only when non-empty, so a blank draft value leaves the
        // current text or selection alone.
        if (savedInputSixth != null && !savedInputSixth.isEmpty()) binding.inputSixth.setText(savedInputSixth);
        if (savedInputTwelfth != null && !savedInputTwelfth.isEmpty()) binding.inputTwelfth.setText(savedInputTwelfth);
        if (savedInputEleventh != null && !savedInputEleventh.isEmpty()) binding.inputEleventh.setText(savedInputEleventh);
        // getPosition maps the saved text back to its row. With cableAdapter, built on
        // noYesOptions, a saved Yes becomes row 1.
        if (savedAmc != null && !savedAmc.isEmpty()) binding.spinnerFirst.setSelection(cableAdapter.getPosition(savedAmc), true);
        if (savedHeaderSpinner != null && !savedHeaderSpinner.isEmpty()) binding.headerSection.headerSpinner.setSelection(boardAdapter.getPosition(savedHeaderSpinner), true);
        if (savedBrandName != null && !savedBrandName.isEmpty()) binding.photoGrid.photoFourth.setSelection(panelAdapter.getPosition(savedBrandName), true);
        if (savedMainsConnection != null && !savedMainsConnection.isEmpty()) binding.photoGrid.photoFifth.setSelection(lineAdapter.getPosition(savedMainsConnection), true);
        if (savedLoadRemark != null && !savedLoadRemark.isEmpty()) binding.photoGrid.photoSixth.setSelection(mainsAdapter.getPosition(savedLoadRemark), true);
        if (savedCurrentText != null && !savedCurrentText.isEmpty()) binding.photoGrid.photoSeventh.setSelection(closureTypeAdapter.getPosition(savedCurrentText), true);
        // actionAdapter is built on earthingOptions, so after the label and Yes a saved No maps to
        // row 2.
        if (savedEarthing != null && !savedEarthing.isEmpty()) binding.photoGrid.photoEighth.setSelection(actionAdapter.getPosition(savedEarthing), true);
        if (savedPointToPointWiring != null && !savedPointToPointWiring.isEmpty()) binding.photoGrid.photoNinth.setSelection(pointToPointAdapter.getPosition(savedPointToPointWiring), true);
        if (savedBatteryCodeText != null && !savedBatteryCodeText.isEmpty()) binding.itemRow.rowEighth.setSelection(earthAdapter.getPosition(savedBatteryCodeText), true);
        if (savedPanelCodeText != null && !savedPanelCodeText.isEmpty()) binding.photoGrid.photoTenth.setSelection(chokeAdapter.getPosition(savedPanelCodeText), true);
        if (savedCharging != null && !savedCharging.isEmpty()) binding.photoGrid.photoEleventh.setSelection(anotherVisitChargingAdapter.getPosition(savedCharging), true);
        if (savedSpeedText != null && !savedSpeedText.isEmpty()) binding.photoGrid.photoTwelfth.setSelection(partAdapter.getPosition(savedSpeedText), true);
        if (savedLoadCodeText != null && !savedLoadCodeText.isEmpty()) binding.photoGrid.photoThirteenth.setSelection(batteryCountAdapter.getPosition(savedLoadCodeText), true);
        // powerCutHourAdapter has a label row, so a saved 0.5 maps to row 1 and a saved 24 maps to
        // row 27.
        if (savedClientId2 != null && !savedClientId2.isEmpty()) binding.itemDetail.detailFirst.setSelection(powerCutHourAdapter.getPosition(savedClientId2), true);
        if (savedSerialNumber != null && !savedSerialNumber.isEmpty()) binding.spinnerSecond.setSelection(anotherVisitAdapter.getPosition(savedSerialNumber), true);
    }

    /**
     * Callback given to the load details adapter. It recomputes the total from the whole
     * loadDetails list rather than from the single item passed in.
     */
    private void refreshLoadList(GenusLoadDetailsModel item) {
        Log.w(TAG, "onViewCreated: load list " + loadDetails.size());
        showTotalLoadWattage(loadDetails);
    }

    /**
     * Shows the loader and hands a SignUploadTask, built with the file, request id and form
     * values, to NetworkUtils.checkConnection as its callback.
     */
    private void uploadFile(String type, String path, String id, File file, int requestId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new SignUploadTask(this, file, requestId, type, path, id));
    }

    /**
     * Snapshots every text input and the spinner-derived fields into a new draft entity and stores
     * it offline. That save then navigates to the dashboard.
     */
    private void collectFormData() {
        // These locals reuse the names of the noteOne to noteEight fields and shadow them, so the
        // fields stay unchanged. Each requireNonNull throws if an input returns null text.
        String noteOne = Objects.requireNonNull(binding.inputSeventh.getText()).toString().trim();
        String noteTwo = Objects.requireNonNull(binding.inputSixth.getText()).toString().trim();
        String noteThree = Objects.requireNonNull(binding.inputTwelfth.getText()).toString().trim();
        String noteFour = Objects.requireNonNull(binding.inputEleventh.getText()).toString().trim();
        String noteFive = Objects.requireNonNull(binding.inputSecond.getText()).toString().trim();
        String noteSix = Objects.requireNonNull(binding.inputTenth.getText()).toString().trim();
        String noteSeven = Objects.requireNonNull(binding.inputFifth.getText()).toString().trim();
        String noteEight = Objects.requireNonNull(binding.inputThird.getText()).toString().trim();
        String noteNine = Objects.requireNonNull(binding.inputNinth.getText()).toString().trim();
        String inputTen = Objects.requireNonNull(binding.photoGrid.photoFirst.getText()).toString().trim();
        String inputEleven = Objects.requireNonNull(binding.photoGrid.photoSecond.getText()).toString().trim();
        String inputTwelve = Objects.requireNonNull(binding.photoGrid.photoThird.getText()).toString().trim();
        String inputThirteen = Objects.requireNonNull(binding.itemRow.rowFirst.getText()).toString().trim();
        String inputFourteen = Objects.requireNonNull(binding.itemRow.rowSecond.getText()).toString().trim();
        String inputFifteen = Objects.requireNonNull(binding.itemRow.rowThird.getText()).toString().trim();
        String inputSixteen = Objects.requireNonNull(binding.itemRow.rowFourth.getText()).toString().trim();
        String inputSeventeen = Objects.requireNonNull(binding.itemRow.rowFifth.getText()).toString().trim();
        String inputEighteen = Objects.requireNonNull(binding.itemRow.rowSixth.getText()).toString().trim();
        String inputNineteen = Objects.requireNonNull(binding.itemRow.rowSeventh.getText()).toString().trim();
        String inputTwenty = Objects.requireNonNull(binding.footerSection.footerFirst.getText()).toString().trim();
        String inputTwentyOne = Objects.requireNonNull(binding.footerSection.footerSecond.getText()).toString().trim();
        String inputTwentyTwo = Objects.requireNonNull(binding.signature.signatureFirst.getText()).toString().trim();
        String inputTwentyThree = Objects.requireNonNull(binding.signature.signatureSecond.getText()).toString().trim();
        String inputTwentyFour = Objects.requireNonNull(binding.signature.signatureThird.getText()).toString().trim();
        String inputTwentyFive = Objects.requireNonNull(binding.signature.signatureFourth.getText()).toString().trim();
        Objects.requireNonNull(binding.inputEighth.getText()).toString().trim();
        String inputTwentySeven = Objects.requireNonNull(binding.inputFirst.getText()).toString().trim();
        String inputTwentyEight = Objects.requireNonNull(binding.inputFourth.getText()).toString().trim();

        // A fresh entity is built for each save. Its selectedId is the same id that
        // loadEngineerDetails later passes to findRoute.
        CallClosureGenusEntity data = new CallClosureGenusEntity();
        data.selectedId = selectedId;
        data.inputSecond = noteFive;
        data.inputTenth = noteSix;
        data.inputSeventh = noteOne;
        data.inputSixth = noteTwo;
        data.inputFifth = noteSeven;
        data.inputThird = noteEight;
        data.inputTwelfth = noteThree;
        data.inputEleventh = noteFour;
        data.inputNinth = noteNine;
        data.amc = amc;
        data.ownerName = ownerName;
        data.installationLocation = installationLocation;
        data.brandName = brandName;
        data.mainsConnection = mainsConnection;
        data.loadRemark = loadRemark;
        data.currentText = currentText;
        data.earthing = earthing;
        data.pointToPointWiring = pointToPointWiring;
        data.panelCodeText = panelCodeText;
        data.charging = charging;
        data.speedText = speedText;
        data.byPassPosition = byPassPosition;
        data.loadCodeText = loadCodeText;
        data.photoFirst = inputTen;
        data.photoSecond = inputEleven;
        data.faultType = faultType;
        data.photoThird = inputTwelve;
        data.rowFirst = inputThirteen;
        data.rowSecond = inputFourteen;
        data.rowThird = inputFifteen;
        data.rowFourth = inputSixteen;
        data.rowFifth = inputSeventeen;
        data.batteryCodeText = batteryCodeText;
        data.rowSixth = inputEighteen;
        data.rowSeventh = inputNineteen;
        data.engineerName = engineerName;
        data.footerFirst = inputTwenty;
        data.footerSecond = inputTwentyOne;
        data.signatureFirst = inputTwentyTwo;
        data.signatureSecond = inputTwentyThree;
        data.signatureThird = inputTwentyFour;
        data.signatureFourth = inputTwentyFive;
        data.batteryType = batteryType;
        data.clientId2 = clientId2;
        data.cableLength = cableLength;
        data.offlineKey = offlineKey;
        data.inputFirst = inputTwentySeven;
        data.inputFourth = inputTwentyEight;
        data.serialNumber = serialNumber;
        // The write runs on a background thread, and the dashboard navigation happens in its
        // onPostExecute.
        saveDalnoLiaOffline(data);
    }

    /**
     * Click handler of the success dialog's button: it closes the dialog first, then navigates to
     * the dashboard.
     */
    private void navigateToDashboard(Dialog dialog, View view) {
        dialog.dismiss();
        navController.navigate(R.id.action_dalnoLiaGenusFragment_to_dashboardFragment);
    }

    /**
     * Hides all 34 header items. resetScreenData calls it after clearing the action-taken inputs.
     */
    private void hideAllFields() {
        binding.headerSection.headerItem1.setVisibility(View.GONE);
        binding.headerSection.headerItem2.setVisibility(View.GONE);
        binding.headerSection.headerItem3.setVisibility(View.GONE);
        binding.headerSection.headerItem4.setVisibility(View.GONE);
        binding.headerSection.headerItem5.setVisibility(View.GONE);
        binding.headerSection.headerItem6.setVisibility(View.GONE);
        binding.headerSection.headerItem7.setVisibility(View.GONE);
        binding.headerSection.headerItem8.setVisibility(View.GONE);
        binding.headerSection.headerItem9.setVisibility(View.GONE);
        binding.headerSection.headerItem10.setVisibility(View.GONE);
        binding.headerSection.headerItem11.setVisibility(View.GONE);
        binding.headerSection.headerItem12.setVisibility(View.GONE);
        binding.headerSection.headerItem13.setVisibility(View.GONE);
        binding.headerSection.headerItem14.setVisibility(View.GONE);
        binding.headerSection.headerItem15.setVisibility(View.GONE);
        binding.headerSection.headerItem16.setVisibility(View.GONE);
        binding.headerSection.headerItem17.setVisibility(View.GONE);
        binding.headerSection.headerItem18.setVisibility(View.GONE);
        binding.headerSection.headerItem19.setVisibility(View.GONE);
        binding.headerSection.headerItem20.setVisibility(View.GONE);
        binding.headerSection.headerItem21.setVisibility(View.GONE);
        binding.headerSection.headerItem22.setVisibility(View.GONE);
        binding.headerSection.headerItem23.setVisibility(View.GONE);
        binding.headerSection.headerItem24.setVisibility(View.GONE);
        binding.headerSection.headerItem25.setVisibility(View.GONE);
        binding.headerSection.headerItem26.setVisibility(View.GONE);
        binding.headerSection.headerItem27.setVisibility(View.GONE);
        binding.headerSection.headerItem28.setVisibility(View.GONE);
        binding.headerSection.headerItem29.setVisibility(View.GONE);
        binding.headerSection.headerItem30.setVisibility(View.GONE);
        binding.headerSection.headerItem31.setVisibility(View.GONE);
        binding.headerSection.headerItem32.setVisibility(View.GONE);
        binding.headerSection.headerItem33.setVisibility(View.GONE);
        binding.headerSection.headerItem34.setVisibility(View.GONE);
    }

    /**
     * Fetches the warranty derived from the company invoice and writes the first display text into
     * inputEleventh. Its error handling matches checkWarranty.
     */
    private void fetchWarrantyForm(String serialNumber, String formType, int serialNumber2, String code) {
        showProgress();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                DalnoLiaGenusFragment.getDataService(DalnoLiaGenusFragment.this)
                        .fetchWarrantyFromDop(serialNumber, formType, serialNumber2, code)
                        .enqueue(new ApiCallback<List<WarrantyFromDOPBaseResponse>>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<List<WarrantyFromDOPBaseResponse>> call, Throwable t) {
                        DalnoLiaGenusFragment.callHideProgress(DalnoLiaGenusFragment.this);
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<List<WarrantyFromDOPBaseResponse>> call,
                                           ApiResponse<List<WarrantyFromDOPBaseResponse>> response) {
                        DalnoLiaGenusFragment.callHideProgress(DalnoLiaGenusFragment.this);
                        new StringBuilder().append("onResponse: ").append(response);

                        List<WarrantyFromDOPBaseResponse> body = response.body();

                        // Inside the callback this int code shadows the String code parameter of
                        // the method.
                        int code = response.code();
                        if (code == 401 || code == 403 || code == 500) {
                            try {
                                // A null error body throws here and lands in the catch below, so
                                // no message is shown.
                                String data = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(data);
                                AppUtils.showSnackbarLong(DalnoLiaGenusFragment.getBinding(DalnoLiaGenusFragment.this).layoutSecond,
                                        jsonObject.getString("message"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (body != null) {
                            List<WarrantyFromDOPBaseResponse> responses = response.body();
                            if (responses != null) {
                                // An empty list shows the no-data message. A first entry with no
                                // display text changes nothing.
                                if (responses.isEmpty()) {
                                    AppUtils.showBoldSnackbarShort(DalnoLiaGenusFragment.getBinding(DalnoLiaGenusFragment.this).layoutSecond,
                                            getString(R.string.noDataError));
                                } else {
                                    if (body.get(0).display != null && !body.get(0).display.isEmpty()) {
                                        new StringBuilder().append("onResponse: warranty form invoice ").append(body.get(0).display);
                                        DalnoLiaGenusFragment.getBinding(DalnoLiaGenusFragment.this).inputEleventh
                                                .setText(body.get(0).display.trim());
                                    }
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(DalnoLiaGenusFragment.getBinding(DalnoLiaGenusFragment.this).layoutSecond,
                                        getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(DalnoLiaGenusFragment.getBinding(DalnoLiaGenusFragment.this).layoutSecond,
                                    getString(R.string.no_orders_available_error_message));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(DalnoLiaGenusFragment.getBinding(DalnoLiaGenusFragment.this).layoutSecond,
                        getString(R.string.noNetworkMessage));
                DalnoLiaGenusFragment.callHideProgress(DalnoLiaGenusFragment.this);
            }
        });
    }
    private List<String> nameList;
    private List<EngineerComponentDetailsModel> modelEngineerComponentDetailsList;
    /**
     * Second copy of the problem-found response, set through setProblemFoundGenusDataList.
     */
    private List<ProblemFoundGenusDataListModel> problemFoundGenusDataList;
    private ArrayAdapter<String> adapter;
    private ArrayAdapter<String> adapterAddAction;
    private List<EngineerPCBListBaseModel> modelPCBItemList;
    private List<EngineerComponentDetailsModel> engineerComponentDetailsList2;
    private int intPlaceOfTesting;
    /**
     * When set, populateSpinners selects the place of testing whose trimmed name equals this text.
     */
    private String stringPart;
    /**
     * When set, populateSpinners selects the installation location with this name.
     */
    private String stringSpinnerItem4;
    /**
     * When set, populateSpinners selects the bypass switch entry with this name.
     */
    private String stringSpinnerItem5;
    private DalnoLiaBinding b;
    /**
     * When set, populateSpinners selects the inverter make with this name.
     */
    private String stringWebView1;
    /**
     * When set, populateSpinners selects the load type with this name.
     */
    private String stringSpinnerItem8;
    /**
     * When set, populateSpinners selects the LCD status with this name.
     */
    private String stringSpinnerItem7;
    private List<String> tListItems;
    private String intString;

    private final String[] clippingList = {"Both Neutral and Phase wire Taken", "With Top", "Direct Wire"};
    private final String[] listUps = {"UPS/NOR Switch", "UPS", "Normal"};
    /**
     * Refilled by populateSpinners from installationLocationList. The installation location
     * handler reads it by position.
     */
    private List<DalnoLiaGenusModel> batteryClosureModelList = new ArrayList<>();
    private List<DalnoLiaGenusModel> byPassModelList = new ArrayList<>();
    private List<DalnoLiaGenusModel> loadModelList = new ArrayList<>();
    private List<DalnoLiaGenusModel> lcdModelList = new ArrayList<>();
    /**
     * Holds the power cut timings that populateSpinners puts into the multi-select spinner.
     */
    private List<DalnoLiaGenusModel> powerCutModelList = new ArrayList<>();
    /**
     * Backs the inverter make spinner; each row's id and name are read from here.
     */
    private List<DalnoLiaGenusModel> inverterModelList = new ArrayList<>();
    private List<ProductTypeListGenusModel> productTypeModelList = new ArrayList<>();
    private String selectedText = "";
    private List<GenusLoadDetailsModel> loadDetailsList = new ArrayList<>();
    private Set<EngineerComponentDetailsModel> sComponentDetails = new HashSet<>();

    static void setProblemFoundGenusDataList(DalnoLiaGenusFragment fragment, List list) {
        fragment.problemFoundGenusDataList = list;
    }

    /**
     * Uploads the signature JPEG as a multipart file part plus three text parts holding the name,
     * latitude and longitude, then shows the first response message.
     */
    private void uploadSignature(String strIntent, String strLat, String strLongitude, File photoFile) {
        showProgress();
        NetworkUtils.checkConnection(getContext(), new NetworkUtils.ConnectionCallback() {
            @Override
            public void onConnected() {
                // The file is streamed as the body of the part named file, with an image wildcard
                // media type.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), photoFile);
                MultipartBody.Part fileBodyPart = MultipartBody.Part.createFormData("file", photoFile.getName(), requestBody);

                // size carries strIntent, which saveSignatureBitmap fills with the signer's name.
                RequestBody size = RequestBody.create(MediaType.parse("text/plain"), strIntent);
                RequestBody lat = RequestBody.create(MediaType.parse("text/plain"), strLat);
                RequestBody longitud = RequestBody.create(MediaType.parse("text/plain"), strLongitude);

                getDataService(DalnoLiaGenusFragment.this).uploadSign(fileBodyPart, size, lat, longitud)
                        .enqueue(new Callback<List<GenusUploadSignBaseModel>>() {
                    @Override
                    public void onFailure(@NotNull Call<List<GenusUploadSignBaseModel>> call, Throwable t) {
                        callHideProgress(DalnoLiaGenusFragment.this);
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<List<GenusUploadSignBaseModel>> call, Response<List<GenusUploadSignBaseModel>> response) {
                        callHideProgress(DalnoLiaGenusFragment.this);
                        new StringBuilder().append("onResponse: ").append(response);

                        List<GenusUploadSignBaseModel> model = response.body();
                        int responseCode = response.code();
                        // Only these three codes read the error body. Other codes fall through to
                        // the body check below.
                        switch (responseCode) {
                            case 401:
                            case 403:
                            case 500:
                                try {
                                    if (response.errorBody() != null) {
                                        String errObject = response.errorBody().string();
                                        JSONObject err = new JSONObject(errObject);

                                        AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).rootLayout, err.getString("message"));
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                break;
                        }
                        // The first element's msg is shown. A null or empty body shows the
                        // no-orders message.
                        if (model != null && !model.isEmpty()) {
                            String sCalSrno = model.get(0).callsrno;
                            AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).rootLayout, model.get(0).msg);
                        } else {
                            AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).rootLayout, getString(R.string.no_orders_available_error_message));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).rootLayout, getString(R.string.noNetworkMessage));
                callHideProgress(DalnoLiaGenusFragment.this);
            }
        });
    }

    static void setProgressDialog(DalnoLiaGenusFragment fragment, LoaderDialogFragment progressDialog) {
        fragment.progressDialog = progressDialog;
    }

    // Stores the signature as a JPEG in the public pictures folder and uploads it
    private void saveSignatureBitmap(Bitmap bitmap) {
        // The signer's name is read before any file work, so a null text throws before the image
        // is written.
        Editable text = binding.signatureNameInput.getText();
        Objects.requireNonNull(text);
        String strName = text.toString().trim();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The bitmap is encoded as JPEG at quality 90 into memory first; the bytes are written to
        // the file afterwards.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        // The target is a folder named after the app under the shared Pictures directory, created
        // when it is missing.
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name));
        if (!directory.exists()) {
            directory.mkdirs();
            directory.toString();
        }
        try {
            // The file name is the current time in milliseconds plus .jpg, so each save creates a
            // new file.
            File photoFile = new File(directory, Calendar.getInstance().getTimeInMillis() + ".jpg");
            FileOutputStream outputStream = new FileOutputStream(photoFile);
            outputStream.write(stream.toByteArray());
            // Tells the media scanner about the new file so gallery apps can list it.
            MediaScannerConnection.scanFile(getContext(), new String[]{photoFile.getPath()}, new String[]{"image/jpeg"}, null);
            outputStream.close();
            new StringBuilder().append("File Saved::--->").append(photoFile.getAbsolutePath());
            // The upload starts only after the file is written and closed. A write failure skips
            // it and only prints the stack trace.
            uploadSignature(strName, String.valueOf(latitude), String.valueOf(longitude), photoFile);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    static void setNameList(DalnoLiaGenusFragment fragment, List list) {
        fragment.nameList = list;
    }

    static void setTListItems(DalnoLiaGenusFragment fragment, List tListItems) {
        fragment.tListItems = tListItems;
    }

    static void setSelectedText(DalnoLiaGenusFragment fragment, String selectedText) {
        fragment.selectedText = selectedText;
    }

    /**
     * Refills the dropdown lists from the master data and builds each spinner with a label row. It
     * selects a saved name when the matching stringPart-style field is set, and it puts power cut
     * timings into a multi-select spinner instead.
     */
    private void populateSpinners(DalnoLiaGenusDataModel sResponse) {

        // Cleared first, so a second response replaces the lists rather than extending them.
        placeOfTestingList.clear();
        batteryClosureModelList.clear();
        byPassModelList.clear();
        loadModelList.clear();
        lcdModelList.clear();
        powerCutModelList.clear();
        inverterModelList.clear();
        productTypeModelList.clear();


        if (sResponse != null) {
            List<DalnoLiaGenusModel> testingPlaces = sResponse.placeOfTestingList;
            if (testingPlaces != null) {
                placeOfTestingList.addAll(testingPlaces);
            }
            List<DalnoLiaGenusModel> installationLocations = sResponse.installationLocationList;
            if (installationLocations != null) {
                batteryClosureModelList.addAll(installationLocations);
            }
            List<DalnoLiaGenusModel> byPassSwitches = sResponse.byPassSwitchList;
            if (byPassSwitches != null) {
                byPassModelList.addAll(byPassSwitches);
            }
            List<DalnoLiaGenusModel> loadTypeOptions = sResponse.loadTypeList;
            if (loadTypeOptions != null) {
                loadModelList.addAll(loadTypeOptions);
            }
            List<DalnoLiaGenusModel> lcdStatuses = sResponse.lcdStatusList;
            if (lcdStatuses != null) {
                lcdModelList.addAll(lcdStatuses);
            }
            List<DalnoLiaGenusModel> powerCutTimings = sResponse.powerCutTimingsList;
            if (powerCutTimings != null) {
                powerCutModelList.addAll(powerCutTimings);
            }
            List<DalnoLiaGenusModel> inverterMakes = sResponse.inverterMakeList;
            if (inverterMakes != null) {
                inverterModelList.addAll(inverterMakes);
            }
            List<ProductTypeListGenusModel> receivedProductTypes = sResponse.productTypeList;

            if (receivedProductTypes != null) {
                productTypeModelList.addAll(receivedProductTypes);
            }
            // Each block below follows the same pattern: a label plus the names, the listener,
            // then an optional preselection.
            if (placeOfTestingList != null && placeOfTestingList.size() > 0) {

                // For testing places A and B the array becomes label, A, B, so row 1 is element 0.
                String[] string = new String[placeOfTestingList.size() + 1];
                string[0] = "Select Place of Testing";
                for (DalnoLiaGenusModel model : placeOfTestingList) {
                    int Index = placeOfTestingList.indexOf(model);
                    string[Index + 1] = model.name;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, string);

                binding.siteDetailsLayout.placeOfTestingSpinner.setAdapter(adapter);
                binding.siteDetailsLayout.placeOfTestingSpinner.setOnItemSelectedListener(this);
                if (stringPart != null && !stringPart.isEmpty()) {
                    for (DalnoLiaGenusModel program : placeOfTestingList) {
                        String strPrgm = program.name.trim();
                        if (strPrgm.equals(stringPart)) {
                            binding.siteDetailsLayout.placeOfTestingSpinner.setSelection(adapter.getPosition(strPrgm), true);
                        }
                    }
                }

            }
            if (batteryClosureModelList != null && batteryClosureModelList.size() > 0) {
                String[] string = new String[batteryClosureModelList.size() + 1];
                string[0] = "Select Installation Location";
                for (DalnoLiaGenusModel model : batteryClosureModelList) {
                    int Index = batteryClosureModelList.indexOf(model);
                    string[Index + 1] = model.name;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, string);
                binding.siteDetailsLayout.installationLocationSpinner.setAdapter(adapter);
                binding.siteDetailsLayout.installationLocationSpinner.setOnItemSelectedListener(this);
                if (stringSpinnerItem4 != null && !stringSpinnerItem4.isEmpty()) {
                    for (DalnoLiaGenusModel program : batteryClosureModelList) {
                        String strPrgm = program.name.trim();
                        if (strPrgm.equals(stringSpinnerItem4)) {
                            binding.siteDetailsLayout.installationLocationSpinner.setSelection(adapter.getPosition(strPrgm), true);
                        }
                    }
                }
            }
            if (byPassModelList != null && byPassModelList.size() > 0) {
                String[] string = new String[byPassModelList.size() + 1];
                string[0] = "Bypass Position Switch";
                for (DalnoLiaGenusModel model : byPassModelList) {
                    int Index = byPassModelList.indexOf(model);
                    string[Index + 1] = model.name;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, string);
                binding.siteDetailsLayout.bypassSwitchSpinner.setAdapter(adapter);
                binding.siteDetailsLayout.bypassSwitchSpinner.setOnItemSelectedListener(this);
                if (stringSpinnerItem5 != null && !stringSpinnerItem5.isEmpty()) {
                    for (DalnoLiaGenusModel program : byPassModelList) {
                        String strPrgm = program.name.trim();
                        if (strPrgm.equals(stringSpinnerItem5)) {
                            binding.siteDetailsLayout.bypassSwitchSpinner.setSelection(adapter.getPosition(strPrgm), true);
                        }
                    }
                }
            }
            if (inverterModelList != null && inverterModelList.size() > 0) {
                String[] string = new String[inverterModelList.size() + 1];
                string[0] = "Select Inverter Make";
                for (DalnoLiaGenusModel model : inverterModelList) {
                    int Index = inverterModelList.indexOf(model);
                    string[Index + 1] = model.name;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, string);
                binding.siteDetailsLayout.inverterMakeSpinner.setAdapter(adapter);
                binding.siteDetailsLayout.inverterMakeSpinner.setOnItemSelectedListener(this);
                if (stringWebView1 != null && !stringWebView1.isEmpty()) {
                    for (DalnoLiaGenusModel program : inverterModelList) {
                        String strPrgm = program.name.trim();
                        if (strPrgm.equals(stringWebView1)) {
                            binding.siteDetailsLayout.inverterMakeSpinner.setSelection(adapter.getPosition(strPrgm), true);
                        }
                    }
                }
            }
            if (loadModelList != null && loadModelList.size() > 0) {
                String[] string = new String[loadModelList.size() + 1];
                string[0] = "Select Type of Load";
                for (DalnoLiaGenusModel model : loadModelList) {
                    int Index = loadModelList.indexOf(model);
                    string[Index + 1] = model.name;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, string);
                binding.loadDetailsLayout.loadTypeSpinner.setAdapter(adapter);
                binding.loadDetailsLayout.loadTypeSpinner.setOnItemSelectedListener(this);
                if (stringSpinnerItem8 != null && !stringSpinnerItem8.isEmpty()) {
                    for (DalnoLiaGenusModel program : loadModelList) {
                        String strPrgm = program.name.trim();
                        if (strPrgm.equals(stringSpinnerItem8)) {
                            binding.loadDetailsLayout.loadTypeSpinner.setSelection(adapter.getPosition(strPrgm), true);
                        }
                    }
                }
            }
            if (powerCutModelList != null && powerCutModelList.size() > 0) {
                String[] string = new String[powerCutModelList.size() + 1];
                string[0] = "Select Power cut Timings";
                for (DalnoLiaGenusModel model : powerCutModelList) {
                    int Index = powerCutModelList.indexOf(model);
                    string[Index + 1] = model.name;
                }
                // Power cut timings use the multi-select spinner, with multi-selection turned on
                // and only the label row selected at first.
                binding.powerCutLayout.powerCutTimingsSpinner.setItems(string);
                binding.powerCutLayout.powerCutTimingsSpinner.enableMultiSelection(true);
                binding.powerCutLayout.powerCutTimingsSpinner.setSelection(new int[]{0});
            }


            if (lcdModelList != null && lcdModelList.size() > 0) {
                String[] string = new String[lcdModelList.size() + 1];
                string[0] = "Select LCD Status";
                for (DalnoLiaGenusModel model : lcdModelList) {
                    int Index = lcdModelList.indexOf(model);
                    string[Index + 1] = model.name;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, string);
                binding.lcdLayout.lcdStatusSpinner.setAdapter(adapter);
                binding.lcdLayout.lcdStatusSpinner.setOnItemSelectedListener(this);
                if (stringSpinnerItem7 != null && !stringSpinnerItem7.isEmpty()) {
                    for (DalnoLiaGenusModel program : lcdModelList) {
                        String strPrgm = program.name.trim();
                        if (strPrgm.equals(stringSpinnerItem7)) {
                            binding.lcdLayout.lcdStatusSpinner.setSelection(adapter.getPosition(strPrgm), true);
                        }
                    }
                }
            }
        }

    }

    /**
     * Forwards to calculateAddedActionTakenAmount so that helper classes can update the amount
     * total.
     */
    static void callApplyActionTakenList(DalnoLiaGenusFragment fragment, List list) {
        fragment.calculateAddedActionTakenAmount(list);
    }

    /**
     * Shows a full-screen success dialog with the given message. Its button is the way out, and it
     * leads to the dashboard.
     */
    private void showUploadSuccessDialog(String msg) {
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        //Set Content View to the Screen
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);

        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // setCanceledOnTouchOutside(true) also turns cancelling on, so calling
        // setCancelable(false) after it leaves neither the back key nor an outside touch able to
        // close the dialog.
        dialog.setCancelable(false);
        //Set Animation for Dialog
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        //Resize Dialog
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The window's layout params are copied and widened to fill the screen, then applied just
        // before show.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tv = dialog.findViewById(R.id.tv_mSuccess);
        tv.setText(msg);
        TextView tv1 = dialog.findViewById(R.id.tv_mSuccessOkay);
        // A view holds one click listener, so the lambda set on the next line replaces this one.
        tv1.setOnClickListener(this);
        tv1.setOnClickListener(v -> navigateToDashboard(dialog, v));
        window.setAttributes(lp);
        dialog.show();

    }

    static void callApplyActionTaken(DalnoLiaGenusFragment fragment, GenusAddedActionTakenListModel model) {
        fragment.removeActionTaken(model);
    }

    /**
     * Alias of dismissProgressDialog that all network callbacks use.
     */
    public void hideProgress() {
        dismissProgressDialog();
    }

    // Shows the loader unless one is already visible
    public void showProgress() {
        // LoaderDialogFragment is shown through the platform fragment manager, which matches the
        // android.app.DialogFragment type used here.
        DialogFragment dialogFragment = progressDialog;
        if (dialogFragment == null || dialogFragment.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    static void callApplyPcbReplaced(DalnoLiaGenusFragment fragment, GenusAddedPCBReplacedActionTakenModel model) {
        fragment.removePcbReplacedActionTaken(model);
    }

    /**
     * Stores the draft on a background thread, then shows a confirmation, navigates to the
     * dashboard and hides the loader.
     */
    private void saveDalnoLiaOffline(CallClosureGenusEntity entity) {
        class SaveDalnoLiaOffline extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                // bindRoute writes the entity in doInBackground, so the database write stays off
                // the main thread.
                ServiceFactory.getInstance(requireContext()).getAppDatabase().retailerDao().bindRoute(entity);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).rootLayout, " Call closure data stored Offline");
                getNavController(DalnoLiaGenusFragment.this).navigate(R.id.action_dalnoLiaGenusFragment_to_dashboardFragment);
                callHideProgress(DalnoLiaGenusFragment.this);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                callShowProgress(DalnoLiaGenusFragment.this);
            }

        }
        SaveDalnoLiaOffline we = new SaveDalnoLiaOffline();
        we.execute();
    }

    /**
     * Empties the action-taken inputs, so the next component entry starts blank.
     */
    private void clearForm() {
        binding.layoutActionTaken.edComponentQuantity.setText("");
        binding.layoutActionTaken.edDefectivePcbSerialNumber.setText("");
        binding.layoutActionTaken.edPartPendingQuantity.setText("");
        binding.layoutActionTaken.edPcbRemarks.setText("");
        binding.layoutActionTaken.edRevenueToBeCollected.setText("");
    }

    /**
     * Clears the action-taken inputs and hides the header items. refreshViews and
     * callResetScreenData both come here.
     */
    private void resetScreenData() {
        clearForm();
        hideAllFields();
    }

    private void refreshViews() {
        resetScreenData();
    }

    static void callResetScreenData(DalnoLiaGenusFragment fragment) {
        fragment.resetScreenData();
    }
    private LoadDetailsAdapter closureHelper;


    /**
     * Sends the whole closure as one request. When the first response element reports success 1,
     * it posts a task status update that leads to the success dialog.
     */
    private void submitCloseCall(String call_closed_option, String voltage, String power_failure_timing,
                                 String rectifier_discharge_volts, int action_taken, String problem_found,
                                 String old_battery_model_no, int old_battery_condition, int old_battery_residual_reserve_time,
                                 String old_battery_date_code, String old_sr_no, int old_age_of_battery,
                                 int old_confirm_not_on_warranty, int old_battery_remarks, String new_battery_model_no,
                                 String new_battery_sr_no, String new_battery_date_code, String new_battery_specify_warranty,
                                 String tax_invoice, String tax_invoice_date, String invoice_value, String invoice_delay_reason,
                                 String dc_no, String dc_date, String customer_po_no, String expected_replacement_date,
                                 int product_seal, String retention_foc_amt, String reason,
                                 String old_battery_taken_by, String old_battery_handed_to,
                                 int mains_connection, int wire_option,
                                 String used_wire_for_connection, String wire_other,
                                 String wire_cross_section_area, String power_failure_message_generator,
                                 String power_failure_message_no_normal, String remark_observation,
                                 String signature_engineer_photo, String signature_engineer,
                                 String signature_engineer_name, String signature_customer_photo,
                                 String signature_customer, int earthing, String signature_customer_name,
                                 String customer_feedback, String engineer_comment,
                                 String closure_date, String closure_time) {

        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                ApiService apiService = dataService;
                apiService.submitCloseCall(call_closed_option, voltage, power_failure_timing, rectifier_discharge_volts,
                        action_taken, problem_found, old_battery_model_no, old_battery_condition, old_battery_residual_reserve_time,
                        old_battery_date_code, old_sr_no, old_age_of_battery, old_confirm_not_on_warranty,
                        old_battery_remarks, new_battery_model_no, new_battery_sr_no, new_battery_date_code,
                        new_battery_specify_warranty, tax_invoice, tax_invoice_date, invoice_value, invoice_delay_reason,
                        dc_no, dc_date, customer_po_no, expected_replacement_date, product_seal, retention_foc_amt,
                        reason, old_battery_taken_by, old_battery_handed_to,
                        mains_connection, wire_option, used_wire_for_connection, wire_other, wire_cross_section_area,
                        power_failure_message_generator, power_failure_message_no_normal, remark_observation,
                        signature_engineer_photo, signature_engineer, signature_engineer_name, signature_customer_photo,
                        signature_customer, earthing, signature_customer_name, customer_feedback, engineer_comment,
                        closure_date, closure_time).enqueue(new Callback<List<GenusAcceptPartsUpdateStatusResponseModel>>() {
                    @Override
                    public void onFailure(@NotNull Call<List<GenusAcceptPartsUpdateStatusResponseModel>> call, Throwable throwable) {
                        hideProgress();
                        new StringBuilder().append("onFailure: ").append(throwable.getMessage());
                    }

                    @Override
                    public void onResponse(Call<List<GenusAcceptPartsUpdateStatusResponseModel>> call, Response<List<GenusAcceptPartsUpdateStatusResponseModel>> response) {
                        hideProgress();
                        new StringBuilder().append("onResponse: ").append(response);
                        List<GenusAcceptPartsUpdateStatusResponseModel> acceptPartsList = response.body();
                        int status = response.code();
                        // Error codes only add a message. The body check below still runs and
                        // shows the no-orders message when the body is null.
                        if (status == 401 || status == 403 || status == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String errorRes = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(errorRes);
                                    String message = jsonObject.getString("message");
                                    AppUtils.showBoldSnackbarShort(binding.layoutSecond, message);
                                }
                            } catch (Exception exc) {
                                exc.printStackTrace();
                            }
                        }

                        if (acceptPartsList != null) {
                            // Only the first element is read: success 0 shows its message, success
                            // 1 moves on to the status update, and any other value shows nothing.
                            if (acceptPartsList.get(0).success == 0) {
                                AppUtils.showBoldSnackbarShort(binding.layoutSecond, acceptPartsList.get(0).message);
                            } else if (acceptPartsList.get(0).success == 1) {
                                // The status update carries the task id, employee, client, last
                                // known address and coordinates, with status 5.
                                UpdateTaskStatusModel update = new UpdateTaskStatusModel();
                                update.taskId = selectedId;
                                update.agentId = employeeId;
                                update.clientId = clientId;
                                update.status = 5;
                                update.address = address;
                                update.latitude = latitude;
                                update.longitude = longitude;
                                addTaskStatus(update);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.layoutSecond, getString(R.string.no_orders_available_error_message));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.layoutSecond, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }


    /**
     * Sends one action-taken entry as a multipart request with nine text parts and two photo
     * parts. It then resets the action-taken section and reloads both lists for the complaint.
     */
    private void uploadComponentReplacement(String complaint_ref_no, int problem_found, int battery_condition, int battery_erratic, int residual_reserve_time,
                                            int evidence_exist, int cell_no, int cell_volt_short, int failed_cell_no, String defect_battery_date_code,
                                            String new_battery_date_code) {

        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The two date-code arguments are photo paths, and both are wrapped as files
                // before any check.
                File defectivePhotoFile = new File(defect_battery_date_code);
                File newPhotoFile = new File(new_battery_date_code);
                ApiService apiService = dataService;
                // Each text value becomes a multipart/form-data part, with int values turned into
                // their decimal text.
                RequestBody complaintRefRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), complaint_ref_no);
                RequestBody problemFoundRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(problem_found));
                RequestBody batteryConditionRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(battery_condition));
                RequestBody batteryErraticRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(battery_erratic));
                RequestBody residualReserveTimeRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(residual_reserve_time));
                RequestBody evidenceExistRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(evidence_exist));
                RequestBody cellNoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(cell_no));
                RequestBody cellVoltShortRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(cell_volt_short));
                RequestBody failedCellNoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(failed_cell_no));

                MultipartBody.Part defectPartBattery;
                RequestBody requestDefectFile;
                // "file" for both paths means no photos were taken: send empty image parts
                if (defect_battery_date_code.equals("file") && new_battery_date_code.equals("file")) {
                    // Both parts get an empty body here but still carry the name of the File built
                    // from the path string.
                    requestDefectFile = RequestBody.create(MediaType.parse("image/*"), "");
                    defectPartBattery = MultipartBody.Part.createFormData("DefectiveComponentPhoto", defectivePhotoFile.getName(), requestDefectFile);
                    requestDefectFile = RequestBody.create(MediaType.parse("image/*"), "");
                } else {
                    // Here the photo files themselves are read as the part bodies.
                    requestDefectFile = RequestBody.create(MediaType.parse("image/*"), defectivePhotoFile);
                    defectPartBattery = MultipartBody.Part.createFormData("DefectiveComponentPhoto", defectivePhotoFile.getName(), requestDefectFile);
                    requestDefectFile = RequestBody.create(MediaType.parse("image/*"), newPhotoFile);
                }
                // Built after the branch, so it uses whichever body the branch left in
                // requestDefectFile: the new photo or an empty body.
                MultipartBody.Part newPartBattery = MultipartBody.Part.createFormData("NewComponentPhoto", newPhotoFile.getName(), requestDefectFile);

                apiService.addCallCloseComponent(complaintRefRequestBody, problemFoundRequestBody, batteryConditionRequestBody,
                        batteryErraticRequestBody, residualReserveTimeRequestBody, evidenceExistRequestBody, cellNoRequestBody,
                        cellVoltShortRequestBody, failedCellNoRequestBody, defectPartBattery, newPartBattery).enqueue(new Callback<List<GenusAcceptPartsUpdateStatusResponseModel>>() {
                    @Override
                    public void onFailure(@NotNull Call<List<GenusAcceptPartsUpdateStatusResponseModel>> call, Throwable throwable) {
                        hideProgress();
                        new StringBuilder().append("onFailure: ").append(throwable.getMessage());
                    }

                    @Override
                    public void onResponse(Call<List<GenusAcceptPartsUpdateStatusResponseModel>> call, Response<List<GenusAcceptPartsUpdateStatusResponseModel>> response) {
                        hideProgress();
                        new StringBuilder().append("onResponse: ").append(response);
                        List<GenusAcceptPartsUpdateStatusResponseModel> acceptPartsList = response.body();
                        int status = response.code();
                        if (status == 401 || status == 403 || status == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String errorRes = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(errorRes);
                                    String message = jsonObject.getString("message");
                                    AppUtils.showBoldSnackbarShort(binding.layoutSecond, message);
                                }
                            } catch (Exception exc) {
                                exc.printStackTrace();
                            }
                        }

                        if (acceptPartsList != null) {
                            AppUtils.showBoldSnackbarShort(binding.layoutSecond, acceptPartsList.get(0).message);
                            // Only on success are the PCB component id and the selected value
                            // cleared; the form below is reset either way.
                            if (acceptPartsList.get(0).success == 1) {
                                pcbCompId = null;
                                setSelectedValue(DalnoLiaGenusFragment.this, "");
                            }
                            binding.headerSection.inputSeventh.setImageDrawable(null);
                            binding.headerSection.inputNinth.setImageDrawable(null);
                            binding.headerSection.imageEighth.setSelection(0);
                            binding.headerSection.layoutFirst.setSelection(0);
                            binding.headerSection.itemRow.setSelection(0);
                            binding.headerSection.imageNinth.setSelection(0);
                            binding.headerSection.iconEleventh.setSelection(0);
                            binding.headerSection.itemDetail.setSelection(0);
                            binding.headerSection.iconTwelfth.setSelection(0);
                            binding.headerSection.signature.setSelection(0);
                            binding.headerSection.wireOptions.setSelection(0);
                            binding.headerSection.inputFirst.setText("");
                            binding.headerSection.checkFirst.setText("");
                            binding.headerSection.buttonFourth.setText("");
                            binding.headerSection.buttonThird.setText("");
                            binding.headerSection.inputRemark.setText("");
                            clearForm();
                            // The complaint number typed in inputSecond is the code for both list
                            // reloads, with the panel flag off.
                            String query = binding.inputSecond.getText().toString().trim();
                            loadActionTaken(query, false);
                            loadProblemFound(query, false);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.layoutSecond, getString(R.string.no_orders_available_error_message));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.layoutSecond, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }


    /**
     * Uploads a PCB replacement with twelve text parts plus the defective and good PCB photos,
     * then clears both previews and reloads the lists.
     */
    private void uploadPcbReplacement(String txtTVSReplace, String txtTVSLm317,
                                      String txtCapacitorOne, String txtCapacitorTwo,
                                      int complaint_ref_no, int inverter_lag_no, int tvs_no,
                                      int lm317_dcc, int ins_switch_no, int opto,
                                      String defect_battery_complaint_ref, String new_battery_remark,
                                      String defect_battery_date_code, String new_battery_date_code) {

        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                File defectivePhotoFile = new File(defect_battery_date_code);
                File newPhotoFile = new File(new_battery_date_code);
                ApiService apiService = dataService;
                // Each value becomes a multipart/form-data text part, in the order that
                // addReplacedPcb takes them.
                RequestBody txtTVSReplaceRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), txtTVSReplace);
                RequestBody txtTVSLm317RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(txtTVSLm317));
                RequestBody txtCapacitorOneRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(txtCapacitorOne));
                RequestBody txtCapacitorTwoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(txtCapacitorTwo));
                RequestBody complaintRefRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(complaint_ref_no));
                RequestBody inverterLagNoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(inverter_lag_no));
                RequestBody tvsNoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(tvs_no));
                RequestBody lm317DccRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(lm317_dcc));
                RequestBody insSwitchNoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(ins_switch_no));
                RequestBody optoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(opto));
                RequestBody defectBatteryCompRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(defect_battery_complaint_ref));
                RequestBody newBatteryRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(new_battery_remark));
                // Both files are read as image bodies; there is no empty-body branch in this
                // method.
                RequestBody requestDefectFile = RequestBody.create(MediaType.parse("image/*"), defectivePhotoFile);
                MultipartBody.Part defectPartBattery = MultipartBody.Part.createFormData("DefectivePCBImage", defectivePhotoFile.getName(), requestDefectFile);
                requestDefectFile = RequestBody.create(MediaType.parse("image/*"), newPhotoFile);
                MultipartBody.Part newPartBattery = MultipartBody.Part.createFormData("GoodPCBImage", newPhotoFile.getName(), requestDefectFile);
                apiService.addReplacedPcb(
                        txtTVSReplaceRequestBody,
                        txtTVSLm317RequestBody,
                        txtCapacitorOneRequestBody,
                        txtCapacitorTwoRequestBody,
                        complaintRefRequestBody,
                        inverterLagNoRequestBody,
                        tvsNoRequestBody,
                        lm317DccRequestBody,
                        insSwitchNoRequestBody,
                        optoRequestBody,
                        defectBatteryCompRequestBody,
                        newBatteryRequestBody,
                        defectPartBattery,
                        newPartBattery).enqueue(new Callback<List<AddReplacedPCBBaseResponseModel>>() {
                    @Override
                    public void onFailure(@NotNull Call<List<AddReplacedPCBBaseResponseModel>> call, Throwable throwable) {
                        hideProgress();
                        new StringBuilder().append("onFailure: ").append(throwable.getMessage());
                    }

                    @Override
                    public void onResponse(Call<List<AddReplacedPCBBaseResponseModel>> call, Response<List<AddReplacedPCBBaseResponseModel>> response) {
                        hideProgress();
                        new StringBuilder().append("onResponse: ").append(response);
                        List<AddReplacedPCBBaseResponseModel> responseBaseModels = response.body();
                        int status = response.code();
                        if (status == 401 || status == 403 || status == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String errorRes = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(errorRes);
                                    String message = jsonObject.getString("message");
                                    AppUtils.showBoldSnackbarShort(binding.layoutSecond, message);
                                }
                            } catch (Exception exc) {
                                exc.printStackTrace();
                            }
                        }

                        if (responseBaseModels != null) {
                            // The first element's message is shown whatever its result, and the
                            // previews and lists are refreshed whenever the body is not null.
                            AppUtils.showBoldSnackbarShort(binding.layoutSecond, responseBaseModels.get(0).message);
                            binding.headerSection.inputEighth.setImageDrawable(null);
                            binding.headerSection.inputTenth.setImageDrawable(null);
                            String query = binding.inputSecond.getText().toString().trim();
                            loadActionTaken(query, false);
                            loadProblemFound(query, false);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.layoutSecond, getString(R.string.no_orders_available_error_message));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.layoutSecond, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Uploads a unit serial photo together with the complaint number and the faulty serial typed
     * in the form.
     */
    private void submitPhotos(File photo, int photoCount) {
        String complaintNo = binding.inputSecond.getText().toString().trim();
        String faultySerialNo = binding.inputTenth.getText().toString().trim();
        uploadImageFile(photo, complaintNo, faultySerialNo);
    }
    private int selectedPosition;
    private String address;
    private final String[] wiringOptions = {"Both Neutral and Phase wire Taken", "With Top", "Direct Wire"};
    private final String[] switchOptions = {"UPS/NOR Switch", "UPS", "Normal"};


    /**
     * Posts the task status. On a true status flag it resets the screen and shows the success
     * dialog; otherwise it shows the no-data message.
     */
    private void addTaskStatus(UpdateTaskStatusModel sendMessageModel) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getDataService(DalnoLiaGenusFragment.this).updateTaskStatus(sendMessageModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgress();
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse orderBaseResponse;
                        new StringBuilder().append("onResponse: ").append(response);
                        orderBaseResponse = response.body();
                        int code = response.code();
                        // Only 401 and 500 parse the error body here. A null error body throws
                        // into the catch.
                        if (code == 401 || code == 500) {
                            try {
                                String string = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(string);
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, jsonObject.getString("message"));
                            } catch (Exception eh) {
                                eh.printStackTrace();
                            }
                        }
                        if (orderBaseResponse != null && orderBaseResponse.getStatus()) {
                            orderBaseResponse.getData();
                            callRefreshViews(DalnoLiaGenusFragment.this);
                            showUploadSuccessDialog("Call Closure submitted successfully");
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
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
     * Forwards to showPartSubTypes; loadParts calls it from its callback.
     */
    static void showPartsList(DalnoLiaGenusFragment fragment, List filteredList) {
        fragment.showPartSubTypes(filteredList);
    }

    /**
     * Sends the new date of purchase for a unit and shows the first response message.
     */
    private void updateDOPValues(SubmitDalnoLiaUpdateDOPModel submitDalnoLiaUpdateDOPModel) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getDataService(DalnoLiaGenusFragment.this).updateDop(submitDalnoLiaUpdateDOPModel).enqueue(new ApiCallback<List<GenusUpdateDOPBaseModel>>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<List<GenusUpdateDOPBaseModel>> call, Throwable t) {
                        hideProgress();
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<List<GenusUpdateDOPBaseModel>> call, ApiResponse<List<GenusUpdateDOPBaseModel>> response) {
                        hideProgress();
                        new StringBuilder().append("onResponse: ").append(response);
                        List<GenusUpdateDOPBaseModel> orderBaseResponse = response.body();
                        int code = response.code();
                        if (code == 401 || code == 403 || code == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String string = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(string);
                                    AppUtils.showSnackbarLong(binding.rootLayout, jsonObject.getString("message"));
                                }
                            } catch (Exception eh) {
                                eh.printStackTrace();
                            }
                        }
                        if (orderBaseResponse != null) {
                            final String unitSerialNo = orderBaseResponse.get(0).unitSerialNo;
                            final String warranty = orderBaseResponse.get(0).warranty;
                            AppUtils.showSnackbarLong(binding.rootLayout, orderBaseResponse.get(0).msg);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_orders_available_error_message));
                        }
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

    static void callHideAllFields(DalnoLiaGenusFragment fragment) {
        fragment.hideAllFields();
    }

    /**
     * Uploads an image as the image part with two text parts. On status 1 it shows the message and
     * loads the local file into callSrImage.
     */
    private void uploadImageFile(File file, String selectedFrom, String getText) {

        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The file body and both text parts are sent as multipart/form-data.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("image",
                        file.getName(), requestFile);
                RequestBody fromHeader = RequestBody.create(MediaType.parse("multipart/form-data"), selectedFrom);
                RequestBody callsrno = RequestBody.create(MediaType.parse("multipart/form-data"), getText);

                getDataService(DalnoLiaGenusFragment.this).updateCallSrNumber(body, fromHeader, callsrno).enqueue(new ApiCallback<List<GenusUpdateCallSRNumberBaseModel>>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<List<GenusUpdateCallSRNumberBaseModel>> call, Throwable t) {
                        hideProgress();
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<List<GenusUpdateCallSRNumberBaseModel>> call, ApiResponse<List<GenusUpdateCallSRNumberBaseModel>> response) {
                        hideProgress();
                        new StringBuilder().append("onResponse: ").append(response);
                        List<GenusUpdateCallSRNumberBaseModel> orderBaseResponse = response.body();
                        int code = response.code();
                        if (code == 401 || code == 403 || code == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String string = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(string);
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, jsonObject.getString("message"));
                                }
                            } catch (Exception eh) {
                                eh.printStackTrace();
                            }
                        }
                        if (orderBaseResponse != null) {
                            final String callSrNo = orderBaseResponse.get(0).callsrno;
                            final String srNumber = orderBaseResponse.get(0).srnumber;
                            // Only status 1 shows the message and updates the preview; other
                            // statuses show nothing.
                            if (orderBaseResponse.get(0) != null && orderBaseResponse.get(0).status == 1) {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, orderBaseResponse.get(0).msg);
                                ImageLoader.with(requireActivity()).load(file.getAbsolutePath()).into(binding.callSrImage);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_orders_available_error_message));
                        }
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

    static void callHideProgress(DalnoLiaGenusFragment fragment) {
        // These call helpers give the callbacks and helper tasks access to private methods through
        // a fragment reference.
        fragment.hideProgress();
    }

    static void callRefreshViews(DalnoLiaGenusFragment fragment) {
        fragment.refreshViews();
    }

    static void callSaveClosureEntity(DalnoLiaGenusFragment fragment, CallClosureGenusEntity entity) {
        fragment.saveDalnoLiaOffline(entity);
    }

    static void callShowClosureData(DalnoLiaGenusFragment fragment, DalnoLiaGenusDataModel model) {
        fragment.populateSpinners(model);
    }

    static void callShowUploadSuccessDialog(DalnoLiaGenusFragment fragment, String message) {
        fragment.showUploadSuccessDialog(message);
    }

    static void callShowProgress(DalnoLiaGenusFragment fragment) {
        fragment.showProgress();
    }

    static void callAddTaskStatus(DalnoLiaGenusFragment fragment, UpdateTaskStatusModel model) {
        fragment.addTaskStatus(model);
    }

    /**
     * Sums the amount of every added action and shows the total. Amounts of 150 and 200 give 350,
     * and an empty list shows 0.
     */
    private void calculateAddedActionTakenAmount(List<GenusAddedActionTakenListModel> amountModel) {
        int amount = 0;
        for (GenusAddedActionTakenListModel addedActionTakenListModel : amountModel) {
            // This is int addition, so a total above Integer.MAX_VALUE wraps to a negative number.
            amount = amount + addedActionTakenListModel.amount;
            new StringBuilder().append("addedActionTakenAmountCalculations: amount ").append(addedActionTakenListModel.amount);
        }
        binding.amountText.setText(String.valueOf(amount));
    }

    /**
     * Shows the total as the sum of wattage times quantity over all rows, then hands the list to
     * the recycler adapter. Rows of 100 W times 2 and 60 W times 3 give 380.
     */
    private void showTotalLoadWattage(List<GenusLoadDetailsModel> loadDetails) {
        binding.totalLoadWattageText.setVisibility(View.VISIBLE);
        int totalLoadWatt = 0;
        for (GenusLoadDetailsModel loadsum : loadDetails) {
            totalLoadWatt = totalLoadWatt + (loadsum.totalLoadWattage * loadsum.quantity);
        }
        binding.totalLoadWattageText.setText("Total Load wattage    " + totalLoadWatt);
        // closureHelper is created in onViewCreated, so this method must not run before that.
        closureHelper.setItems(loadDetails);
    }

    /**
     * Deletes an added action on the server with the employee id and the remarks text, then
     * reloads the added actions using the remarks text as the code.
     */
    private void removeActionTaken(GenusAddedActionTakenListModel genusAddedActionTakenListModel) {

        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                String remarks = binding.remarksInput.getText().toString().trim();
                // Integer.parseInt throws NumberFormatException when the stored employee id is not
                // a number, before any request is sent.
                getDataService(DalnoLiaGenusFragment.this).deleteCallActionTaken(genusAddedActionTakenListModel.id, Integer.parseInt(getEmployeeId(DalnoLiaGenusFragment.this)), remarks).enqueue(new ApiCallback<List<GenusAcceptPartsUpdateStatusResponseModel>>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<List<GenusAcceptPartsUpdateStatusResponseModel>> call, @NotNull Throwable t) {
                        new StringBuilder().append("onFailure: ").append(t.toString());
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<List<GenusAcceptPartsUpdateStatusResponseModel>> call, @NotNull ApiResponse<List<GenusAcceptPartsUpdateStatusResponseModel>> response) {
                        hideProgress();
                        new StringBuilder().append("onResponse: ").append(response);
                        List<GenusAcceptPartsUpdateStatusResponseModel> orderBaseResponse = response.body();
                        if (orderBaseResponse != null) {
                            String lastFilterText = binding.remarksInput.getText().toString().trim();
                            loadActionTaken(lastFilterText, true);
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, orderBaseResponse.get(0).message);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_orders_available_error_message));

                        }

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

    static DalnoLiaBinding getBinding(DalnoLiaGenusFragment fragment) {
        return fragment.binding;
    }

    /**
     * Deletes an added PCB replacement the same way removeActionTaken does, but only shows the
     * server message and does not reload.
     */
    private void removePcbReplacedActionTaken(GenusAddedPCBReplacedActionTakenModel genusAddedPcbReplacedActionTakenModel) {

        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                String remarks = binding.remarksInput.getText().toString().trim();
                getDataService(DalnoLiaGenusFragment.this).deleteCallPcb(genusAddedPcbReplacedActionTakenModel.id, Integer.parseInt(getEmployeeId(DalnoLiaGenusFragment.this)), remarks).enqueue(new ApiCallback<List<GenusAcceptPartsUpdateStatusResponseModel>>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<List<GenusAcceptPartsUpdateStatusResponseModel>> call, @NotNull Throwable t) {
                        new StringBuilder().append("onFailure: ").append(t.toString());
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<List<GenusAcceptPartsUpdateStatusResponseModel>> call, @NotNull ApiResponse<List<GenusAcceptPartsUpdateStatusResponseModel>> response) {
                        hideProgress();
                        new StringBuilder().append("onResponse: ").append(response);
                        List<GenusAcceptPartsUpdateStatusResponseModel> orderBaseResponse = response.body();
                        if (orderBaseResponse != null) {

                            AppUtils.showBoldSnackbarShort(binding.rootLayout, orderBaseResponse.get(0).message);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_orders_available_error_message));

                        }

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

    static String getBatteryCodeText(DalnoLiaGenusFragment fragment) {
        return fragment.batteryCodeText;
    }

    /**
     * Deletes the local component row keyed by compReplacedId on a background thread;
     * onPostExecute does nothing further.
     */
    private void loadMasterData() {

        class GetData extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                ServiceFactory.getInstance(requireContext()).getDatabase().componentDao()
                        .deleteById(compReplacedId);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }

        GetData getData = new GetData();
        getData.execute();

    }

    static String getEmployeeId(DalnoLiaGenusFragment fragment) {
        return fragment.employeeId;
    }

    /**
     * Adds the type C components to componentSet and lists one row per set element in the part sub
     * type spinner. The set is not cleared here, so rows build up across responses.
     */
    private void setupPartSubTypeSpinner(List<EngineerComponentDetailsModel> typedList1, String type) {

        if (typedList1 != null && typedList1.size() > 0) {
            for (int i = 0; i < typedList1.size(); i++) {
                componentSet.add(typedList1.get(i));
            }
            if (componentSet != null && componentSet.size() > 0) {
                new StringBuilder().append("getAllMasterDatabasedOnType: Size ").append(componentSet.size());
                components = new ArrayList<>(componentSet);
            }

            if (components != null && components.size() > 0) {
                new StringBuilder().append("onCreate: region list ").append(components.size());
                // A label row plus one partSubType per component, so a sub type repeated across
                // components appears once per component.
                String[] speedArr = new String[components.size() + 1];
                speedArr[0] = "Select Part Sub Type";
                for (EngineerComponentDetailsModel model : components) {
                    // The row index after the label, found with indexOf, which is exact because
                    // the list came from a set.
                    int position = components.indexOf(model) + 1;
                    speedArr[position] = model.partSubType;
                }
                ArrayAdapter<String> adaptera = new ArrayAdapter<String>
                        (requireActivity(), android.R.layout.simple_spinner_dropdown_item, speedArr);

                binding.partSubTypeLayout.primarySpinner.setAdapter(adaptera);
                binding.partSubTypeLayout.primarySpinner.setOnItemSelectedListener(this);
                binding.partSubTypeLayout.primarySpinner.setTitle("Select Part Sub Type");
            }

        }
    }

    /**
     * Shows the drawn signature, then writes and uploads it when external storage is mounted.
     */
    @Override
    public void onSignatureSaved(Bitmap bitmap) {
        binding.signatureImage.setImageBitmap(bitmap);
        saveBitmap(bitmap);
    }
    private ApiService activityViewModel;
    private String photoPath4 ="";
    /**
     * Handles every camera result, acting only on RESULT_OK. The request code decides whether the
     * photo is uploaded at once or kept as a path with a preview.
     */
    @Override
    public void onActivityResult(int q, int resultCode, Intent data) {
        super.onActivityResult(q, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // Read for every code, but only the uploads for codes 2, 3 and 9 use it.
            String inputText1 = Objects.requireNonNull(binding.inputSecond.getText()).toString().trim();
            if (q == 1) {
                String unitSerialNumber = data.getStringExtra("imageFileName");
                if (unitSerialNumber == null) return;
                try {
                    // Code 1 compresses the unit serial photo first and then uploads the
                    // compressed file.
                    submitPhotos(AppUtils.compressImageToFile(unitSerialNumber),1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (q == 2) {

                String fileName = data.getStringExtra("imageFileName");
                if (fileName == null) return;
                try {
                    File file = new File(fileName);
                    // Codes 2, 3 and 9 upload the raw file with the coordinates and pass the code
                    // along as the request id.
                    uploadFile(inputText1, String.valueOf(latitude), String.valueOf(longitude), file ,2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else if (q == 3) {

                String fileName = data.getStringExtra("imageFileName");
                if (fileName == null) return;
                try {
                    File file = new File(fileName);
                    uploadFile(inputText1, String.valueOf(latitude), String.valueOf(longitude), file ,3);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else if (q == 4) {

                String fileName = data.getStringExtra("imageFileName");
                if (fileName == null) return;
                try {
                    File file = new File(fileName);
                    // Code 4 only shows a preview and keeps no path.
                    Glide.with(requireActivity()).load(file.getAbsolutePath()).into(binding.headerSection.previewImage);


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }else if (q == 5) {

                String fileName = data.getStringExtra("imageFileName");
                if (fileName == null) return;
                try {
                    // Codes 5 to 8 keep the path for a later submit, which checks these fields
                    // before uploading.
                    photoPath1=fileName;
                    File file = new File(fileName);
                    Glide.with(requireActivity()).load(file.getAbsolutePath()).into(binding.headerSection.firstImage);


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }else if (q == 6) {

                String fileName = data.getStringExtra("imageFileName");
                if (fileName == null) return;
                try {
                    partFilter=fileName;
                    File file = new File(fileName);
                    Glide.with(requireActivity()).load(file.getAbsolutePath()).into(binding.headerSection.secondImage);


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else if (q == 7) {

                String fileName = data.getStringExtra("imageFileName");
                if (fileName == null) return;
                try {
                    photoPath3=fileName;
                    File file = new File(fileName);
                    Glide.with(requireActivity()).load(file.getAbsolutePath()).into(binding.headerSection.thirdImage);


                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (q == 8) {

                String fileName = data.getStringExtra("imageFileName");
                if (fileName == null) return;
                try {
                    photoPath4=fileName;
                    File file = new File(fileName);
                    Glide.with(requireActivity()).load(file.getAbsolutePath()).into(binding.headerSection.fourthImage);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (q == 9) {

                String fileName = data.getStringExtra("imageFileName");
                if (fileName == null) return;
                try {
                    File file = new File(fileName);
                    uploadFile(inputText1, String.valueOf(latitude), String.valueOf(longitude), file ,9);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }


    /**
     * True only when external storage is mounted read-write; saveBitmap skips the save otherwise.
     */
    public boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers a back handler tied to this fragment's lifecycle, so it stops handling once
        // the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        };
        // Add the callback to the activity
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    public void openCamera(int requestCode) {
        // Both camera and storage permissions are needed. If either is missing, both are requested
        // with code 100 and nothing launches, so the user has to tap again after granting.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Request permissions
            PermissionHelper.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            return;
        }

            // Opens the camera screen on the back lens.
            Intent intent = new Intent(getContext(), CameraXActivity.class);
            Bundle cameraParams = new Bundle();
            cameraParams.putInt("DefaultCameraFacing", CameraCharacteristics.LENS_FACING_BACK);
            intent.putExtra("CameraParams",cameraParams);

            // The camera request code doubles as the activity request code, so onActivityResult
            // can tell the photos apart. Values outside 1 to 9 launch nothing.
            if(requestCode == 1) {
                startActivityForResult(intent,1);
            } else if(requestCode == 2) {
                startActivityForResult(intent,2);
            } else if(requestCode == 3) {
                startActivityForResult(intent,3);
            }else if(requestCode == 4) {
                startActivityForResult(intent,4);
            }else if(requestCode == 5) {
                startActivityForResult(intent,5);
            }else if(requestCode == 6) {
                startActivityForResult(intent,6);
            }else if(requestCode == 7) {
            startActivityForResult(intent,7);
        }else if(requestCode == 8) {
            startActivityForResult(intent,8);
        }else if(requestCode == 9) {
            startActivityForResult(intent,9);
        }

    }
    /**
     * Writes and uploads the signature only when storage is mounted; otherwise the bitmap is only
     * shown.
     */
    public void saveBitmap(Bitmap finalBitmap) {
        if (isExternalStorageMounted()) {
            saveSignatureBitmap(finalBitmap);
        }
    }
    /**
     * Inflates the binding, creates empty lists so that the callbacks can size-check them, and
     * reads services, preferences and the last known location.
     */
    @Override
    public View onCreateView(@NotNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DalnoLiaBinding.inflate(layoutInflater, viewGroup, false);

        // Non-null starting lists, replaced later by the server responses.
        problemFoundList = new ArrayList<>();
        actionTakenList = new ArrayList<>();
        partsList = new ArrayList<>();
        pcbBaseList = new ArrayList<>();
        pcbList = new ArrayList<>();
        componentDetails2 = new ArrayList<>();

        AppCompatActivity appCompatActivity = (AppCompatActivity) requireActivity();
        ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
        // requireNonNull throws if the activity has no action bar.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setTitle(in.newtel.abt.onthego.R.string.call_closure_title);

        // dataService serves every request in this class; the default-URL service in
        // activityViewModel is created alongside it.
        dataService = ApiClientFactory.createService(requireContext(), ApiService.class);
        activityViewModel = ApiClientFactory.createServiceWithDefaultUrl(ApiService.class);
        // customerName holds the mc_Id preference and is later the id given to fetchDalnoLiaData.
        customerName = AppUtils.getHtcmcString(requireActivity(), "mc_Id");
        AppUtils.getHtcmcString(requireActivity(), "parentId");
        employeeId = AppUtils.getHtcmcString(requireActivity(), "employeeId");
        batteryRemark =AppUtils.getHtcmcString(requireActivity(), "mobileNumber");
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Only the cached network fix is used; no fresh fix is requested. With no fix the
                // coordinates stay 0.0 and address stays null.
                Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastKnownLocation != null) {
                    latitude=lastKnownLocation.getLatitude();
                    longitude=lastKnownLocation.getLongitude();
                    address=TimeUtils.getAddressFromLocation(getContext(),latitude,longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return binding.getRoot();
    }
    private String powerCutHours;
    /**
     * Name of the chosen action. The action-taken submit compares it with Part Pending and
     * Component Replaced, so an action must have been chosen before those checks run.
     */
    private String actionTakenText;
    private int batteryCount;
    private String actionTakenResult;
    /**
     * Id of the chosen LCD status, sent positionally with the closure.
     */
    private int lcdStatusId;
    private int anotherVisitRequiredId;
    private String selectedBrand;
    private String closureTypeText;
    private String evFilterZincNetCleaned;
    private String chemicalTreatmentDone;
    private Integer loadQuantity;
    private String stateOfFixing;
    private String chargingStatus;
    /**
     * Scratch lists rebuilt from loadDetails on each closure submit.
     */
    private List<String> loadTypes = new ArrayList<>();
    private List<String> loadWattages = new ArrayList<>();
    private List<Integer> loadQuantities = new ArrayList<>();

    /**
     * Dispatches every click by view id: section expand and collapse toggles, camera launches,
     * date picking, adding load rows and the three submits. Each submit checks its fields in order
     * and stops at the first failure.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.edDateOfPurchase) {
            DateTimePickers.showDatePickerMaxToday(binding.edDateOfPurchase, requireContext());
        } else if (id == R.id.btnGetAddedActionTaken) {
            loadActionTaken(binding.edComplaintNumber.getText().toString().trim(), true);
        } else if (id == R.id.btnGetAddedPCBReplaced) {
            loadProblemFound(binding.edComplaintNumber.getText().toString().trim(), true);
        } else if (id == R.id.checkBoxUpdateDOP) {
            // Acts only when the box becomes checked, and then a date of purchase is required
            // before anything is sent.
            if (binding.checkBoxUpdateDOP.isChecked()) {
                String complaintNumber = binding.edComplaintNumber.getText().toString().trim();
                String dateOfPurchase = binding.edDateOfPurchase.getText().toString().trim();
                String loadQuantity = binding.edPurchaseDetails.getText().toString().trim();
                binding.tilDateOfPurchase.setErrorEnabled(false);

                if (dateOfPurchase.length() == 0) {
                    binding.tilDateOfPurchase.setError("Please enter Date of purchase");
                    binding.edDateOfPurchase.requestFocus();
                } else {

                    SubmitDalnoLiaUpdateDOPModel closureModel = new SubmitDalnoLiaUpdateDOPModel();
                    closureModel.dOP = dateOfPurchase;
                    closureModel.unitSerialNo = complaintNumber;
                    closureModel.userId = employeeId;
                    // The DOP update and both warranty lookups start together, each making its own
                    // loader call.
                    updateDOPValues(closureModel);

                    // this.loadQuantity is the Integer field, not the local String read above; it
                    // is unboxed for the int parameter.
                    checkWarranty(addTime, dateOfPurchase, this.loadQuantity, complaintNumber);
                    fetchWarrantyForm(addTime, dateOfPurchase, this.loadQuantity, complaintNumber);
                }
            }
        } else if (id == R.id.btnAddSignature) {
            // The signature dialog also needs camera and storage permission; otherwise both are
            // requested with code 100.
            if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                SignatureDialogFragment signatureDialogFragment = new SignatureDialogFragment();
                if (getFragmentManager() != null)
                    signatureDialogFragment.show(getFragmentManager(), "dialog");
                // Setting the target fragment lets the dialog call onSignatureSaved on this
                // fragment.
                signatureDialogFragment.setTargetFragment(DalnoLiaGenusFragment.this, 1);
            } else {
                PermissionHelper.requestPermissions(requireActivity(), new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        } else if (id == R.id.imageViewAddSiteDetails) {
            // Each plus and minus pair toggles one section: plus hides itself, shows minus and
            // expands the content, and minus does the reverse.
            binding.imageViewAddSiteDetails.setVisibility(View.GONE);
            binding.imageViewMinusSiteDetails.setVisibility(View.VISIBLE);
            binding.layoutSiteDetails.layoutContent.setVisibility(View.VISIBLE);
        } else if (id == R.id.imageViewMinusSiteDetails) {
            binding.imageViewAddSiteDetails.setVisibility(View.VISIBLE);
            binding.imageViewMinusSiteDetails.setVisibility(View.GONE);
            binding.layoutSiteDetails.layoutContent.setVisibility(View.GONE);
        } else if (id == R.id.imageViewAddPanelDetails) {
            binding.imageViewAddPanelDetails.setVisibility(View.GONE);
            binding.imageViewMinusPanelDetails.setVisibility(View.VISIBLE);
            binding.layoutPanelDetails.layoutContent.setVisibility(View.VISIBLE);
        } else if (id == R.id.imageViewMinusPanelDetails) {
            binding.imageViewAddPanelDetails.setVisibility(View.VISIBLE);
            binding.imageViewMinusPanelDetails.setVisibility(View.GONE);
            binding.layoutPanelDetails.layoutContent.setVisibility(View.GONE);
        } else if (id == R.id.imageViewAddLoadDetails) {
            binding.imageViewAddLoadDetails.setVisibility(View.GONE);
            binding.imageViewMinusLoadDetails.setVisibility(View.VISIBLE);
            binding.layoutLoadDetails.layoutContent.setVisibility(View.VISIBLE);
        } else if (id == R.id.imageViewMinusLoadDetails) {
            binding.imageViewAddLoadDetails.setVisibility(View.VISIBLE);
            binding.imageViewMinusLoadDetails.setVisibility(View.GONE);
            binding.layoutLoadDetails.layoutContent.setVisibility(View.GONE);
        } else if (id == R.id.imageViewAddPowerCutDetails) {
            binding.imageViewAddPowerCutDetails.setVisibility(View.GONE);
            binding.imageViewMinusPowerCutDetails.setVisibility(View.VISIBLE);
            binding.layoutPowerCutDetails.layoutContent.setVisibility(View.VISIBLE);
        } else if (id == R.id.imageViewMinusPowerCutDetails) {
            binding.imageViewAddPowerCutDetails.setVisibility(View.VISIBLE);
            binding.imageViewMinusPowerCutDetails.setVisibility(View.GONE);
            binding.layoutPowerCutDetails.layoutContent.setVisibility(View.GONE);
        } else if (id == R.id.imageViewAddTechnicalObservations) {
            binding.imageViewAddTechnicalObservations.setVisibility(View.GONE);
            binding.imageViewMinusTechnicalObservations.setVisibility(View.VISIBLE);
            binding.layoutTechnicalObservations.layoutContent.setVisibility(View.VISIBLE);
        } else if (id == R.id.imageViewMinusTechnicalObservations) {
            binding.imageViewAddTechnicalObservations.setVisibility(View.VISIBLE);
            binding.imageViewMinusTechnicalObservations.setVisibility(View.GONE);
            binding.layoutTechnicalObservations.layoutContent.setVisibility(View.GONE);
        } else if (id == R.id.imageViewAddActionTaken) {
            binding.imageViewAddActionTaken.setVisibility(View.GONE);
            binding.imageViewMinusActionTaken.setVisibility(View.VISIBLE);
            binding.layoutActionTaken.layoutContent.setVisibility(View.VISIBLE);
        } else if (id == R.id.imageViewMinusActionTaken) {
            binding.imageViewAddActionTaken.setVisibility(View.VISIBLE);
            binding.imageViewMinusActionTaken.setVisibility(View.GONE);
            binding.layoutActionTaken.layoutContent.setVisibility(View.GONE);
        } else if (id == R.id.imageCameraUnitSerialNumber) {
            // Camera request codes 1 to 9 map to the photo slots that onActivityResult handles.
            openCamera(1);
        } else if (id == R.id.imageCameraBillUpload) {

            openCamera(2);
        } else if (id == R.id.imageCameraWarrantyCard) {
            openCamera(3);
        } else if (id == R.id.imageCameraTransformer) {
            openCamera(4);
        } else if (id == R.id.imageCameraDefectivePCB) {
            openCamera(5);
        } else if (id == R.id.imageCameraNewPCBPhotos) {
            openCamera(6);
        } else if (id == R.id.imageCameraDefectiveComponent) {
            openCamera(7);
        } else if (id == R.id.imageCameraNewComponent) {
            openCamera(8);
        } else if (id == R.id.imageCameraFSRBTR) {
            openCamera(9);
        } else if (id == R.id.buttonSubmitLoadDetails) {
            String loadWattage = binding.layoutLoadDetails.edTotalLoadWattage.getText().toString().trim();
            String loadQuantity = binding.layoutLoadDetails.edLoadQuantity.getText().toString().trim();
            binding.layoutLoadDetails.tilTotalLoadWattage.setErrorEnabled(false);
            binding.layoutLoadDetails.tilLoadQuantity.setErrorEnabled(false);

            // A load row needs a type, a wattage and a quantity. The type name comes from
            // engineerName, which the load type spinner sets.
            if (binding.layoutLoadDetails.spinnerTypeOfLoad.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Type of Load");
            } else if (loadWattage.length() == 0) {
                binding.layoutLoadDetails.tilTotalLoadWattage.setError("Please enter Total Load wattage");
                binding.layoutLoadDetails.edTotalLoadWattage.requestFocus();
            } else if (loadQuantity.length() == 0) {
                binding.layoutLoadDetails.tilLoadQuantity.setError("Please enter Quantity");
                binding.layoutLoadDetails.edLoadQuantity.requestFocus();
            } else {

                GenusLoadDetailsModel genusLoadDetailsModel = new GenusLoadDetailsModel();

                genusLoadDetailsModel.typeOfLoad = engineerName;
                // Integer.valueOf throws NumberFormatException if either field holds non-numeric
                // text.
                genusLoadDetailsModel.totalLoadWattage = (Integer.valueOf(loadWattage));
                genusLoadDetailsModel.quantity = Integer.valueOf(loadQuantity);
                new StringBuilder().append("onClick: type of load ").append(engineerName);
                loadDetails.add(genusLoadDetailsModel);
                // For 100 W times 2 the total shows 200; the inputs are then reset for the next
                // row.
                showTotalLoadWattage(loadDetails);
                binding.layoutLoadDetails.spinnerTypeOfLoad.setSelection(0);
                binding.layoutLoadDetails.edLoadQuantity.setText("");
                binding.layoutLoadDetails.edTotalLoadWattage.setText("");
            }
        } else if (id == R.id.btnSubmitActionTakenPCBReplaced) {

            String pcbSerialNo = binding.edComplaintNumber.getText().toString().trim();
            String partSerialNumber = binding.layoutActionTaken.edDefectivePcbSerialNumber.getText().toString().trim();
            String reqQtyStr = binding.layoutActionTaken.edRevenueToBeCollected.getText().toString().trim();
            String remarks = binding.layoutActionTaken.edPcbRemarks.getText().toString().trim();

            binding.layoutActionTaken.tilDefectivePcbSerialNumber.setErrorEnabled(false);

            // Falls back to 0 when the field is blank or not a number.
            int reqQty = 0;
            try {
                reqQty = Integer.parseInt(reqQtyStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Checks run in this order and only the first failure is reported: complaint,
            // defective serial, PCB status, defective photo, new PCB choice, then new PCB photo.
            if (pcbSerialNo.length() == 0) {

                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter Complaint Number");
            } else if (partSerialNumber.length() == 0) {
                binding.layoutActionTaken.tilDefectivePcbSerialNumber.setError("Please enter Defective PCB Serial Number");
                binding.layoutActionTaken.edDefectivePcbSerialNumber.requestFocus();
            } else if (binding.layoutActionTaken.spinnerDefectivePcbStatus.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Defective PCB Status");
            } else if (photoPath1.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Add defective PCB photo");
            } else if (binding.layoutActionTaken.spinnerNewPcbSerialNumber.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select New PCB Used Serial Number");
            } else if (partFilter.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Add New PCB photo");
            } else {

                // The literal 0 goes in the fourth text slot of the PCB upload.
                String tempNewPcbSerialNo = "0";

                // pcbCompId and the loadQuantity field are Integer values unboxed into int
                // parameters here, so both must be set. The two photo paths come last.
                uploadPcbReplacement(pcbSerialNo, serialNumber, partSerialNumber, tempNewPcbSerialNo, reqQty, pcbCompId, loadQuantity, Integer.parseInt(employeeId), engStateId, actionTakenId, defectivePcbStatus, remarks, photoPath1, partFilter);

            }
        } else if (id == R.id.buttonSubmitActionTaken) {
            String complaintNumber = binding.edComplaintNumber.getText().toString().trim();
            String partSerialNumber = binding.layoutActionTaken.edPartPendingQuantity.getText().toString().trim();
            String reqQtyStr = binding.layoutActionTaken.edComponentQuantity.getText().toString().trim();
            String avblQtyStr = binding.layoutActionTaken.edRevenueToBeCollected.getText().toString().trim();
            String neededWarranty = binding.edWarrantyStatus.getText().toString().trim();

            // All three quantities default to 0 when blank or not numeric.
            int reqQty = 0;
            try {
                reqQty = Integer.parseInt(partSerialNumber);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            int reqQty1 = 0;
            try {
                reqQty1 = Integer.parseInt(reqQtyStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            int avblQty = 0;
            try {
                avblQty = Integer.parseInt(avblQtyStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            binding.layoutActionTaken.tilComponentQuantity.setErrorEnabled(false);
            binding.layoutActionTaken.tilPartPendingQuantity.setErrorEnabled(false);

            // Order of checks: complaint, action, revenue when the warranty reads Out Warranty,
            // then the quantity and photo rules of the chosen action.
            if (complaintNumber.length() == 0) {

                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter Complaint Number");
            } else if (binding.layoutActionTaken.spinnerActionTaken.getSelectedItemPosition() == 0) {

                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Action Taken");
            } else if (avblQtyStr.length() == 0 && neededWarranty.equalsIgnoreCase("Out Warranty")) {

                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter Revenue To be collected");
            } else if (actionTakenText.equalsIgnoreCase("Part Pending") && partSerialNumber.length() == 0) {
                binding.layoutActionTaken.tilPartPendingQuantity.setError("Please enter Quantity");
                binding.layoutActionTaken.edPartPendingQuantity.requestFocus();
            } else if (actionTakenText.equalsIgnoreCase("Component Replaced") && reqQtyStr.length() == 0) {
                binding.layoutActionTaken.tilComponentQuantity.setError("Please enter Quantity");
                binding.layoutActionTaken.edComponentQuantity.requestFocus();
            } else if (actionTakenText.equalsIgnoreCase("Component Replaced") && loadCount < reqQty1) {
                binding.layoutActionTaken.tilComponentQuantity.setError("Quantity can not be grater than Available Stock");
                binding.layoutActionTaken.edComponentQuantity.requestFocus();
            } else if (actionTakenText.equalsIgnoreCase("Component Replaced") && photoPath3.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Add defective component photo");
            } else if (actionTakenText.equalsIgnoreCase("Component Replaced") && photoPath4.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Add New component photo");
            } else {

                // Component Replaced sends the two photo paths. PCB Replaced and the other actions
                // send the file marker and differ only in the id and quantity they pass.
                if (actionTakenText.equalsIgnoreCase("Component Replaced")) {
                    uploadComponentReplacement(complaintNumber, actionTakenId, compReplacedId, reqQty1, Integer.parseInt(employeeId), avblQty, loadQuantity, engStateId, 0, photoPath3, photoPath4);

                } else if (actionTakenText.equalsIgnoreCase("PCB Replaced")) {

                    // pcbCompId is unboxed here, so a PCB sub type must have been chosen before
                    // this runs.
                    uploadComponentReplacement(complaintNumber, actionTakenId, pcbCompId, reqQty1, Integer.parseInt(employeeId), avblQty, loadQuantity, engStateId, 0, "file", "file");

                } else {
                    // any other action sends the part-pending quantity
                    uploadComponentReplacement(complaintNumber, actionTakenId, agentId, reqQty, Integer.parseInt(employeeId), avblQty, loadQuantity, engStateId, 0, "file", "file");

                }

            }
        } else if (id == R.id.btnSubmitDalnoLia) {
            // Final submit: reads every input, joins the multi-selects and load rows into comma
            // lists, checks the required fields in order, then calls submitCloseCall.
            String complaintNumber = binding.edComplaintNumber.getText().toString().trim();
            String unitSerialNumber = binding.edUnitSerialNumber.getText().toString().trim();
            String wattage = binding.edPurchaseDetails.getText().toString().trim();
            String nonStandardInputPhase = binding.edDateOfPurchase.getText().toString().trim();
            String nonStandardInputCurrent = binding.edCustomerDetails.getText().toString().trim();
            String numOfBatteries = binding.layoutSiteDetails.edBattery.getText().toString().trim();
            String batteryRemark = binding.layoutSiteDetails.edBatteryRemark.getText().toString().trim();
            String cableLength = binding.layoutSiteDetails.edCableLength.getText().toString().trim();
            String brandName = binding.layoutPanelDetails.edBrandName.getText().toString().trim();
            String loadStyle = binding.layoutPanelDetails.edLoadStyle.getText().toString().trim();
            String pcbQty = binding.layoutPanelDetails.edPcbQty.getText().toString().trim();
            String panelQty = binding.layoutPanelDetails.edPanelQty.getText().toString().trim();
            String warantyPeriod = binding.layoutPanelDetails.edWarrantyPeriod.getText().toString().trim();
            String lineSpeed = binding.layoutPanelDetails.edLineSpeed.getText().toString().trim();
            String charging = binding.layoutPanelDetails.edCharging.getText().toString().trim();
            String totalLoadWattage = binding.layoutLoadDetails.edTotalLoadWattage.getText().toString().trim();
            String noOfLoad = binding.layoutLoadDetails.edLoadQuantity.getText().toString().trim();
            String flv = binding.layoutTechnicalObservations.edFlv.getText().toString().trim();
            String fullLoadDischargingCurrent = binding.layoutTechnicalObservations.edFullLoadDischargingCurrent.getText().toString().trim();
            String actualTerminalVoltage = binding.layoutTechnicalObservations.edActualTerminalVoltage.getText().toString().trim();
            String initialVoltage = binding.layoutTechnicalObservations.edInitialVoltage.getText().toString().trim();
            String remarks = binding.edRemarks.getText().toString().trim();
            String refSiteDetailsText = binding.edAdditionalRemarks.getText().toString().trim();
            String pantographQty = binding.edQuantity.getText().toString().trim();

            // Non-numeric ids and quantities fall back to 0 instead of stopping the submit.
            int empId = 0;
            try {
                empId = Integer.parseInt(employeeId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            int wattageVal = 0;
            try {
                wattageVal = Integer.parseInt(pantographQty);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }


            int pcbQtyVal = 0;
            try {
                pcbQtyVal = Integer.parseInt(pcbQty);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            int panelQtyVal = 0;
            try {
                panelQtyVal = Integer.parseInt(panelQty);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Current time stamp, sent in two of the request fields.
            String tripEndDateTimeText = AppUtils.getCurrentDateTimeSlashed();

            binding.tilComplaintNumber.setErrorEnabled(false);
            binding.tilUnitSerialNumber.setErrorEnabled(false);
            binding.layoutSiteDetails.tilBattery.setErrorEnabled(false);
            // lists are sent comma-separated, without the surrounding brackets
            String powerCutTextToSent = "";
            if (closureNotes != null && !closureNotes.isEmpty()) {
                // For example, the timings 10-12 and 14-16 print as [10-12, 14-16] and become
                // 10-12,14-16 once the brackets and spaces are dropped.
                powerCutTextToSent = closureNotes.toString();
                powerCutTextToSent = powerCutTextToSent.substring(1, powerCutTextToSent.length() - 1).replace(", ", ",");
            }

            String problemFoundTextToSent = "";
            if (listItems != null && !listItems.isEmpty()) {
                problemFoundTextToSent = listItems.toString();
                problemFoundTextToSent = problemFoundTextToSent.substring(1, problemFoundTextToSent.length() - 1).replace(", ", ",");
            }

            new StringBuilder().append("onClick: power cut list ").append(powerCutTextToSent).append(" problem found ").append(problemFoundTextToSent);

            // Cleared before each submit so that repeated taps do not duplicate load rows.
            loadTypes.clear();
            loadWattages.clear();
            loadQuantities.clear();
            if (loadDetails != null && !loadDetails.isEmpty()) {
                for (GenusLoadDetailsModel loadDetailsModel : loadDetails) {
                    loadTypes.add(loadDetailsModel.typeOfLoad);
                    loadQuantities.add(loadDetailsModel.quantity);
                    // The three lists stay index-aligned, so the nth type, wattage and quantity
                    // describe the same row.
                    loadWattages.add(String.valueOf(loadDetailsModel.totalLoadWattage));

                }

            }
            String typeOfLoadTextToSent = "";
            if (loadTypes != null && !loadTypes.isEmpty()) {
                typeOfLoadTextToSent = loadTypes.toString();
                // Rows Fan 2 x 60 and Light 4 x 10 become types Fan,Light, wattages 60,10 and
                // quantities 2,4.
                typeOfLoadTextToSent = typeOfLoadTextToSent.substring(1, typeOfLoadTextToSent.length() - 1).replace(", ", ",");
            }
            String wattageToSent = "";
            if (loadWattages != null && !loadWattages.isEmpty()) {
                wattageToSent = loadWattages.toString();
                wattageToSent = wattageToSent.substring(1, wattageToSent.length() - 1).replace(", ", ",");
            }

            String qtyToSent = "";
            if (loadQuantities != null && !loadQuantities.isEmpty()) {
                qtyToSent = loadQuantities.toString();
                qtyToSent = qtyToSent.substring(1, qtyToSent.length() - 1).replace(", ", ",");
            }
            new StringBuilder().append("onClick: Load details ").append(typeOfLoadTextToSent).append(" qty ").append(qtyToSent).append(" wt ").append(wattageToSent);

            // Only the first failing check is reported; an empty power cut list also blocks the
            // submit.
            if (complaintNumber.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter Complaint Number");
            } else if (unitSerialNumber.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter Unit Serial Number");
            } else if (binding.layoutSiteDetails.spinnerPlaceOfTesting.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Place Of Testing");
            } else if (binding.layoutSiteDetails.spinnerMainsConnection.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Mains Connection Available");
            } else if (binding.layoutSiteDetails.spinnerNeutralPhaseWire.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Both Neutral and Phase wire Taken");
            } else if (binding.layoutSiteDetails.spinnerNumberOfBatteries.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Number of Batteries");
            } else if (numOfBatteries.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter Battery");
            } else if (binding.layoutPowerCutDetails.spinnerPowerCutHours.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Power Cut Hours");
            } else if (powerCutTextToSent.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Power Cut Timings");
            } else if (fullLoadDischargingCurrent.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter Full Load Discharging Current");
            } else if (refSiteDetailsText.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter Additional Remarks");
            } else if (binding.spinnerAnotherVisitRequired.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Another visit Required");
            } else {
                // Arguments are positional. Several spinner-backed fields are sent as they stand,
                // so a field left unset goes out as null or 0.
                submitCloseCall(complaintNumber, tripEndDateTimeText, tripEndDateTimeText, complaintNumber, empId, closureTypeText, "C",
                        wattageVal, 0, getString(R.string.app_name), mainsConnection, empId, batteryCountIndex, lcdStatusId,
                        pointToPointWiring, byPassPosition, evFilterZincNetCleaned, chemicalTreatmentDone, stateOfFixing, earthing,
                        chargingStatus, speedText, panelCodeText, batteryCodeText, numOfBatteries, batteryRemark, batteryCount,
                        cableLength, "", brandName, loadStyle, pcbQtyVal, panelQtyVal, loadCodeText, warantyPeriod, lineSpeed,
                        charging, typeOfLoadTextToSent, wattageToSent, qtyToSent, flv, fullLoadDischargingCurrent,
                        actualTerminalVoltage, initialVoltage, anotherVisitRequiredId, actionTakenResult, powerCutTextToSent,
                        powerCutHours, problemFoundTextToSent, refSiteDetailsText);
            }

        }
    }
    /* ===================== STATE ===================== */

    private String ttftSwitch;

    private String inverterMake;


    /**
     * Routes every spinner change by parent id. For label-led spinners, position p maps to list
     * element p - 1 and position 0 is ignored.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          if (parent.getId() == R.id.spinnerPlaceOfTesting) {
            if (position > 0) {
                // The place of testing id and name are taken from the same element.
                loadCount = placeOfTestingList.get(position - 1).id;
                ownerName = placeOfTestingList.get(position - 1).name;
            }

        } else if (parent.getId() == R.id.spinnerInstallationLocation) {
            if (position > 0) {
                // The id and name are both read from the same batteryClosureModelList element, so
                // the pair always describes one entry.
                componentIndex = batteryClosureModelList.get(position - 1).id;
                installationLocation = batteryClosureModelList.get(position - 1).name;
            }

        } else if (parent.getId() == R.id.spinnerByPassPosition) {
            if (position > 0) {
                byPassPosition = byPassModelList.get(position - 1).name;
            }

        } else if (parent.getId() == R.id.spinnerInverterMake) {
            if (position > 0) {
                // inverterModelList backs the inverter make spinner and must be in the same order
                // as the adapter rows.
                batteryCountIndex = inverterModelList.get(position - 1).id;
                inverterMake = inverterModelList.get(position - 1).name;
            }

        } else if (parent.getId() == R.id.spinnerLoadDetailsTypeOfLoad) {
            if (position > 0) {
                // engineerName carries the load type into the next load row that gets added.
                engineerName = loadModelList.get(position - 1).name;
                new StringBuilder().append("onItemSelected: type of load ").append(engineerName);
            }

        } else if (parent.getId() == R.id.spinnerPowerCutTimings) {
            if (position > 0) {
                cableLength = completedGenusModels.get(position - 1).name;
            }

        } else if (parent.getId() == R.id.spinnerLCDStatus) {
            if (position > 0) {
                // The LCD status id and its display name come from lcdModelList, the list the
                // LCD status spinner is filled from.
                lcdStatusId = lcdModelList.get(position - 1).id;
                batteryType = lcdModelList.get(position - 1).name;
            }

        } else if (parent.getId() == R.id.spinnerProblemFound) {
            if (position > 0) {

                // The problem name is stored, not its id.
                faultType= problemFoundList.get(position - 1).probName;
                new StringBuilder().append("onItemSelected: prob Name ").append(faultType);
            }

        } else if (parent.getId() == R.id.spinnerActionTaken) {
            if (position > 0) {
                // The name and id come from the same element. The name then decides which part
                // layouts are shown and which lists are requested.
                actionTaken = actionTakenList.get(position - 1).actionName;
                actionTakenId = actionTakenList.get(position - 1).actionId;
                actionTakenText = actionTaken;

                new StringBuilder().append("onItemSelected: action taken Name ").append(actionTaken);
                if (actionTaken.equalsIgnoreCase("Part Pending")) {

                    /* ===== PART NOT AVAILABLE ===== */
                    loadParts();
                    // Part Pending fetches the parts list and shows the part-not-available inputs;
                    // any other action hides them.
                    binding.partDetails.layoutPartNotAvailableSubType.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutPartNotAvailable.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutPartNotAvailableSubParts.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutPartNotAvailableQty.setVisibility(View.VISIBLE);

                } else {

                    /* ===== PART NOT AVAILABLE ===== */
                    binding.partDetails.layoutPartNotAvailableSubType.setVisibility(View.GONE);
                    binding.partDetails.layoutPartNotAvailable.setVisibility(View.GONE);
                    binding.partDetails.layoutPartNotAvailableSubParts.setVisibility(View.GONE);
                    binding.partDetails.layoutPartNotAvailableQty.setVisibility(View.GONE);
                }
                /* ===== COMPONENT REPLACED ===== */
                if (actionTaken.equalsIgnoreCase("Component Replaced")) {

                    // Component Replaced asks for type C details for this engineer, model and
                    // state; the response builds the part sub type spinner.
                    SubmitEngineerComponentDetailsModel model = new SubmitEngineerComponentDetailsModel();
                    // parseInt throws if employeeId is not numeric.
                    model.engrid =Integer.parseInt(employeeId);
                    model.type = "C";
                    model.modelid = modelId;
                    model.stateid = engStateId;
                    submitComponentDetails(model);


                    binding.partDetails.layoutComponentReplaced.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutComponentReplacedSerialNo.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutSubComponents.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutPartSubType.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutCompReplacedSerial.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutPartType.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutComponentReplacedQty.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutSpareQtyUsed.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutComponentSpareSerialNo.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutComponentSpareQtyUsed.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutDefectiveComponentSerialNo.setVisibility(View.VISIBLE);

                } else {
                    /* ===== HIDE COMPONENT FIELDS ===== */
                    binding.partDetails.layoutComponentReplaced.setVisibility(View.GONE);
                    binding.partDetails.layoutSubComponents.setVisibility(View.GONE);
                    binding.partDetails.layoutPartSubType.setVisibility(View.GONE);
                    binding.partDetails.layoutCompReplacedSerial.setVisibility(View.GONE);
                    binding.partDetails.layoutPartType.setVisibility(View.GONE);
                    binding.partDetails.layoutComponentReplacedQty.setVisibility(View.GONE);
                    binding.partDetails.layoutSpareQtyUsed.setVisibility(View.GONE);
                    binding.partDetails.layoutComponentSpareSerialNo.setVisibility(View.GONE);
                    binding.partDetails.layoutComponentSpareQtyUsed.setVisibility(View.GONE);
                    binding.partDetails.layoutComponentReplacedSerialNo.setVisibility(View.GONE);
                    binding.partDetails.layoutDefectiveComponentSerialNo.setVisibility(View.GONE);
                }


                /* ===== PCB REPLACED ===== */
                if (actionTaken.equalsIgnoreCase("PCB Replaced")) {
                    // PCB Replaced asks for type P details; the response fills the component sub
                    // type list.
                    SubmitEngineerComponentDetailsModel model = new SubmitEngineerComponentDetailsModel();
                    model.engrid =Integer.parseInt(employeeId);
                    model.type = "P";
                    model.modelid = modelId;
                    model.stateid = engStateId;
                    submitComponentDetails(model);

                    binding.partDetails.layoutPcbReplaced.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutPcbReplacedSerialNo.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutSubPcbTypes.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutComponentInPcb.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutDefectivePcbSerialNo.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutComponentId.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutComponentInPcbSerialNo.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutDefectiveCompSerialNo.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutCompStatus.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutComponentSubType.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutDefectivePcbStatus.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutMatchedStatus.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutNotUsedSpareQty.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutQuantityUsed.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutMissMatchDefectivePcbNo.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutQuantityPending.setVisibility(View.VISIBLE);
                    binding.partDetails.layoutDefectivePcbSerial.setVisibility(View.VISIBLE);

                } else {

                    /* ===== HIDE PCB FIELDS ===== */
                    binding.partDetails.layoutPcbReplaced.setVisibility(View.GONE);
                    binding.partDetails.layoutPcbReplacedSerialNo.setVisibility(View.GONE);
                    binding.partDetails.layoutSubPcbTypes.setVisibility(View.GONE);
                    binding.partDetails.layoutComponentInPcb.setVisibility(View.GONE);
                    binding.partDetails.layoutDefectivePcbSerialNo.setVisibility(View.GONE);
                    binding.partDetails.layoutComponentInPcbSerialNo.setVisibility(View.GONE);
                    binding.partDetails.layoutDefectiveCompSerialNo.setVisibility(View.GONE);
                    binding.partDetails.layoutComponentId.setVisibility(View.GONE);
                    binding.partDetails.layoutCompStatus.setVisibility(View.GONE);
                    binding.partDetails.layoutComponentSubType.setVisibility(View.GONE);
                    binding.partDetails.layoutDefectivePcbStatus.setVisibility(View.GONE);


                    binding.partDetails.layoutMatchedStatus.setVisibility(View.GONE);
                    binding.partDetails.layoutNotUsedSpareQty.setVisibility(View.GONE);
                    binding.partDetails.layoutQuantityUsed.setVisibility(View.GONE);
                    binding.partDetails.layoutMissMatchDefectivePcbNo.setVisibility(View.GONE);
                    binding.partDetails.layoutQuantityPending.setVisibility(View.GONE);
                    binding.partDetails.layoutDefectivePcbSerial.setVisibility(View.GONE);
                }
            }
        } else if (parent.getId() == R.id.spinnerPartNotAvailable) {
            if (position > 0) {
                String partCode = partNotAvailableList.get(position - 1).partCode;
                // Keeps the part id of the chosen part-not-available row.
                partNotAvailableId = partNotAvailableList.get(position - 1).partID;

                new StringBuilder().append("onItemSelected: part not available Name ").append(partCode)
                        .append(" ").append(partNotAvailableId);
            }

        } else if (parent.getId() == R.id.spinnerNewPCBUsedSerialNo) {
            if (position > 0) {
              // The serial and id are taken from the same pcbList element.
              pcbSerialNo = pcbList.get(position-1).pcbno;
              pcbId = pcbList.get(position-1).id;
                new StringBuilder().append("onItemSelected: PCB Id").append(pcbId);
            }

        } else if (parent.getId() == R.id.spinnerComponentUsed) {
            if (position > 0) {
                String compCode = componentUsedList.get(position - 1).compCode;
                // The chosen component's engqnty is kept in agentId and shown in the quantity
                // field.
                agentId = componentUsedList.get(position - 1).engqnty;
                binding.partDetails.componentUsedQty.setText(String.valueOf(agentId));
            }

        } else if (parent.getId() == R.id.spinnerAMC) {
            // This value is stored at any position, including 0, because this handler has no
            // position check.
            amc = binding.spinnerFirst.getSelectedItem().toString();
        }
        else if (parent.getId() == R.id.spinnerDefectivePCBStatus) {
            if (position > 0) {
                // Stores the chosen row's text, such as Repairable.
                defectivePcbStatus = binding.partDetails.spinnerDefectivePCBStatus.getSelectedItem().toString();
            }

        } else if (parent.getId() == R.id.spinnerDefectiveComponentStatus) {
            if (position > 0) {
                actionTaken2 = binding.partDetails.spinnerDefectiveComponentStatus.getSelectedItem().toString();
            }

        } else if (parent.getId() == R.id.spinnerMissMatchedDefectivePCBNo) {
            binding.partDetails.spinnerMissMatchedDefectivePCBNo.getSelectedItem().toString();
        } else if (parent.getId() == R.id.spinnerPowerCutHours) {
            if (position > 0) {
                // The hours text, such as 1.5, is stored exactly as shown.
                clientId2 = binding.itemDetail.spinnerPowerCutHours.getSelectedItem().toString();
            }

        } else if (parent.getId() == R.id.spinnerProductSealOk) {
            if (position > 0) {
                brandName = binding.photoGrid.spinnerProductSealOk.getSelectedItem().toString();
            }

        } else if (parent.getId() == R.id.spinnerMainsConnection) {
            if (position > 0) {
                mainsConnection = binding.photoGrid.spinnerMainsConnection.getSelectedItem().toString();
            }

        } else if (parent.getId() == R.id.spinnerNeutralAndPhaseWireTaken) {
            if (position > 0) {
                loadRemark = binding.photoGrid.spinnerNeutralAndPhaseWireTaken.getSelectedItem().toString();
            }

        } else if (parent.getId() == R.id.spinnerSupplyFrom) {
            if (position > 0) {
                currentText = binding.photoGrid.spinnerSupplyFrom.getSelectedItem().toString();
            }

        } else if (parent.getId() == R.id.spinnerEarthing) {
            if (position > 0) {
                earthing = binding.photoGrid.spinnerEarthing.getSelectedItem().toString();
            }

        } else if (parent.getId() == R.id.spinnerPointToPointWiring) {
            if (position > 0) {
                pointToPointWiring = binding.photoGrid.spinnerPointToPointWiring.getSelectedItem().toString();
            }

        } else if (parent.getId() == R.id.spinnerPanelDirection) {
            if (position > 0) {
                panelCodeText = binding.itemRow.spinnerPanelDirection.getSelectedItem().toString();
            }

        } else if (parent.getId() == R.id.spinnerTTFTSwitch) {
            if (position > 0) {
                ttftSwitch = binding.photoGrid.spinnerTTFTSwitch.getSelectedItem().toString();
            }

        } else if (parent.getId() == R.id.spinnerCharging) {
            if (position > 0) {
                charging = binding.photoGrid.spinnerCharging.getSelectedItem().toString();
            }

        } else if (parent.getId() == R.id.spinnerUPSSwitch) {
            if (position > 0) {
                speedText = binding.photoGrid.spinnerUPSSwitch.getSelectedItem().toString();
            }

        } else if (parent.getId() == R.id.spinnerNoOfBatteries) {
            if (position > 0) {
                loadCodeText = binding.photoGrid.spinnerNoOfBatteries.getSelectedItem().toString();
            }

        } else if (parent.getId() == R.id.spinnerAnotherVisitRequired) {
            if (position > 0) {
                serialNumber = binding.spinnerSecond.getSelectedItem().toString();
            }

        } else if (parent.getId() == R.id.spinnerPartNotAvailableSubType) {
            if (position > 0) {
                // Picks a sub type name from partNames and rebuilds the part spinner for it.
                String partSubType = partNames.get(position-1);
                populatePartSpinner(partSubType);

            }

        } else if (parent.getId() == R.id.spinnerPartSubType) {
            if (position > 0) {
                // The sub type and component id come from the same components element; the
                // component-used spinner is then filtered by that sub type.
                String partSubType = components.get(position-1).partSubType;
                compReplacedId = components.get(position - 1).compId;
                new StringBuilder().append("onItemSelected: comp replaced Id ").append(compReplacedId);
                filterComponentsBySubType(partSubType);
            }

        } else if (parent.getId() == R.id.spinnerPCBSubType) {
            if (position > 0) {
                // A PCB sub type triggers two refreshes: the PCB serial list for that component
                // and the component spinner for its sub type.
                pcbCompId = componentDetails.get(position - 1).compId;
                SubmitEngineerPCBModel model = new SubmitEngineerPCBModel();
                model.engrid = Integer.parseInt(employeeId);
                model.stateid = String.valueOf(engStateId);
                model.modelid = modelId;
                model.compid = pcbCompId;
                loadPcbList(model);
                populateComponentSpinner(componentDetails.get(position - 1).partSubType);
            }

        } else if (parent.getId() == R.id.spinnerPCBComponent) {
            if (position > 0) {
                String compCode = engineerComponents.get(position-1).compCode;
            }
        }
    }

    /**
     * Nothing to reset when a spinner loses its selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * Adapter for power cut hours, which restoreOfflineData needs to turn saved hours back into a
     * row.
     */
    private ArrayAdapter<String> powerCutHourAdapter;


    /**
     * Reads the task from the arguments and starts the draft restore and the first list loads. It
     * then wires every click listener, the load list, the multi-select listeners, the fixed
     * dropdowns and the panel radio group.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looks up the controller through the activity's nav host id rather than from this
        // fragment's view.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // All task-driven setup is skipped when the arguments lack taskScheduleData.
            AgentScheduleTasksModel taskScheduleData = bundle.getParcelable("taskScheduleData");
            if (taskScheduleData != null) {
                String complaintNo = taskScheduleData.getComplaintNumber();
                String assetSlNo = taskScheduleData.getAssetSlNo();


                outletName = taskScheduleData.getProduct();
                selectedId = taskScheduleData.getTaskId();
                engineerRemark = taskScheduleData.productSubType;
                if (taskScheduleData.getAddTime() != null) {
                    // Reformatted by AppUtils.formatIsoDateAlt and later sent to the warranty
                    // lookups.
                    addTime = (AppUtils.formatIsoDateAlt(taskScheduleData.getAddTime()));
                }

                // Started before the adapters below exist; its result is applied in onPostExecute,
                // after this method returns.
                loadEngineerDetails(selectedId);
                clientId = taskScheduleData.getClientId();
                upsRating = taskScheduleData.getWarrentyStatus();
                modelId = taskScheduleData.getModelId();
                engStateId = taskScheduleData.engStateID;

                Log.d(TAG, "onViewCreated: stateId " + engStateId);

                binding.modelText.setText(taskScheduleData.getAssetModel());

                if (complaintNo != null && !complaintNo.isEmpty()) {
                    binding.complaintNumberText.setText(complaintNo);
                }

                if (assetSlNo != null && !assetSlNo.isEmpty()) {
                    binding.serialNumberText.setText(assetSlNo);
                }

                if (assetSlNo != null && !assetSlNo.isEmpty()) {
                    binding.serialNumberText.setText(assetSlNo);
                }

                if (engineerRemark != null && !engineerRemark.isEmpty()) {
                    binding.productSubTypeText.setText(engineerRemark);
                }

                if (outletName != null && !outletName.isEmpty()) {
                    binding.productText.setText(outletName);
                    // Both lists are loaded with the product name, and only when that name is
                    // non-empty.
                    loadProblemFound(outletName);
                    loadActionTaken(outletName);
                }

                if (taskScheduleData.dop != null) {
                    // A known date of purchase is shown and the field is disabled.
                    binding.purchaseDateText.setText(AppUtils.formatIsoDateAlt(taskScheduleData.dop));
                    binding.purchaseDateText.setEnabled(false);
                }

            }
        }
        // Runs even without task arguments, using the mc_Id preference read in onCreateView.
        fetchDalnoLiaData(customerName);
        binding.submitButton.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.purchaseDateText.setOnClickListener(this);

        binding.addProblemButton.setOnClickListener(this);
        binding.addActionButton.setOnClickListener(this);


        binding.serialPhotoButton.setOnClickListener(this);
        binding.serialPhotoPreview.setOnClickListener(this);
        binding.panelPhotoButton.setOnClickListener(this);
        binding.panelPhotoPreview.setOnClickListener(this);
        binding.installationPhotoButton.setOnClickListener(this);
        binding.installationPhotoPreview.setOnClickListener(this);
        binding.productPhotoButton.setOnClickListener(this);
        binding.productPhotoPreview.setOnClickListener(this);
        binding.sitePhotoButton.setOnClickListener(this);
        binding.sitePhotoPreview.setOnClickListener(this);
        binding.batteryPhotoButton.setOnClickListener(this);
        binding.batteryPhotoPreview.setOnClickListener(this);


        binding.defectiveLayout.addPcbButton.setOnClickListener(this);
        binding.defectiveLayout.addComponentButton.setOnClickListener(this);

        // These method references to onClick behave the same as passing this.
        binding.addLoadButton.setOnClickListener(this::onClick);
        binding.viewLoadButton.setOnClickListener(this::onClick);

        binding.partsRequestLayout.addPartButton.setOnClickListener(this);

        binding.customerSignatureButton.setOnClickListener(this);
        binding.captureLocationButton.setOnClickListener(this);
        binding.engineerSignatureButton.setOnClickListener(this);
        binding.defectiveLayout.removePartButton.setOnClickListener(this);
        binding.defectiveLayout.componentPhotoButton.setOnClickListener(this);
        binding.defectiveLayout.newPartPhotoButton.setOnClickListener(this);
        binding.defectiveLayout.pcbPhotoButton.setOnClickListener(this);
        binding.defectiveLayout.oldPartPhotoButton.setOnClickListener(this);
        binding.startTimeButton.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.loadDetailsRecycler.setLayoutManager(linearLayoutManager);


        // The adapter receives the loadDetails list and refreshLoadList as its callback.
        closureHelper = new LoadDetailsAdapter(requireContext(), loadDetails, this::refreshLoadList);


        binding.loadDetailsRecycler.setAdapter(closureHelper);

        //----multi spinner handle-----
        binding.powerCutLayout.timingsSpinner.setListener(new MultiSelectSpinner.SelectionListener() {
            // Index changes are ignored; only the selected strings are kept.
            @Override
            public void onIndicesChanged(List<Integer> list) {

            }

            @Override
            public void onItemsChanged(List<String> list) {
                // Replaces the timing list wholesale; the submit joins it into the power cut text.
                closureNotes = list;
                Log.d(TAG, "selectedStrings: multi timings  size " + closureNotes.size());

            }
        });

        binding.problemFoundSpinner.setListener(new MultiSelectSpinner.SelectionListener() {
            @Override
            public void onIndicesChanged(List<Integer> list) {

            }

            @Override
            public void onItemsChanged(List<String> list) {
                // Selected problem names, joined into the problem-found text at submit.
                listItems = list;

                Log.d(TAG, "selectedStrings: multi problem found  size " + listItems.size());
            }

        });
        //---dropdowns---
        cableAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, noYesOptions);
        // Fixed dropdowns: each adapter kept in a field is also used by restoreOfflineData to map
        // saved text back to a row.
        binding.noYesSpinner.setAdapter(cableAdapter);
        binding.noYesSpinner.setOnItemSelectedListener(this);

        boardAdapter = new ArrayAdapter<>(requireActivity(), R.layout.dropdown_menu_popup_item, pcbStatusOptions);
        binding.defectiveLayout.pcbStatusSpinner.setAdapter(boardAdapter);
        binding.defectiveLayout.pcbStatusSpinner.setOnItemSelectedListener(this);

        // This local shadows the componentAdapter field, which is not assigned here.
        ArrayAdapter<String> componentAdapter = new ArrayAdapter<>(requireActivity(), R.layout.dropdown_menu_popup_item, componentStatusOptions);
        binding.defectiveLayout.componentStatusSpinner.setAdapter(componentAdapter);
        binding.defectiveLayout.componentStatusSpinner.setOnItemSelectedListener(this);

        ArrayAdapter<String> yesNoAdapter = new ArrayAdapter<>(requireActivity(), R.layout.dropdown_menu_popup_item, yesNoOptions);
        binding.defectiveLayout.replacedSpinner.setAdapter(yesNoAdapter);
        binding.defectiveLayout.replacedSpinner.setOnItemSelectedListener(this);

        // powerCutHourAdapter is assigned here, before any queued draft restore reads it.
        powerCutHourAdapter = new ArrayAdapter<>(requireActivity(), R.layout.dropdown_menu_popup_item, powerCutHourOptions);
        binding.powerCutLayout.powerCutHoursSpinner.setAdapter(powerCutHourAdapter);
        binding.powerCutLayout.powerCutHoursSpinner.setOnItemSelectedListener(this);


        panelAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, productSealOptions);
        binding.siteCheckLayout.productSealSpinner.setAdapter(panelAdapter);
        binding.siteCheckLayout.productSealSpinner.setOnItemSelectedListener(this);

        lineAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, mainsConnectionOptions);
        binding.siteCheckLayout.mainsConnectionSpinner.setAdapter(lineAdapter);
        binding.siteCheckLayout.mainsConnectionSpinner.setOnItemSelectedListener(this);
        mainsAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, wireOptions);
        binding.siteCheckLayout.wireTakenSpinner.setAdapter(mainsAdapter);
        binding.siteCheckLayout.wireTakenSpinner.setOnItemSelectedListener(this);
        closureTypeAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, supplyFromOptions);
        binding.siteCheckLayout.supplyFromSpinner.setAdapter(closureTypeAdapter);
        binding.siteCheckLayout.supplyFromSpinner.setOnItemSelectedListener(this);
        actionAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, earthingOptions);
        binding.siteCheckLayout.earthingSpinner.setAdapter(actionAdapter);
        binding.siteCheckLayout.earthingSpinner.setOnItemSelectedListener(this);

        pointToPointAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, pointToPointOptions);
        binding.siteCheckLayout.pointToPointSpinner.setAdapter(pointToPointAdapter);
        binding.siteCheckLayout.pointToPointSpinner.setOnItemSelectedListener(this);

        earthAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, panelDirectionOptions);
        binding.panelLayout.panelDirectionSpinner.setAdapter(earthAdapter);
        binding.panelLayout.panelDirectionSpinner.setOnItemSelectedListener(this);
        chokeAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, ttFtSwitchOptions);
        binding.siteCheckLayout.switchTypeSpinner.setAdapter(chokeAdapter);
        binding.siteCheckLayout.switchTypeSpinner.setOnItemSelectedListener(this);
        anotherVisitChargingAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, anotherVisitChargingOptions);
        binding.siteCheckLayout.chargingVisitSpinner.setAdapter(anotherVisitChargingAdapter);
        binding.siteCheckLayout.chargingVisitSpinner.setOnItemSelectedListener(this);
        partAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, upsOptions);
        binding.siteCheckLayout.upsSwitchSpinner.setAdapter(partAdapter);
        binding.siteCheckLayout.upsSwitchSpinner.setOnItemSelectedListener(this);
        batteryCountAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, batteryCountOptions);
        binding.siteCheckLayout.batteryCountSpinner.setAdapter(batteryCountAdapter);
        binding.siteCheckLayout.batteryCountSpinner.setOnItemSelectedListener(this);
        anotherVisitAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, anotherVisitOptions);
        binding.anotherVisitSpinner.setAdapter(anotherVisitAdapter);
        binding.anotherVisitSpinner.setOnItemSelectedListener(this);
        // the panel inputs are enabled only while "YES" is checked
        binding.panelLayout.panelOptionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Enables the panel inputs only when the checked button's text is exactly YES; any
            // other checked button disables them.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // A null button, as when the group is cleared, leaves the inputs as they are.
                RadioButton checkedRadioButton = radioGroup.findViewById(i);
                if (checkedRadioButton != null) {
                    if (checkedRadioButton.getText().equals("YES")) {
                        binding.panelLayout.panelCountLayout.setEnabled(true);
                        binding.panelLayout.panelWattField.setEnabled(true);
                        binding.panelLayout.panelSerialField.setEnabled(true);
                        binding.panelLayout.panelAngleField.setEnabled(true);
                        binding.panelLayout.panelDirectionSpinner.setEnabled(true);
                        binding.panelLayout.panelRemarkField.setEnabled(true);
                        binding.panelLayout.panelModelField.setEnabled(true);
                        binding.panelLayout.panelMakeField.setEnabled(true);


                    } else {
                        binding.panelLayout.panelCountLayout.setEnabled(false);
                        binding.panelLayout.panelWattField.setEnabled(false);
                        binding.panelLayout.panelSerialField.setEnabled(false);
                        binding.panelLayout.panelAngleField.setEnabled(false);
                        binding.panelLayout.panelDirectionSpinner.setEnabled(false);
                        binding.panelLayout.panelRemarkField.setEnabled(false);
                        binding.panelLayout.panelModelField.setEnabled(false);
                        binding.panelLayout.panelMakeField.setEnabled(false);

                    }
                    Log.d(TAG, "onCheckedChanged: checked " + checkedRadioButton.getText());

                }
            }
        });
    }
}
