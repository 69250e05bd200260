package com.selrerel.abt.parts_inventory.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import app.databinding.DalnoLiaBinding;
import app.calnolin.SignatureDialogFragment;
import com.selrerel.abt.parts_inventory.model.ActionTakenGenusDataListModel;
import com.selrerel.abt.parts_inventory.model.DalnoLiaGenusModel;
import com.selrerel.abt.parts_inventory.model.EngineerComponentDetailsModel;
import com.selrerel.abt.parts_inventory.model.EngineerPCBListModel;
import com.selrerel.abt.parts_inventory.model.GenusPartsListModel;
import com.selrerel.abt.parts_inventory.model.ProblemFoundGenusDataListModel;
import com.selrerel.abt.parts_inventory.model.SubmitEngineerComponentDetailsModel;
import com.selrerel.abt.parts_inventory.model.SubmitEngineerPCBModel;
import in.newtel.abt.onthego.R;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for closing a service call. One handler serves every spinner and dispatches on the
 * parent view id. It stores each selection in fields and shows or hides the part-detail layouts to
 * match the chosen action.
 */
public class DalnoLiaGenusFragment extends Fragment
       implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, SignatureDialogFragment.SignatureSaveListener {
     private DalnoLiaBinding binding;
    /* ===================== STATE ===================== */

    private String loadRemark, loadCodeText, charging, speedText, panelCodeText,
            pointToPointWiring, earthing, ttftSwitch,
            currentText, brandName, mainsConnection,
            clientId2, defectivePcbStatus,serialNumber,
            byPassPosition;
    private String employeeId;
    private int agentId, loadCount, componentIndex, batteryCountIndex;

    private String ownerName, actionTaken2,faultType, inverterMake;


    private String installationLocation,
            actionTaken, pcbSerialNo;
    private String engineerName, cableLength,
            batteryType,amc;
    private int actionTakenId,partNotAvailableId,pcbId,
            pcbCompId,compReplacedId,engStateId,lcdStatusId;
    private Integer modelId;

    private ArrayAdapter<String> componentAdapter;
    private List<String> partNames;
    private List<EngineerComponentDetailsModel> componentDetails;
    private List<EngineerComponentDetailsModel> components;
    private List<EngineerPCBListModel> pcbList;
    private List<EngineerComponentDetailsModel> componentUsedList;
   private List<GenusPartsListModel> partNotAvailableList;

    private List<DalnoLiaGenusModel> closureList = new ArrayList<>();
    private List<DalnoLiaGenusModel> completedGenusModels = new ArrayList<>();
    private List<ActionTakenGenusDataListModel> actionTakenList;
    private List<ProblemFoundGenusDataListModel> problemFoundList;
     private List<EngineerComponentDetailsModel> engineerComponents;

    /* ================= DATA SOURCES ================= */

    private List<DalnoLiaGenusModel> placeOfTestingList = new ArrayList<>();
    private List<DalnoLiaGenusModel> batteryClosures = new ArrayList<>();
    private List<DalnoLiaGenusModel> byPassPositionOptions = new ArrayList<>();
    private List<DalnoLiaGenusModel> filteredDalnoLiaList = new ArrayList<>();

    private List<DalnoLiaGenusModel> extraClosures = new ArrayList<>();


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          if (parent.getId() == R.id.spinnerPlaceOfTesting) {
            if (position > 0) {
                // Position minus one maps the spinner row to placeOfTestingList. For example,
                // position 3 reads element 2. The spinner must have exactly one placeholder row
                // ahead of the list contents, or the id and name go out of step.
                loadCount = placeOfTestingList.get(position - 1).id;
                ownerName = placeOfTestingList.get(position - 1).name;
            }

        } else if (parent.getId() == R.id.spinnerInstallationLocation) {
            if (position > 0) {
                // The id and name are both read from the same batteryClosures element, so the pair
                // always describes one entry.
                componentIndex = batteryClosures.get(position - 1).id;
                installationLocation = batteryClosures.get(position - 1).name;
            }

        } else if (parent.getId() == R.id.spinnerByPassPosition) {
            if (position > 0) {
                byPassPosition = byPassPositionOptions.get(position - 1).name;
            }

        } else if (parent.getId() == R.id.spinnerInverterMake) {
            if (position > 0) {
                // extraClosures backs the inverter make spinner and must be in the same order as
                // the adapter rows.
                batteryCountIndex = extraClosures.get(position - 1).id;
                inverterMake = extraClosures.get(position - 1).name;
            }

        } else if (parent.getId() == R.id.spinnerLoadDetailsTypeOfLoad) {
            if (position > 0) {
                engineerName = closureList.get(position - 1).name;
                new StringBuilder().append("onItemSelected: type of load ").append(engineerName);
            }

        } else if (parent.getId() == R.id.spinnerPowerCutTimings) {
            if (position > 0) {
                cableLength = completedGenusModels.get(position - 1).name;
            }

        } else if (parent.getId() == R.id.spinnerLCDStatus) {
            if (position > 0) {
                // The LCD status id and its display name come from filteredDalnoLiaList. This
                // list, not the unfiltered one, must be the adapter's source.
                lcdStatusId = filteredDalnoLiaList.get(position - 1).id;
                batteryType = filteredDalnoLiaList.get(position - 1).name;
            }

        } else if (parent.getId() == R.id.spinnerProblemFound) {
            if (position > 0) {

                // problemFoundList may still be null when the spinner fires, because it is not set
                // at declaration. Selecting a real row before it is loaded throws
                // NullPointerException.
                faultType= problemFoundList.get(position - 1).probName;
                new StringBuilder().append("onItemSelected: prob Name ").append(faultType);
            }

        } else if (parent.getId() == R.id.spinnerActionTaken) {
            if (position > 0) {
                // actionTakenList supplies both the name and the id. The name then drives the
                // three visibility blocks below, compared without regard to case.
                actionTaken = actionTakenList.get(position - 1).actionName;
                actionTakenId = actionTakenList.get(position - 1).actionId;

                new StringBuilder().append("onItemSelected: action taken Name ").append(actionTaken);
                // The three checks below are independent, not chained. Each action name shows its
                // own group of layouts and hides the other two. Any other action hides all three
                // groups.
                if (actionTaken.equalsIgnoreCase("Part Pending")) {

                    /* ===== PART NOT AVAILABLE ===== */
                    loadParts();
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

                    SubmitEngineerComponentDetailsModel model = new SubmitEngineerComponentDetailsModel();
                    // employeeId must hold a decimal integer string here. A null or non-numeric
                    // value makes Integer.parseInt throw.
                    model.engrid =Integer.parseInt(employeeId);
                    // The type code "C" requests component details. The PCB branch below sends "P"
                    // through the same submit call.
                    model.type = "C";
                    // modelId is an Integer, so an unset value stays null rather than becoming 0.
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
                    // This mirrors the component request but uses type "P", so the same submit
                    // call serves both replacement kinds.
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
                // The part code and part id come from one partNotAvailableList element. Only the
                // id is kept in a field.
                String partCode = partNotAvailableList.get(position - 1).partCode;
                partNotAvailableId = partNotAvailableList.get(position - 1).partID;

                new StringBuilder().append("onItemSelected: part not available Name ").append(partCode)
                        .append(" ").append(partNotAvailableId);
            }

        } else if (parent.getId() == R.id.spinnerNewPCBUsedSerialNo) {
            if (position > 0) {
              // The PCB serial number and its id are kept as a pair from the same pcbList element.
              pcbSerialNo = pcbList.get(position-1).pcbno;
              pcbId = pcbList.get(position-1).id;
                new StringBuilder().append("onItemSelected: PCB Id").append(pcbId);
            }

        } else if (parent.getId() == R.id.spinnerComponentUsed) {
            if (position > 0) {
                String compCode = componentUsedList.get(position - 1).compCode;
                // The engqnty of the chosen component is copied into agentId and shown as the used
                // quantity, so the field starts at the engineer's quantity.
                agentId = componentUsedList.get(position - 1).engqnty;
                binding.partDetails.componentUsedQty.setText(String.valueOf(agentId));
            }

        } else if (parent.getId() == R.id.spinnerAMC) {
            // Unlike the other branches, this one has no placeholder check, so position 0 is
            // stored as well.
            amc = binding.spinnerFirst.getSelectedItem().toString();
        }
        else if (parent.getId() == R.id.spinnerDefectivePCBStatus) {
            if (position > 0) {
                // Several branches read the selected item text straight from the spinner instead
                // of from a backing list. The stored value is whatever label the adapter shows.
                defectivePcbStatus = binding.partDetails.spinnerDefectivePCBStatus.getSelectedItem().toString();
            }

        } else if (parent.getId() == R.id.spinnerDefectiveComponentStatus) {
            if (position > 0) {
                actionTaken2 = binding.partDetails.spinnerDefectiveComponentStatus.getSelectedItem().toString();
            }

        } else if (parent.getId() == R.id.spinnerMissMatchedDefectivePCBNo) {
            // This branch has no position check.
            binding.partDetails.spinnerMissMatchedDefectivePCBNo.getSelectedItem().toString();
        } else if (parent.getId() == R.id.spinnerPowerCutHours) {
            if (position > 0) {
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
                // partNames is indexed with the same one-row offset. The chosen sub type then
                // narrows the part-not-available spinner.
                String partSubType = partNames.get(position-1);
                populatePartSpinner(partSubType);

            }

        } else if (parent.getId() == R.id.spinnerPartSubType) {
            if (position > 0) {
                // The sub type and comp id come from the same components element before the list
                // is filtered by that sub type.
                String partSubType = components.get(position-1).partSubType;
                compReplacedId = components.get(position - 1).compId;
                new StringBuilder().append("onItemSelected: comp replaced Id ").append(compReplacedId);
                filterComponentsBySubType(partSubType);
            }

        } else if (parent.getId() == R.id.spinnerPCBSubType) {
            if (position > 0) {
                // Selecting a PCB sub type builds a request from the engineer, state, model and
                // comp id, loads the PCB list, and then narrows the component spinner to that sub
                // type.
                pcbCompId = componentDetails.get(position - 1).compId;
                SubmitEngineerPCBModel model = new SubmitEngineerPCBModel();
                model.engrid = Integer.parseInt(employeeId);
                // stateid is sent as a string in this model, while the component details model
                // takes engStateId unchanged.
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

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    
}
