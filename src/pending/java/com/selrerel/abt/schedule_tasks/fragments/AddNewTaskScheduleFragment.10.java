package com.selrerel.abt.schedule_tasks.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.r_2;

import backpress.BackPressCallback;
import backpress.BackPressHandler;
import com.selrerel.abt.beans.OutletTypeListModel;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse;
import com.selrerel.abt.client_outlet.model.SubmitOpportunityModel;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesModel;
import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.manager.model.TaskSupportAgentsEntityManagerModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDynamicReportModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormEntityListModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;
import com.selrerel.abt.schedule_tasks.model.AssetBrandsBasedOnCategoryIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.CustomerAssetsSerialNumberModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleReportsModel;

import app.databinding.LargeFormBinding;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import location.AddressLookup;
import logging.AppLogger;
import util.DateUtils;

/**
 * Form fragment for scheduling a task. Every spinner in the layout reports to onItemSelected,
 * which branches on the view id and writes the chosen item's id into a field for later use.
 */
public class AddNewTaskScheduleFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, AddressLookup.AddressCallback {

    /**
     * Request codes for requestPermissions. onRequestPermissionsResult uses them to tell the
     * location request from the calendar request, so the two values must stay distinct.
     */
    private static final int SHIFT_PERMISSION_REQUEST_CODE = 1001;
    private static final int REQUEST_CODE_PERMISSIONS = 10010;

    private String assetCategoryName;
    private int assetBrandId;
    private String assetBrandName;
    private Integer outletListType;
    private Integer outletType;
    private Integer clientLocationLocked;
    private List<TaskScheduleReportsModel> selectedReports;
    private List<AssetOwnerDetailsModel> assetOwners;
    private Integer assetCategoryId;
    private List<GetOpportunitiesBaseResponse.Data> opportunities;
    private Integer brandId;
    private Integer clientType;
    private Integer productCategory;
    private Integer priorityCode;
    private Integer taskPriority;
    private Integer outletSyncFlag;
    private int distanceCheckFlag;
    private String mcId;
    private String siteType;
    private int enquiryFromId;
    private String clientName2;
    private Integer clientTypeIndex;
    private List<SalesAgentAllRoutesModel> salesAgentRoutes;
    private String clientStatusName;
    private NavController navController;
    private Integer assetSerialFlag;
    private boolean outletCoordinatesEnabled;
    private double radius;
    private BackPressHandler backPressHandler;
    private BackPressCallback backPressCallback;
    private LargeFormBinding binding;
    private int agentAction;
    private int multipleReportStatus;
    private String address;
    private Integer reportMode;
    private int clientLocationSelection;
    private List<AssetContractTypesModel> contractTypes;
    private int formState;
    private int clientStatus;
    private String assetModel;
    private String adminId;
    private String assetSerialNumber2;
    private String templateId;
    private Integer assetId2;
    private int closureTypeIndex;
    private List<AddScheduleTaskFormEntityListModel> entityList = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> agentEntities = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> entityList2 = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> clientTypes = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> assetBrandList = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> productCategories = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> entityListAll = new ArrayList<>();
    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports = new ArrayList<>();
    private List<AddScheduleTaskFormMappedOutletsModel> mappedOutlets = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> assetSerialNumbers = new ArrayList<>();
    private final List<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel> assetBrands = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> assetModels = new ArrayList<>();
    private List<RoutesModel> routes = new ArrayList<>();
    private Integer reportId;
    private String clientId;
    private double latitude;
    private double longitude;
    private final ArrayList<ManagerAgentsModel> managerAgents;
    private List<OutletTypeListModel> outletTypes;
    private final List<TaskSupportAgentsEntityManagerModel> supportAgents;
    private Integer opportunityFlag;
    private Integer staticReportId;
    private Integer routeId;
    private Integer assetId;
    private final String[] requiredPermissions;
    private String enquiryFromName;
    private Integer assetContractTypeId;
    private Integer assetCategoryId2;
    private Integer assetModelId;

