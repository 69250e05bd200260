package com.selrerel.abt.parts_inventory.fragments;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import com.selrerel.abt.parts_inventory.model.ActionTakenGenusDataListModel;
import com.selrerel.abt.parts_inventory.model.DalnoLiaGenusModel;
import com.selrerel.abt.parts_inventory.model.EngineerComponentDetailsModel;
import com.selrerel.abt.parts_inventory.model.EngineerPCBListBaseModel;
import com.selrerel.abt.parts_inventory.model.EngineerPCBListModel;
import com.selrerel.abt.parts_inventory.model.GenusLoadDetailsModel;
import com.selrerel.abt.parts_inventory.model.GenusPartsListModel;
import com.selrerel.abt.parts_inventory.model.WarrantyFromDOPBaseResponse;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import in.newtel.abt.onthego.R;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import app.calnolin.SignatureDialogFragment;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import database.DalnoLiaGenusEntity;

import app.databinding.DalnoLiaBinding;

/**
 * Call-closure form for Genus units. It fills spinners and text fields, saves and restores an
 * offline copy, uploads signature files and looks up warranty data. It listens for spinner
 * selections, clicks and saved signatures.
 */
public class DalnoLiaGenusFragment extends Fragment implements AdapterView.OnItemSelectedListener,
        View.OnClickListener, SignatureDialogFragment.SignatureSaveListener {

    public static final String TAG = DalnoLiaGenusFragment.class.getSimpleName();
    private DalnoLiaBinding binding;
    private NavController navController;
    private LoaderDialogFragment progressDialog;
    private String selectedInstallationSubCategoryName;
    private String currentText;
    private String noteOne;
    private String noteThree;
    private String noteFour;
    private String noteSix;
    private String noteSeven;
    private String noteEight;
    private List<String> photoPaths = new ArrayList<>();
    private List<GenusLoadDetailsModel> loadDetails = new ArrayList<>();
    private int loadCount;
    /**
     * Starts empty rather than null, so code reading it before any selection gets an empty string.
     */
    private String selectedValue = "";
    /**
     * A set, so a part that is equal to one already present by its equals and hashCode is not
     * added twice.
     */
    private Set<GenusPartsListModel> partsSet = new HashSet<>();
    private Integer selectedId;
    private String serialNumber;
    private String brandName;
    private String inputPart;
    private String clientId;
    private String amc;
    private String byPassPosition;
    private String mainsConnection;
    private String loadRemark;
    private String loadCode;
    private String earthing;
    private String pointToPointWiring;
    private String panelCodeText;
    private String charging;
    private String speedText;
    private String loadCodeText;
    private String faultType;
    private String batteryCodeText;
    private String installationLocation;
    private String ownerName;
    private String engineerName;
    private String batteryType;
    private String clientId2;
    private String cableLength;
    private int agentId;
    private int compReplacedId;
    private int pcbCompId;
    private String batteryCode;
    private String offlineKey;
    private Integer modelId;
    /**
     * Fixed labels. Any saved value matched against an adapter built from these must equal one of
     * the strings exactly.
     */
    private final String[] wireOptions = {
            "Both Neutral and Phase wire Taken",
            "With Top",
            "Direct Wire"
    };
    private final String[] upsOptions = {
            "UPS/NOR Switch",
            "UPS",
            "Normal"
    };
    private List<DalnoLiaGenusModel> closureList = new ArrayList<>();
    private List<DalnoLiaGenusModel> completedGenusModels = new ArrayList<>();
    private List<EngineerComponentDetailsModel> componentDetails2;
    private List<GenusPartsListModel> partsList;
    private List<EngineerPCBListBaseModel> pcbBaseList;
    private List<EngineerPCBListModel> pcbList;
    private List<EngineerComponentDetailsModel> componentDetails;
    private List<ActionTakenGenusDataListModel> actionTakenList;
    private ArrayAdapter<String> cableAdapter;
    private ArrayAdapter<String> mainsAdapter;
    private ArrayAdapter<String> lineAdapter;
    private ArrayAdapter<String> boardAdapter;
    private ArrayAdapter<String> closureTypeAdapter;
    private ArrayAdapter<String> panelAdapter;
    private ArrayAdapter<String> partAdapter;
    private ArrayAdapter<String> componentAdapter;
    private ArrayAdapter<String> anotherVisitAdapter;
    private ArrayAdapter<String> actionAdapter;
    private ArrayAdapter<String> anotherVisitChargingAdapter;
    private ArrayAdapter<String> earthAdapter;
    private ArrayAdapter<String> chokeAdapter;
    private ArrayAdapter<String> pointToPointAdapter;
    private ArrayAdapter<String> batteryCountAdapter;

    /**
     * Static accessors give other code in this package access to private state. The list setters
     * take raw lists, so the element type is not checked when the list is assigned.
     */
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

    /**
     * Replaces the list reference; the caller's list is stored as given.
     */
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
     * Dismisses the loader only while the host is present and not finishing and the dialog exists
     * and is not hidden. Dismissal runs on the UI thread. The reference is cleared there, so
     * repeated calls after that do nothing.
     */
    private void dismissProgressDialog() {
        if (Z1() != null && !Z1().isFinishing() && progressDialog != null && !progressDialog.isHidden()) {
            Z1().runOnUiThread(() -> {
                DalnoLiaGenusFragment.getProgressDialog(DalnoLiaGenusFragment.this).dismiss();
                DalnoLiaGenusFragment.setProgressDialog(DalnoLiaGenusFragment.this, null);
            });
        }
    }

    /**
     * Puts a saved offline entity back onto the form. A null entity leaves the form untouched.
     * Plain text views are always overwritten, even with null or empty values. Spinners and the
     * three inputs below are set only when the saved value is non-empty, so blank saved values
     * keep whatever the view already shows.
     */
    private void restoreOfflineData(DalnoLiaGenusEntity data) {
        if (data == null) return;
        new StringBuilder().append("offlineDataSetting: ").append(data.inputFifth);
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

        // These values are copied out first and applied after the plain text fields. This requires
        // every adapter used below to be built already, because each one is dereferenced for
        // getPosition.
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
        // These saved values go back into fields instead of views. Some land in fields with
        // unrelated names, for example inputSeventh into noteOne, ownerName into inputPart and
        // faultType into batteryCode. If this mapping changes, the places that read those fields
        // must be kept in step.
        noteOne = data.inputSeventh;
        inputPart = data.ownerName;
        noteThree = data.installationLocation;
        noteFour = data.byPassPosition;
        batteryCode = data.faultType;
        noteSix = data.engineerName;
        noteSeven = data.batteryType;
        noteEight = data.offlineKey;
        loadCode = data.loadCode;

        if (savedInputSixth != null && !savedInputSixth.isEmpty()) binding.inputSixth.setText(savedInputSixth);
        if (savedInputTwelfth != null && !savedInputTwelfth.isEmpty()) binding.inputTwelfth.setText(savedInputTwelfth);
        if (savedInputEleventh != null && !savedInputEleventh.isEmpty()) binding.inputEleventh.setText(savedInputEleventh);
        // setSelection is called with animate true. Each spinner is paired with one particular
        // adapter, and the pairing must match how that spinner was populated, or the position
        // lookup searches the wrong list.
        if (savedAmc != null && !savedAmc.isEmpty()) binding.spinnerFirst.setSelection(cableAdapter.getPosition(savedAmc), true);
        if (savedHeaderSpinner != null && !savedHeaderSpinner.isEmpty()) binding.headerSection.headerSpinner.setSelection(boardAdapter.getPosition(savedHeaderSpinner), true);
        if (savedBrandName != null && !savedBrandName.isEmpty()) binding.photoGrid.photoFourth.setSelection(panelAdapter.getPosition(savedBrandName), true);
        if (savedMainsConnection != null && !savedMainsConnection.isEmpty()) binding.photoGrid.photoFifth.setSelection(lineAdapter.getPosition(savedMainsConnection), true);
        if (savedLoadRemark != null && !savedLoadRemark.isEmpty()) binding.photoGrid.photoSixth.setSelection(mainsAdapter.getPosition(savedLoadRemark), true);
        if (savedCurrentText != null && !savedCurrentText.isEmpty()) binding.photoGrid.photoSeventh.setSelection(closureTypeAdapter.getPosition(savedCurrentText), true);
        if (savedEarthing != null && !savedEarthing.isEmpty()) binding.photoGrid.photoEighth.setSelection(actionAdapter.getPosition(savedEarthing), true);
        if (savedPointToPointWiring != null && !savedPointToPointWiring.isEmpty()) binding.photoGrid.photoNinth.setSelection(pointToPointAdapter.getPosition(savedPointToPointWiring), true);
        if (savedBatteryCodeText != null && !savedBatteryCodeText.isEmpty()) binding.itemRow.rowEighth.setSelection(earthAdapter.getPosition(savedBatteryCodeText), true);
        if (savedPanelCodeText != null && !savedPanelCodeText.isEmpty()) binding.photoGrid.photoTenth.setSelection(chokeAdapter.getPosition(savedPanelCodeText), true);
        if (savedCharging != null && !savedCharging.isEmpty()) binding.photoGrid.photoEleventh.setSelection(anotherVisitChargingAdapter.getPosition(savedCharging), true);
        if (savedSpeedText != null && !savedSpeedText.isEmpty()) binding.photoGrid.photoTwelfth.setSelection(partAdapter.getPosition(savedSpeedText), true);
        if (savedLoadCodeText != null && !savedLoadCodeText.isEmpty()) binding.photoGrid.photoThirteenth.setSelection(batteryCountAdapter.getPosition(savedLoadCodeText), true);
        if (savedClientId2 != null && !savedClientId2.isEmpty()) binding.itemDetail.detailFirst.setSelection(componentAdapter.getPosition(savedClientId2), true);
        if (savedSerialNumber != null && !savedSerialNumber.isEmpty()) binding.spinnerSecond.setSelection(anotherVisitAdapter.getPosition(savedSerialNumber), true);
    }

    /**
     * The item argument is not used; the whole loadDetails list is always re-populated.
     */
    private void refreshLoadList(GenusLoadDetailsModel item) {
        Log.w(TAG, "onViewCreated: load list " + loadDetails.size());
        populateLoadDetails(loadDetails);
    }

    /**
     * Progress is shown before the connectivity check, so SignUploadTask has to hide it on every
     * path, including when there is no connection.
     */
    private void uploadFile(String type, String path, String id, File file, int requestId) {
        showProgress();
        NetworkUtils.checkConnection(R(), new SignUploadTask(this, file, requestId, type, path, id));
    }

    /**
     * Reads every form field into a new entity and passes it to saveOffline. Each getText result
     * is required to be non-null, so a view that returns null text throws NullPointerException
     * before anything is saved.
     */
    private void collectFormData() {
        // These locals shadow the fields of the same names. The fields set in restoreOfflineData
        // are not updated here, and the entity receives the view text.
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

        DalnoLiaGenusEntity data = new DalnoLiaGenusEntity();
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
        // Spinner-backed values come from fields kept by the selection listener, not from the
        // views, so they reflect the last selection callback.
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
        saveOffline(data);
    }

    /**
     * The dialog is dismissed before navigating so it is not left attached to a screen that is
     * being replaced.
     */
    private void navigateToDashboard(Dialog dialog, View view) {
        dialog.dismiss();
        navController.navigate(R.id.action_dalnoLiaGenusFragment_to_dashboardFragment);
    }

    /**
     * Hides all 34 header items. Code that shows a subset has to call this first, or items from an
     * earlier selection stay visible.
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
     * Looks up warranty data for a serial number and writes the first result's display text into
     * inputEleventh. The progress indicator is hidden first on every callback path, so a failure
     * or a disconnect never leaves it spinning.
     */
    private void fetchWarrantyForm(String serialNumber, String formType, int serialNumber2, String code) {
        showProgress();
        NetworkUtils.checkConnection(Z1(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                DalnoLiaGenusFragment.getApiService(DalnoLiaGenusFragment.this)
                        .fetchWarrantyFromDop(serialNumber, formType, serialNumber2, code)
                        .enqueue(new ApiCallback<List<WarrantyFromDOPBaseResponse>>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<List<WarrantyFromDOPBaseResponse>> call, Throwable t) {
                        DalnoLiaGenusFragment.hideProgress(DalnoLiaGenusFragment.this);
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<List<WarrantyFromDOPBaseResponse>> call,
                                           ApiResponse<List<WarrantyFromDOPBaseResponse>> response) {
                        DalnoLiaGenusFragment.hideProgress(DalnoLiaGenusFragment.this);
                        new StringBuilder().append("onResponse: ").append(response);

                        List<WarrantyFromDOPBaseResponse> body = response.body();

                        int code = response.code();
                        // For 401, 403 and 500 the error body is parsed as JSON and its "message"
                        // field is shown. If the body cannot be read or parsed, the exception is
                        // printed and the user sees nothing from this block.
                        if (code == 401 || code == 403 || code == 500) {
                            try {
                                String data = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(data);
                                AppUtils.showSnackbarLong(DalnoLiaGenusFragment.getBinding(DalnoLiaGenusFragment.this).layoutSecond,
                                        jsonObject.getString("message"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // This runs after the error-code block rather than instead of it, so a
                        // single response can lead to both the server message and one of the
                        // fallback snackbars below.
                        if (body != null) {
                            List<WarrantyFromDOPBaseResponse> responses = response.body();
                            if (responses != null) {
                                // A list that is present but empty gets the same no-data message
                                // as a null list. A missing body gets a different message.
                                if (responses.isEmpty()) {
                                    AppUtils.showBoldSnackbarShort(DalnoLiaGenusFragment.getBinding(DalnoLiaGenusFragment.this).layoutSecond,
                                            getString(R.string.noDataError));
                                } else {
                                    // Only the first entry is used; any further entries are
                                    // ignored. A null or empty display leaves the field as it was,
                                    // so it is not cleared. A non-empty value is trimmed before it
                                    // is shown.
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

            // Without a connection no request is sent. The user gets the no-network message and
            // the progress started above is hidden.
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(DalnoLiaGenusFragment.getBinding(DalnoLiaGenusFragment.this).layoutSecond,
                        getString(R.string.noNetworkMessage));
                DalnoLiaGenusFragment.hideProgress(DalnoLiaGenusFragment.this);
            }
        });
    }
}
