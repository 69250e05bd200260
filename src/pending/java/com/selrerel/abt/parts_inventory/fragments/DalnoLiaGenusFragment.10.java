package com.selrerel.abt.parts_inventory.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters3.LoadDetailsAdapter;
import app.databinding.DalnoLiaBinding;
import app.calnolin.SignatureDialogFragment;
import util.AppUtils;
import app.util.LoaderDialogFragment;

import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.parts_inventory.model.DalnoLiaGenusModel;
import com.selrerel.abt.parts_inventory.model.EngineerComponentDetailsModel;
import com.selrerel.abt.parts_inventory.model.GenusLoadDetailsModel;
import com.selrerel.abt.parts_inventory.model.GenusPartsListModel;
import com.selrerel.abt.utils.ui.MultiSelectSpinner;
import java.util.ArrayList;
import java.util.List;

import in.newtel.abt.onthego.R;

public class DalnoLiaGenusFragment extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener, SignatureDialogFragment.SignatureSaveListener {

    public static final String TAG = DalnoLiaGenusFragment.class.getSimpleName();
    /**
     * Every option array except noYesOptions and yesNoOptions starts with a prompt label, so
     * position 0 of those spinners means nothing has been chosen and real choices start at index
     * 1.
     */
    private final String[] productTypeOptions = {"Product Type", "UPS", "Battery", "Panel", "SCC"};
    private final String[] productSubTypeOptions = {"Product Sub Type", "HKVA UPS", "LKVA UPS", "Battery", "Panel", "USN Mismatch"};
    private final String[] warrantyFromCustomerOptions = {"Warranty From Customer Purchase", "In Warranty", "Out Of Warranty"};
    private final String[] warrantyOptions = {"Warranty From Company Invoice", "In Warranty", "Out Of Warranty", "Late Sale"};
    private final String[] noYesOptions = {"No", "Yes"};
    private final String[] productSealOptions = {"Product Seal Ok", "Yes", "No"};
    private final String[] mainsConnectionOptions = {"Mains Connection Available", "Yes", "No"};
    private final String[] wireOptions = {"Both Neutral and Phase wire Taken", "With Top", "Direct Wire"};
    private final String[] supplyFromOptions = {"Supply From", "Grid Meter", "Use Direct"};
    private final String[] earthingOptions = {"Earthing", "Yes", "No"};
    private final String[] panelDirectionOptions = {"Panel Direction True South", "Yes", "No"};
    private final String[] pointToPointOptions = {"Point To Point Wiring", "Yes", "No"};
    private final String[] ttFtSwitchOptions = {"TT/FTSwitch", "TT", "FT"};
    private final String[] anotherVisitChargingOptions = {"Another Visit Required Charging", "HC", "NC"};
    private final String[] upsOptions = {"UPS/NOR Switch", "UPS", "Normal"};
    /**
     * The counts are not consecutive (4, 6, 8, then 10, 12, 15, 16, 20). The selected label is the
     * value, so its index cannot be turned into a count by arithmetic.
     */
    private final String[] batteryCountOptions = {"Number Of Batteries", "1", "2", "3", "4", "6", "8", "10", "12", "15", "16", "20"};
    private final String[] anotherVisitOptions = {"Another Visit Required", "Yes", "No"};
    private final String[] pcbStatusOptions = {"Select Defective PCB Status", "Repairable", "Non Repairable"};
    private final String[] componentStatusOptions = {"Select Defective Component Status", "Repairable", "Non Repairable"};
    /**
     * This has no prompt entry, so the replaced spinner starts on a real answer, "Yes", at
     * position 0.
     */
    private final String[] yesNoOptions = {"Yes", "No"};
    /**
     * Half-hour steps appear only up to 2.5. After that the values go up in whole hours to 24, so
     * the labels must be parsed as decimals, not integers.
     */
    private final String[] powerCutHourOptions = {"Select Power cut Hours", "0.5", "1", "1.5", "2", "2.5", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24"};
    private DalnoLiaBinding binding;
    private Integer modelId;
    private NavController navController;
    private ArrayAdapter<String> cableAdapter;
    private ArrayAdapter<String> boardAdapter;
    private ArrayAdapter<String> panelAdapter;
    private ArrayAdapter<String> lineAdapter;
    private ArrayAdapter<String> mainsAdapter;
    private ArrayAdapter<String> closureTypeAdapter;
    private ArrayAdapter<String> actionAdapter;
    private ArrayAdapter<String> pointToPointAdapter;
    private ArrayAdapter<String> earthAdapter;
    private ArrayAdapter<String> chokeAdapter;
    private ArrayAdapter<String> anotherVisitChargingAdapter;
    private ArrayAdapter<String> partAdapter;
    private ArrayAdapter<String> batteryCountAdapter;
    private ArrayAdapter<String> anotherVisitAdapter;
    private List<DalnoLiaGenusModel> batteryClosures = new ArrayList<>();
    private List<DalnoLiaGenusModel> byPassPositionOptions = new ArrayList<>();
    private List<DalnoLiaGenusModel> closureList = new ArrayList<>();
    private List<DalnoLiaGenusModel> filteredDalnoLiaList = new ArrayList<>();
    private String loadCodeText;
    private String panelCodeText;
    private List<GenusLoadDetailsModel> loadDetails = new ArrayList<>();
    private LoadDetailsAdapter closureHelper;
    private Integer selectedId;
    private ArrayAdapter<String> powerCutHourAdapter;
    private String customerName;
    private LoaderDialogFragment progressDialog;
    private String address;
    private double latitude;
    private String clientId;
    private int engStateId;
    private String addTime;
    private String cableLength;
    private String upsRating;
    private String engineerRemark;
    private List<EngineerComponentDetailsModel> componentUsedList;
    private String outletName;
    private List<GenusPartsListModel> partNotAvailableList;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The controller is looked up from the activity's nav host, not from this fragment's view.
        // It works only while the host activity has R.id.my_nav_host_fragment in its layout.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        Bundle bundle = getArguments();
        // With no arguments, or no "taskScheduleData" parcel, every task field stays null or zero.
        // The listeners and adapters below are still wired up.
        if (bundle != null) {
            AgentScheduleTasksModel taskScheduleData = bundle.getParcelable("taskScheduleData");
            if (taskScheduleData != null) {
                String complaintNo = taskScheduleData.getComplaintNumber();
                String assetSlNo = taskScheduleData.getAssetSlNo();


                outletName = taskScheduleData.getProduct();
                // The task id is read first because loadEngineerDetails depends on it. Any field
                // that method needs from the task must also be assigned above the call.
                selectedId = taskScheduleData.getTaskId();
                engineerRemark = taskScheduleData.productSubType;
                // addTime stays null when the task has no add time, so later readers must handle
                // null.
                if (taskScheduleData.getAddTime() != null) {
                    addTime = (AppUtils.formatIsoDateAlt(taskScheduleData.getAddTime()));
                }

                loadEngineerDetails(selectedId);
                clientId = taskScheduleData.getClientId();
                upsRating = taskScheduleData.getWarrentyStatus();
                modelId = taskScheduleData.getModelId();
                // engStateId is a primitive int and falls back to 0 when no task is supplied.
                engStateId = taskScheduleData.engStateID;

                Log.d(TAG, "onViewCreated: stateId " + engStateId);

                binding.modelText.setText(taskScheduleData.getAssetModel());

                // Null or empty values leave the field's existing text in place instead of
                // clearing it.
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

                // Problem-found and action-taken lists are loaded only when the product name is
                // known, because both lookups are keyed by that name.
                if (outletName != null && !outletName.isEmpty()) {
                    binding.productText.setText(outletName);
                    loadProblemFound(outletName);
                    loadActionTaken(outletName);
                }

                // Once the task carries a purchase date, the field is disabled. A disabled view
                // gets no clicks, so the date picker listener set further down never fires for it.
                if (taskScheduleData.dop != null) {
                    binding.purchaseDateText.setText(AppUtils.formatIsoDateAlt(taskScheduleData.dop));
                    binding.purchaseDateText.setEnabled(false);
                }

            }
        }
        // This runs whether or not task arguments were present.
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

        // The method reference sends these clicks to the same onClick as passing this would.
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


        // The adapter is given the loadDetails list itself. Adding to or removing from loadDetails
        // and then notifying the adapter updates the recycler without creating a new adapter.
        closureHelper = new LoadDetailsAdapter(requireContext(), loadDetails, this::refreshLoadList);


        // The layout manager is set before the adapter, so the recycler can lay out items as soon
        // as it has data.
        binding.loadDetailsRecycler.setAdapter(closureHelper);

        //----multi spinner handle-----
        binding.powerCutLayout.timingsSpinner.setListener(new MultiSelectSpinner.SelectionListener() {
            // Only the selected strings are used; index changes are ignored.
            @Override
            public void onIndicesChanged(List<Integer> list) {

            }

            @Override
            public void onItemsChanged(List<String> list) {
                // The selected timing labels replace the stored ones on every change, so the
                // stored list always matches the current selection.
                setStringItems(list);
                Log.d(TAG, "selectedStrings: multi timings  size " + getSpinnerLabels().size());

            }
        });

        binding.problemFoundSpinner.setListener(new MultiSelectSpinner.SelectionListener() {
            @Override
            public void onIndicesChanged(List<Integer> list) {

            }

            @Override
            public void onItemsChanged(List<String> list) {
                // The selection is replaced as a whole each time, as with the timings spinner.
                setListItems(list);

                Log.d(TAG, "selectedStrings: multi problem found  size " + getProblemLabels().size());
            }

        });
        //---dropdowns---
        cableAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, noYesOptions);
        // cableAdapter uses noYesOptions, which has no prompt entry, so this spinner opens on
        // "No".
        binding.noYesSpinner.setAdapter(cableAdapter);
        binding.noYesSpinner.setOnItemSelectedListener(this);

