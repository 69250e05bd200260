package com.selrerel.abt.parts_inventory.fragments;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import util.AppUtils;
import app.util.DateTimePickers;
import com.selrerel.abt.parts_inventory.model.GenusLoadDetailsModel;
import com.selrerel.abt.parts_inventory.model.SubmitDalnoLiaUpdateDOPModel;
import java.util.ArrayList;
import java.util.List;

import in.newtel.abt.onthego.R;

import permissions.PermissionHelper;

import app.calnolin.SignatureDialogFragment;

import app.databinding.DalnoLiaBinding;

/**
 * Call closure screen. It collects site, panel, load, power cut, technical and action-taken
 * details for one complaint and hands each part to its own upload call. It listens for clicks,
 * spinner selections and saved signatures.
 */
public class DalnoLiaGenusFragment extends Fragment implements
        AdapterView.OnItemSelectedListener,
        View.OnClickListener, SignatureDialogFragment.SignatureSaveListener {
    private String powerCutHours;
    private int agentId;
    private String actionTakenText;
    private int actionTakenId;
    private String serialNumber;
    private int batteryCount;
    private String defectivePcbStatus;
    private List<String> closureNotes;
    private int engStateId;
    private String actionTakenResult;
    private int compReplacedId;
    private int loadCount;
    private int pcbCompId;
    private ArrayAdapter<String> componentAdapter;
    private int batteryCountIndex;
    private int lcdStatusId;
    private String panelCodeText;
    private String engineerName;
    private String clientId;
    private ArrayAdapter<String> closureTypeAdapter;
    private int anotherVisitRequiredId;
    private String employeeId;
    private String selectedBrand;
    private DalnoLiaBinding binding;
    private String closureTypeText;
    private String pointToPointWiring;
    private String byPassPosition;
    private String evFilterZincNetCleaned;
    private String chemicalTreatmentDone;
    private Integer loadQuantity;
    private String stateOfFixing;
    private List<String> listItems;
    private String mainsConnection;
    private String loadCodeText;
    private String earthing;
    private String chargingStatus;
    private String speedText;
    private String batteryCodeText;
    /**
     * Passed as the first argument to both warranty calls when the date of purchase is updated.
     */
    private String addTime;
    private final String[] wireOptions = {
            "Both Neutral and Phase wire Taken", "With Top", "Direct Wire"
    };
    /**
     * An empty string means no photo has been taken yet. The PCB and component submit checks rely
     * on this default.
     */
    private String photoPath1 = "";
    /**
     * Despite its name, this holds the new PCB photo path. The PCB submit refuses to send while it
     * is empty.
     */
    private String partFilter = "";
    private String photoPath3 = "";
    private String photoPath4 = "";
    private List<String> loadTypes = new ArrayList<>();
    private List<String> loadWattages = new ArrayList<>();
    private List<Integer> loadQuantities = new ArrayList<>();
    /**
     * Grows by one entry each time a load row is added. On call closure it is flattened into the
     * three load lists above.
     */
    private List<GenusLoadDetailsModel> loadDetails = new ArrayList<>();

    @Override
    public void onClick(View view) {
        // Each branch handles exactly one view id. An unknown id does nothing.
        int id = view.getId();
        if (id == R.id.edDateOfPurchase) {
            // The date picker caps the selectable date at today, so a purchase date cannot lie in
            // the future.
            DateTimePickers.showDatePickerMaxToday(binding.edDateOfPurchase, requireContext());
        } else if (id == R.id.btnGetAddedActionTaken) {
            // The trailing true is passed the same way for action taken and PCB replaced lookups.
            loadActionTaken(binding.edComplaintNumber.getText().toString().trim(), true);
        } else if (id == R.id.btnGetAddedPCBReplaced) {
            loadProblemFound(binding.edComplaintNumber.getText().toString().trim(), true);
        } else if (id == R.id.checkBoxUpdateDOP) {
            // Only checking the box triggers the update. Unchecking it sends nothing.
            if (binding.checkBoxUpdateDOP.isChecked()) {
                String complaintNumber = binding.edComplaintNumber.getText().toString().trim();
                String dateOfPurchase = binding.edDateOfPurchase.getText().toString().trim();
                String loadQuantity = binding.edPurchaseDetails.getText().toString().trim();
                // Any earlier error is cleared first, so only the current check's message stays
                // visible.
                binding.tilDateOfPurchase.setErrorEnabled(false);

                // An empty date stops here, and neither the update nor the warranty calls run.
                if (dateOfPurchase.length() == 0) {
                    binding.tilDateOfPurchase.setError("Please enter Date of purchase");
                    binding.edDateOfPurchase.requestFocus();
                } else {

                    SubmitDalnoLiaUpdateDOPModel closureModel = new SubmitDalnoLiaUpdateDOPModel();
                    closureModel.dOP = dateOfPurchase;
                    closureModel.unitSerialNo = complaintNumber;
                    closureModel.userId = employeeId;
                    // The update is sent before the warranty calls. The warranty calls receive the
                    // same date directly, so they do not wait on the update.
                    updateDateOfPurchase(closureModel);

                    // These use the loadQuantity field, not the text read from edPurchaseDetails a
                    // few lines above.
                    checkWarranty(addTime, dateOfPurchase, this.loadQuantity, complaintNumber);
                    fetchWarrantyForm(addTime, dateOfPurchase, this.loadQuantity, complaintNumber);
                }
            }
        } else if (id == R.id.btnAddSignature) {
            // Both camera and write storage must already be granted. If either is missing, both
            // are requested together with request code 100, and the dialog is not shown on this
            // click.
            if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                SignatureDialogFragment signatureDialogFragment = new SignatureDialogFragment();
                // The dialog is shown only when a fragment manager exists. Without one, the target
                // is still set but nothing appears.
                if (getFragmentManager() != null)
                    signatureDialogFragment.show(getFragmentManager(), "dialog");
                // Setting this fragment as target with code 1 lets the dialog report the saved
                // signature back through SignatureSaveListener.
                signatureDialogFragment.setTargetFragment(DalnoLiaGenusFragment.this, 1);
            } else {
                PermissionHelper.requestPermissions(requireActivity(), new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        } else if (id == R.id.imageViewAddSiteDetails) {
            // Each section uses a plus/minus pair. Exactly one icon is visible at a time, and the
            // content is visible only while the minus icon shows.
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
            // The number passed to openCamera identifies which photo slot the result fills, from 1
            // to 9, one per camera icon.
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

            // Position 0 is treated as "nothing selected" here and in every spinner check below.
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

                // The type of load stored is the engineerName field, not the spinner text.
                genusLoadDetailsModel.typeOfLoad = engineerName;
                // Only emptiness is checked before this. Integer.valueOf throws
                // NumberFormatException on text that is not a whole number, such as "12.5".
                genusLoadDetailsModel.totalLoadWattage = (Integer.valueOf(loadWattage));
                genusLoadDetailsModel.quantity = Integer.valueOf(loadQuantity);
                new StringBuilder().append("onClick: type of load ").append(engineerName);
                loadDetails.add(genusLoadDetailsModel);
                refreshLoadDetails(loadDetails);
                // The inputs are reset after each add, so the next row starts empty and the
                // spinner is back on its "nothing selected" entry.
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

            // An empty or non-numeric revenue field leaves reqQty at 0 instead of stopping the
            // submit.
            int reqQty = 0;
            try {
                reqQty = Integer.parseInt(reqQtyStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // The checks run in this order, and only the first failing one is reported.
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

                // The new PCB serial sent is always the literal "0". The spinner selection is
                // checked but not read into this value.
                String tempNewPcbSerialNo = "0";

                // Integer.parseInt(employeeId) is not guarded here, unlike in the call closure
                // branch.
                uploadPcbReplacement(pcbSerialNo, serialNumber, partSerialNumber, tempNewPcbSerialNo, reqQty, pcbCompId, loadQuantity, Integer.parseInt(employeeId), engStateId, actionTakenId, defectivePcbStatus, remarks, photoPath1, partFilter);

            }
        } else if (id == R.id.buttonSubmitActionTaken) {
            String complaintNumber = binding.edComplaintNumber.getText().toString().trim();
            // The field named partSerialNumber holds the part pending quantity. It is parsed into
            // reqQty below.
            String partSerialNumber = binding.layoutActionTaken.edPartPendingQuantity.getText().toString().trim();
            String reqQtyStr = binding.layoutActionTaken.edComponentQuantity.getText().toString().trim();
            String avblQtyStr = binding.layoutActionTaken.edRevenueToBeCollected.getText().toString().trim();
            String neededWarranty = binding.edWarrantyStatus.getText().toString().trim();

            // Each quantity falls back to 0 when its field is empty or not a whole number.
            // Emptiness is enforced afterwards, only where the chosen action needs the value.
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

                // The action decides which id and quantity are sent. Component Replaced sends
                // compReplacedId with the component quantity, PCB Replaced sends pcbCompId, and
                // any other action sends agentId with the part pending quantity.
                if (actionTakenText.equalsIgnoreCase("Component Replaced")) {
                    uploadComponentReplacement(complaintNumber, actionTakenId, compReplacedId, reqQty1, Integer.parseInt(employeeId), avblQty, loadQuantity, engStateId, 0, photoPath3, photoPath4);

                } else if (actionTakenText.equalsIgnoreCase("PCB Replaced")) {

                    // No photos are required for PCB Replaced, so the literal "file" is sent for
                    // both photo arguments.
                    uploadComponentReplacement(complaintNumber, actionTakenId, pcbCompId, reqQty1, Integer.parseInt(employeeId), avblQty, loadQuantity, engStateId, 0, "file", "file");

                } else {
                    // any other action sends the part-pending quantity
                    uploadComponentReplacement(complaintNumber, actionTakenId, agentId, reqQty, Integer.parseInt(employeeId), avblQty, loadQuantity, engStateId, 0, "file", "file");

                }

            }
        } else if (id == R.id.btnSubmitDalnoLia) {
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

            // A non-numeric employeeId becomes 0 here instead of throwing.
            int empId = 0;
            try {
                empId = Integer.parseInt(employeeId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // wattageVal is parsed from the edQuantity field. An empty or non-numeric value sends
            // 0.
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

            // One timestamp is taken and passed twice, so both time arguments are always
            // identical.
            String tripEndDateTimeText = AppUtils.getCurrentDateTimeAmPm();

            // Clearing these errors keeps a message from an earlier attempt from lingering.
            binding.tilComplaintNumber.setErrorEnabled(false);
            binding.tilUnitSerialNumber.setErrorEnabled(false);
            binding.layoutSiteDetails.tilBattery.setErrorEnabled(false);
            // lists are sent comma-separated, without the surrounding brackets
            String powerCutTextToSent = "";
            // A null or empty list leaves the text as "". For power cut timings, that blocks the
            // submit further down.
            if (closureNotes != null && !closureNotes.isEmpty()) {
                powerCutTextToSent = closureNotes.toString();
                // For example, ["6-8 AM", "7-9 PM"] gives "[6-8 AM, 7-9 PM]". After trimming the
                // brackets and removing the space after each comma, it becomes "6-8 AM,7-9 PM".
                // The substring is safe only because the list is non-empty.
                powerCutTextToSent = powerCutTextToSent.substring(1, powerCutTextToSent.length() - 1).replace(", ", ",");
            }

            String problemFoundTextToSent = "";
            // Problem found is not validated, so an empty list is sent as "".
            if (listItems != null && !listItems.isEmpty()) {
                problemFoundTextToSent = listItems.toString();
                problemFoundTextToSent = problemFoundTextToSent.substring(1, problemFoundTextToSent.length() - 1).replace(", ", ",");
            }

            new StringBuilder().append("onClick: power cut list ").append(powerCutTextToSent).append(" problem found ").append(problemFoundTextToSent);

            // Every load entry adds one item to each of the three lists. Position i in types,
            // wattages and quantities therefore describes the same entry.
            if (loadDetails != null && !loadDetails.isEmpty()) {
                for (GenusLoadDetailsModel loadDetailsModel : loadDetails) {
                    loadTypes.add(loadDetailsModel.typeOfLoad);
                    loadQuantities.add(loadDetailsModel.quantity);
                    loadWattages.add(String.valueOf(loadDetailsModel.totalLoadWattage));

                }

            }
            String typeOfLoadTextToSent = "";
            if (loadTypes != null && !loadTypes.isEmpty()) {
                typeOfLoadTextToSent = loadTypes.toString();
                typeOfLoadTextToSent = typeOfLoadTextToSent.substring(1, typeOfLoadTextToSent.length() - 1).replace(", ", ",");
            }
            String wattageToSent = "";
            // Wattages are converted to strings first. For example, two entries of 100 W and 60 W
            // give "100,60".
            if (loadWattages != null && !loadWattages.isEmpty()) {
                wattageToSent = loadWattages.toString();
                wattageToSent = wattageToSent.substring(1, wattageToSent.length() - 1).replace(", ", ",");
            }

            String qtyToSent = "";
            // Quantities 2 and 5 give "2,5", in the same order as the types and wattages.
            if (loadQuantities != null && !loadQuantities.isEmpty()) {
                qtyToSent = loadQuantities.toString();
                qtyToSent = qtyToSent.substring(1, qtyToSent.length() - 1).replace(", ", ",");
            }
            new StringBuilder().append("onClick: Load details ").append(typeOfLoadTextToSent).append(" qty ").append(qtyToSent).append(" wt ").append(wattageToSent);

            // All the text above is built before these checks. Only when every check passes is
            // anything sent.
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
                // The complaint number fills two arguments and empId fills two. The literal "C",
                // the empty string and the app name are fixed for every closure.
                submitDalnoLia(complaintNumber, tripEndDateTimeText, tripEndDateTimeText, complaintNumber, empId, closureTypeText, "C",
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

}