    @Override
    public void v1() {
        // Calls through to the superclass first, then unregisters the back-press callback. This
        // keeps the handler from holding a callback for a fragment that no longer has a view.
        super.v1();

        // Both references are checked because either one may never have been assigned if setup did
        // not complete.
        if (backPressHandler != null && backPressCallback != null) {
            backPressHandler.remove(backPressCallback);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The NavController is looked up only after the view exists. Before onViewCreated it is
        // null, so navigation must not be attempted earlier.
        navController = r_2.a(Z1(), in.newtel.abt.onthego.R.id.my_nav_host_fragment);
    }

    /**
     * Most spinners here carry a prompt row at position 0, so a list index is position - 1. For
     * example, position 3 maps to entityList.get(2). A few branches index by position directly,
     * and each of those is marked below.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        int spinnerId = parent.getId();

        if (spinnerId ==in.newtel.abt.onthego.R.id.spnTaskType) {
            // Position 0 is the prompt row. Skipping it leaves the previously chosen id in place.
            if (position > 0) {
                String taskValue = entityList.get(position - 1).getTaskValue();
                assetCategoryId = entityList.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Task Type " + taskValue + "   id " + assetCategoryId);

            }
        }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnTaskLocation) {
            if (position > 0) {
                String taskValue = agentEntities.get(position - 1).getTaskValue();
                brandId = agentEntities.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Task Location " + taskValue + "   id " + brandId);
            }
        }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnClosureType) {
            if (position > 0) {
                // Stores the spinner's own selected position rather than a list id. The closure
                // type is therefore kept as an index.
                closureTypeIndex = binding.spinnerD.getSelectedItemPosition();
        }

        } else if (spinnerId ==in.newtel.abt.onthego.R.id.spnTaskCategory) {
            if (position > 0) {
                String taskValue = entityList2.get(position - 1).getTaskValue();
                Integer id1 = entityList2.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Task Category " + taskValue + "   id " + id1);

            }
        }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnRoute) {
            if (position > 0) {
                String routeName = routes.get(position - 1).getRouteName();
                routeId = routes.get(position - 1).getRouteId();
                AppLogger.log("onItemSelected: Task Route Name " + routeName + "   id " + routeId);
                // Choosing a route reloads outlets with outlet type 0, so the outlet list is
                // filtered by route only.
                loadOutletsForTaskType(mcId, 0, routeId);
            }
        }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnClientType) {
            if (position > 0) {
                String taskValue = clientTypes.get(position - 1).getTaskValue();
                clientType = clientTypes.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Client Type " + taskValue + "   id " + clientType);

            }
        }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnClientCategory) {
            if (position > 0) {
                String taskValue = assetBrandList.get(position - 1).getTaskValue();
                clientTypeIndex = assetBrandList.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Client Category " + taskValue + "   id " + clientTypeIndex);

            }
        }

        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnProductCategory) {
            if (position > 0) {
                String taskValue = productCategories.get(position - 1).getTaskValue();
                productCategory = productCategories.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Product Category " + taskValue + "   id " + productCategory);

            }
        }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnProductType) {
            if (position > 0) {
                String taskValue = entityListAll.get(position - 1).getTaskValue();
                priorityCode = entityListAll.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Product Type " + taskValue + "   id " + priorityCode);

            }
        }else if (spinnerId ==in.newtel.abt.onthego.R.id.spnTaskAssetSINo) {
        if (position > 0) {
            String assetName = assetOwners.get(position - 1).assetName;
            assetSerialNumber2 = assetOwners.get(position - 1).serialNumber;
            assetModel = assetOwners.get(position - 1).modelNumber;
            assetId2 = assetOwners.get(position - 1).id;
            // The install-date field is shown only when the asset has a date, because a null
            // installDate cannot be formatted.
            if (assetOwners.get(position - 1).installDate != null) {
                binding.inputLayoutD.setVisibility(View.VISIBLE);
                binding.inputC.setText(DateUtils.formatDate(assetOwners.get(position - 1).installDate.longValue()));
            } else {
                binding.inputLayoutD.setVisibility(View.GONE);
            }

            // The contract-type request is keyed by admin and asset id. It must be built after
            // assetId2 is assigned just above.
            SubmitAssetContractTypesModel submitAssetContractTypesModel = new SubmitAssetContractTypesModel();
            submitAssetContractTypesModel.adminId = adminId;
            submitAssetContractTypesModel.assetId = assetId2;
            loadContractTypes(submitAssetContractTypesModel);

            AppLogger.log("onItemSelected: Assets SI No " + assetName + "   id " + assetId2);
        }
    }else if (parent.getId() == in.newtel.abt.onthego.R.id.spnAssetContractType) {
        if (position > 0) {
            String taskName = contractTypes.get(position - 1).taskName;
            assetContractTypeId = contractTypes.get(position - 1).settingsId;
        }
    }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnDynamicForm) {
            // The selection list is cleared on every pick, so it holds at most the one report
            // chosen here. When "All Reports" is chosen it stays empty.
            selectedReports.clear();//Report selection from spinner
            String reportName = dynamicReports.get(position).getReportName();
            reportId = dynamicReports.get(position).getReportId();
            Integer reportType = dynamicReports.get(position).getReportType();
            staticReportId = dynamicReports.get(position).getStaticReportId();
            Integer checkListReportTypeId = dynamicReports.get(position).checkListReportTypeId;

            // In report mode 1, multipleReportStatus 2 means all reports and 1 means the single
            // report added to selectedReports. In other modes the status is left unchanged.
            if (reportMode == 1) {
                if (reportName.equals("All Reports")) {
                    multipleReportStatus = 2;
                } else {
                    multipleReportStatus = 1;
                    TaskScheduleReportsModel taskScheduleReportsModel = new TaskScheduleReportsModel();
                    taskScheduleReportsModel.reportId = reportId;
                    taskScheduleReportsModel.reportName = reportName;
                    taskScheduleReportsModel.staticReportId = staticReportId;
                    taskScheduleReportsModel.checkListReportId = checkListReportTypeId;
                    selectedReports.add(taskScheduleReportsModel);
                }

            }
            AppLogger.log("onItemSelected: Report Name " + reportName + "   id " + reportId + " type " + reportType + " multipleReportStatus " + multipleReportStatus);

        }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnOutlets) {

            // In this mode the outlet list has no leading prompt entry
            if (outletListType == 2) {
                // With outlet list type 2 the index is position, not position - 1, because this
                // list has no prompt row.
                clientName2 = mappedOutlets.get(position).getOutletName();
                clientId = mappedOutlets.get(position).getOutletId();

                if (templateId.equals("19") || outletCoordinatesEnabled) loadOutletCoordinates(clientId);
                // An empty outlet id marks the "store not in list" entry. That shows the
                // manual-entry layout instead of loading outlet data.
                if (!clientId.equals("")) {
                    binding.extraB.storeNotInListLayout.setVisibility(View.GONE);
                    binding.extraB.siteSectionLayout.setVisibility(View.GONE);
                    binding.extraB.siteLayout.setVisibility(View.GONE);
                    if (distanceCheckFlag == 1) {
                        checkOutletDistance(clientId, latitude, longitude);
                    }
                    // Asset serial numbers are loaded only when the asset-serial or outlet-sync
                    // flag is set.
                    if (clientId != null && (assetSerialFlag == 1 || outletSyncFlag == 1)) {
                        loadStringData(mcId, clientId);//Load asset SI No by client ID
                    }

                } else {
                    binding.extraB.storeNotInListLayout.setVisibility(View.VISIBLE);
                }

            } else {

                if (position > 0) {
                    clientName2 = mappedOutlets.get(position - 1).getOutletName();
                    clientId = mappedOutlets.get(position - 1).getOutletId();
                    // Same empty-id convention as above. A blank outlet id opens the form for
                    // entering a new store.
                    if (clientId.equals("")) {

                        AppLogger.log("onItemSelected: store not in list ");

                        binding.extraB.storeNotInListLayout.setVisibility(View.VISIBLE);

                        // For this admin, outlet type 232 shows the site variant of the new-store
                        // form. Type 233 shows the firm variant. Both branches set complementary
                        // layout visibilities, so a change to one usually needs the matching
                        // change in the other.
                        if (adminId.equals("ACMARBLE") && outletType == 232) {

                            binding.extraB.siteNameInput.setHint("Site Name");
                            binding.extraB.siteAddressInput.setHint("Site Address");

                            binding.extraB.firmLayout.setVisibility(View.GONE);
                            binding.extraB.siteLayout.setVisibility(View.VISIBLE);
                            binding.extraB.siteSectionLayout.setVisibility(View.VISIBLE);
                            binding.extraB.layoutX.setVisibility(View.GONE);
                            binding.extraB.layoutT.setVisibility(View.GONE);
                            binding.extraB.layoutW.setVisibility(View.GONE);
                            binding.extraB.layoutY.setVisibility(View.GONE);
                            binding.extraB.layoutU.setVisibility(View.GONE);
                            binding.extraB.layoutYExtra.setVisibility(View.VISIBLE);
                            binding.extraB.layoutXExtra.setVisibility(View.VISIBLE);
                            binding.extraB.layoutSExtra.setVisibility(View.VISIBLE);

                            binding.extraB.layoutI1.setVisibility(View.VISIBLE);


                            binding.extraB.layoutK.setVisibility(View.GONE);
                            binding.extraB.layoutL.setVisibility(View.GONE);

                            // Site-specific form options are fetched only for the site variant.
                            loadSiteFormData(mcId);
                        }

                        else if (adminId.equals("ACMARBLE") && outletType == 233) {

                            binding.extraB.siteNameInput.setHint("Firm Name");
                            binding.extraB.siteAddressInput.setHint("Firm Address");

                            binding.extraB.firmLayout.setVisibility(View.VISIBLE);
                            binding.extraB.layoutX.setVisibility(View.VISIBLE);

                            binding.extraB.siteLayout.setVisibility(View.GONE);
                            binding.extraB.siteSectionLayout.setVisibility(View.GONE);

                            binding.extraB.layoutG1.setVisibility(View.GONE);
                            binding.extraB.layoutH1.setVisibility(View.GONE);

                            binding.extraB.layoutB1.setVisibility(View.GONE);
                            binding.extraB.layoutC1.setVisibility(View.GONE);


                            binding.extraB.layoutYExtra.setVisibility(View.GONE);
                            binding.extraB.layoutSExtra.setVisibility(View.GONE);
                            binding.extraB.layoutI1.setVisibility(View.GONE);


                            binding.extraB.layoutR0.setVisibility(View.VISIBLE);
                            binding.extraB.layoutJ0.setVisibility(View.VISIBLE);
                            binding.extraB.layoutXExtra.setVisibility(View.GONE);

                            binding.extraB.layoutN0.setVisibility(View.VISIBLE);
                            binding.extraB.layoutQ0.setVisibility(View.VISIBLE);

                            binding.extraB.layoutK.setVisibility(View.VISIBLE);
                            binding.extraB.layoutL.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.extraB.storeNotInListLayout.setVisibility(View.GONE);
                        binding.extraB.siteSectionLayout.setVisibility(View.GONE);
                        binding.extraB.siteLayout.setVisibility(View.GONE);

                        if (distanceCheckFlag == 1) {
                            checkOutletDistance(clientId, latitude, longitude);
                        }

                        if (templateId.equals("19") || outletCoordinatesEnabled) {
                            loadOutletCoordinates(clientId);
                        }
                        // Opportunities are loaded for the chosen outlet only when opportunityFlag
                        // is 1.
                        if(opportunityFlag ==1 ){
                            loadOpportunities(new SubmitOpportunityModel(mcId, clientId));
                        }

                        if (clientId != null && (assetSerialFlag == 1 || outletSyncFlag ==1 )) {
                            loadStringData(mcId, clientId);//Load asset SI No by client ID
                        }
                    }
                }
                AppLogger.log("onItemSelected: Outlet Name " + clientName2 + "   id " + clientId);
            }
        }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spinnerAddOutletClientLocation) {
            // Position 0 uses the current looked-up address. Position 1 clears the field for
            // manual entry. Choosing 1 does not reset the focusability that 0 set.
            if (position == 0) {
                clientLocationSelection = 1;
                binding.extraB.inputM.setText(address);
                // When clientLocationLocked is 1 the prefilled address cannot be edited.
                binding.extraB.inputM.setFocusable(clientLocationLocked == 1 ? false : true);
            } else if (position == 1) {
                binding.extraB.inputM.setText("");
                clientLocationSelection = 2;
            }
        }

        else if (spinnerId ==in.newtel.abt.onthego.R.id.spinnerUpdateStatus) {// Update Status
            // Status codes depend on the mode. With taskPriority 0, positions 0 and 1 map to 1 and
            // 0. This admin maps positions 0–5 to 5–10. Other admins map 0–3 to 0, 2, 3, 4. The
            // spinner's entries must stay in this order.
            if (taskPriority == 0) {
                if (position == 0) {
                    clientStatus = 1;
                } else if (position == 1) {
                    clientStatus = 0;
                }
            } else {
                if(adminId.equals("ACMARBLE")){
                    if (position == 0) {
                        clientStatus = 5;
                    } else if (position == 1) {
                        clientStatus = 6;
                    } else if (position == 2) {
                        clientStatus = 7;
                    } else if (position == 3) {
                        clientStatus = 8;
                    } else if (position == 4) {
                        clientStatus = 9;
                    } else if (position == 5) {
                        clientStatus = 10;
                    }
                }else{
                    if (position == 0) {
                        clientStatus = 0;
                    } else if (position == 1) {
                        clientStatus = 2;
                    } else if (position == 2) {
                        clientStatus = 3;
                    } else if (position == 3) {
                        clientStatus = 4;
                    }
                }

            }
            // The displayed label is stored next to the numeric code, so both describe the same
            // selection.
            clientStatusName = binding.extraB.statusSpinner.getSelectedItem().toString();
        }

        else if (spinnerId ==in.newtel.abt.onthego.R.id.spinnerClientType) {//Outlet Type
            if (position > 0) {
                String typeName = outletTypes.get(position - 1).getTypeName();
                outletType = outletTypes.get(position - 1).getId();
                outletTypes.get(position - 1).getType();
                AppLogger.log("onItemSelected: outlet type " + typeName + "   id " + outletType);

                // A change of outlet type reloads outlets with the current routeId. This keeps the
                // route filter chosen earlier.
                loadOutletsForTaskType(mcId, outletType, routeId);//Load outlets by client type
            }
        }

        else if (spinnerId ==in.newtel.abt.onthego.R.id.spnASMs) {

            if (position > 0) {
                String name = managerAgents.get(position - 1).getName();
                // The chosen manager agent becomes mcId. Later loads for outlets, assets and site
                // data are keyed by it.
                mcId = managerAgents.get(position - 1).getId();

                AppLogger.log("onItemSelected: Manger agent Name " + name + "   id " + mcId);

                TaskSupportAgentsEntityManagerModel entityManagerModel = new TaskSupportAgentsEntityManagerModel();
                entityManagerModel.setAgentId(mcId);
                entityManagerModel.agentName = name;

                // agentAction decides what happens to the picked agent. 453 shows it as a chip,
                // 456 only appends it to supportAgents. Any other value ignores the pick.
                if (agentAction == 453) addSupportAgentChip(entityManagerModel);
                else if (agentAction == 456) supportAgents.add(entityManagerModel);
            }

        }else if (spinnerId ==in.newtel.abt.onthego.R.id.spinnerSiteType) {

            if (position > 0) {
                siteType = binding.extraB.siteTypeSpinner.getSelectedItem().toString();
            }
        }
        else if (spinnerId == in.newtel.abt.onthego.R.id.spnTaskOpportunities) {
            // Positions above 0 are used to index opportunities directly, without subtracting one.
            if (position > 0) {
                assetId = opportunities.get(position).getId();
            }
        }
        //enquiryFrom
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spinnerSiteEnquiryFrom) {

            // As with opportunities, salesAgentRoutes is indexed by position directly. Position 0
            // is never read.
            if (position > 0) {
                enquiryFromId = salesAgentRoutes.get(position ).getId();
                enquiryFromName = salesAgentRoutes.get(position ).getName();


                AppLogger.log("onItemSelected: enquiryFrom " + enquiryFromId + " " + enquiryFromName);

                // The free-text enquiry field is shown only for the entry named "Other".
                if (enquiryFromName.equals("Other")){
                    binding.extraB.enquiryOtherLayout.setVisibility(View.VISIBLE);
                }
                else binding.extraB.enquiryOtherLayout.setVisibility(View.GONE);
            }


        }
        else if (spinnerId ==in.newtel.abt.onthego.R.id.spinnerAssetCategory) {//Asset Category
            // The asset category list is built from assetSerialNumbers. The chosen category then
            // drives the brand load, and the brand in turn drives the model load.
            if (position > 0) {
                assetCategoryId2 = assetSerialNumbers.get(position - 1).getId();
                assetCategoryName = assetSerialNumbers.get(position - 1).getName();

                loadAssetBrands(assetCategoryId2);
            }
        }

        else if (spinnerId ==in.newtel.abt.onthego.R.id.spinnerAssetBrand) {
            if (position > 0) {
                assetBrandId = assetBrands.get(position - 1).getBrandId();
                assetBrandName = assetBrands.get(position - 1).getBrand();

                loadAssetModels(mcId, assetBrandId);

            }
        }

        else if (spinnerId ==in.newtel.abt.onthego.R.id.spinnerAssetModel) {//Asset Model
            if (position > 0) {
                // The model inputs are cleared first so nothing from a previous model stays
                // behind. They are refilled only for a real model.
                binding.extraA.modelNameInput.setText("");
                binding.extraA.modelNumberInput.setText("");
                assetModelId = assetModels.get(position - 1).getId();
                assetModel = assetModels.get(position - 1).getName();
                if (!Objects.equals(assetModel, "Add Model")) {
                    binding.extraA.modelNameInput.setText(assetModel);
                    binding.extraA.modelNumberInput.setText(assetModel);
                    binding.extraA.ratingInput.setText(assetModels.get(position - 1).rating);
                    binding.extraA.descriptionInput.setText(assetModels.get(position - 1).description);
                }
                // The "Add Model" entry opens the layout for entering a new model instead of
                // filling the fields.
                if (assetModel.equals("Add Model")){
                    binding.extraA.addModelLayout.setVisibility(View.VISIBLE);
                }else{
                    binding.extraA.addModelLayout.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Required method - implementation not needed
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == SHIFT_PERMISSION_REQUEST_CODE) {
            // Only the first grant result is checked, so each request code is expected to ask for
            // one permission that matters. Declining simply skips the follow-up action.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            }
        } else if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                addCalendarEvent();
        }
    }

}