        // The defective-part spinners use the app's popup item layout. The site-check spinners
        // below use the platform dropdown layout.
        boardAdapter = new ArrayAdapter<>(requireActivity(), R.layout.dropdown_menu_popup_item, pcbStatusOptions);
        binding.defectiveLayout.pcbStatusSpinner.setAdapter(boardAdapter);
        binding.defectiveLayout.pcbStatusSpinner.setOnItemSelectedListener(this);

        ArrayAdapter<String> componentAdapter = new ArrayAdapter<>(requireActivity(), R.layout.dropdown_menu_popup_item, componentStatusOptions);
        binding.defectiveLayout.componentStatusSpinner.setAdapter(componentAdapter);
        binding.defectiveLayout.componentStatusSpinner.setOnItemSelectedListener(this);

        ArrayAdapter<String> yesNoAdapter = new ArrayAdapter<>(requireActivity(), R.layout.dropdown_menu_popup_item, yesNoOptions);
        binding.defectiveLayout.replacedSpinner.setAdapter(yesNoAdapter);
        binding.defectiveLayout.replacedSpinner.setOnItemSelectedListener(this);

        powerCutHourAdapter = new ArrayAdapter<>(requireActivity(), R.layout.dropdown_menu_popup_item, powerCutHourOptions);
        binding.powerCutLayout.powerCutHoursSpinner.setAdapter(powerCutHourAdapter);
        binding.powerCutLayout.powerCutHoursSpinner.setOnItemSelectedListener(this);


        // All of these spinners share this fragment as their item-selected listener, which must
        // tell them apart by the parent view.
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

        // earthAdapter holds the panel-direction options, not the earthing ones. The earthing
        // options are bound through actionAdapter above.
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
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // findViewById can return null, for example when the group is cleared and the id
                // passed is -1. In that case the enabled state is left unchanged.
                RadioButton checkedRadioButton = radioGroup.findViewById(i);
                if (checkedRadioButton != null) {
                    // The match is case-sensitive against the button's visible text. Any other
                    // label, including "Yes", disables the panel fields.
                    if (checkedRadioButton.getText().equals("YES")) {
                        getBinding().panelLayout.panelCountLayout.setEnabled(true);
                        getBinding().panelLayout.panelWattField.setEnabled(true);
                        getBinding().panelLayout.panelSerialField.setEnabled(true);
                        getBinding().panelLayout.panelAngleField.setEnabled(true);
                        getBinding().panelLayout.panelDirectionSpinner.setEnabled(true);
                        getBinding().panelLayout.panelRemarkField.setEnabled(true);
                        getBinding().panelLayout.panelModelField.setEnabled(true);
                        getBinding().panelLayout.panelMakeField.setEnabled(true);


                    } else {
                        getBinding().panelLayout.panelCountLayout.setEnabled(false);
                        getBinding().panelLayout.panelWattField.setEnabled(false);
                        getBinding().panelLayout.panelSerialField.setEnabled(false);
                        getBinding().panelLayout.panelAngleField.setEnabled(false);
                        getBinding().panelLayout.panelDirectionSpinner.setEnabled(false);
                        getBinding().panelLayout.panelRemarkField.setEnabled(false);
                        getBinding().panelLayout.panelModelField.setEnabled(false);
                        getBinding().panelLayout.panelMakeField.setEnabled(false);

                    }
                    Log.d(TAG, "onCheckedChanged: checked " + checkedRadioButton.getText());

                }
            }
        });
    }
}
