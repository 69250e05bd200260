package com.selrerel.abt.schedule_tasks.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.selrerel.abt.AddressResolver;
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
import com.selrerel.abt.schedule_tasks.model.AssetContractByTaskTypesModel;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.CustomerAssetsSerialNumberModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleReportsModel;
import in.newtel.abt.onthego.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import address.AddressFetcher;

import databinding.FragmentBinding;

import logging.AppLogger;

import y7.c_2;
import y7.f_2;

/**
 * One listener serves every spinner on this form. Each branch is picked by the spinner's view id,
 * and most branches only copy the chosen item's id and name into fields that are read later.
 */
public class AddNewTaskScheduleCopyFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, AddressFetcher.AddressListener {


    private final List<AddScheduleTaskFormEntityListModel> entities = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> clientTypes = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> clientCategories = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> contactEntities = new ArrayList<>();
    private final List<AddScheduleTaskFormEntityListModel> mobileEntities = new ArrayList<>();
    private final ArrayList<ManagerAgentsModel> managerAgents;
    private final List<TaskSupportAgentsEntityManagerModel> supportAgents;

    private final List<CustomerAssetsSerialNumberModel> assetCategories = new ArrayList<>();
    private final List<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel> assetBrands = new ArrayList<>();
    private final List<CustomerAssetsSerialNumberModel> assetModels = new ArrayList<>();
    private final List<RoutesModel> routes = new ArrayList<>();
    private List<AssetContractTypesModel> contractTypes;
    private List<TaskScheduleReportsModel> selectedReports;
    private List<AddScheduleTaskFormEntityListModel> entityList = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> entityListCopy = new ArrayList<>();
    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports = new ArrayList<>();
    private List<AddScheduleTaskFormMappedOutletsModel> mappedOutlets = new ArrayList<>();
    private List<OutletTypeListModel> outletTypes;
    private List<AssetOwnerDetailsModel> assetOwners;
    private List<AssetContractByTaskTypesModel> contractsByTaskType;
    private List<GetOpportunitiesBaseResponse.Data> opportunities;
    private List<SalesAgentAllRoutesModel> enquiryFromList;
    private int listPosition2;
    private int agentActionType;
    private int multipleReportStatus;
    private int clientLocationMode;
    private int clientStatus;

    private int enquiryFromId;
    private int closureTypePosition;

    private Integer taskType, locationType, clientType, clientCategoryId;
    private Integer pageIndex, productTypeId;
    private Integer clientStatusId;
    private Integer clientTypeId;
    private Integer clientLocationLocked;
    private String customerName;
    private String outletId2;
    private String siteType;
    private String agentId2;
    private String address;
    private String adminId;
    private String clientTypeCode;
    private String assetSerialNumber, assetModelNumber;
    private String clientStatusName;
    private String enquiryFromName;
    private Integer assetId, categoryId;
    private Integer reportId, checkInId;
    private Integer assetCategoryId, listPosition3, assetModelId;
    private int assetBrandId;
    private String assetCategoryName, assetBrandName;
    private Integer outletType, routeId, outletListMode;
    private Integer pendingClientId;
    private Integer opportunityId;
    private Integer opportunityFlag;
    private Integer selectedBrandId;
    private f_2 deviceInfoManager;
    private double latitude;
    private double longitude;
    private c_2 fusedLocationClient;

    private v1.j_2 navController;
    private boolean forceOutletCheck;

    private FragmentBinding binding2;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // Spinners checked with position > 0 have a prompt row at index 0, so the backing list is
        // read at position - 1. For example, position 3 reads list item 2, and the prompt row
        // changes nothing.
        if (adapterView.getId() == R.id.spnTaskType) {
            if (position > 0) {
                String mTaskType = entityList.get(position - 1).getTaskValue();
                taskType = entityList.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Task Type " + mTaskType + "   id " + taskType);
            }
        } else if (adapterView.getId() == R.id.spnTaskLocation) {
            if (position > 0) {
                String mTaskLocation = entityListCopy.get(position - 1).getTaskValue();
                locationType = entityListCopy.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Task Location " + mTaskLocation + "   id " + locationType);
            }
        } else if (adapterView.getId() == R.id.spnClosureType) {
            if (position > 0) {
                // Reads the spinner's own selected index, which here equals position, and stores
                // it raw. The prompt row is counted, so index 1 is the first real entry.
                closureTypePosition = binding2.spnClosureType.getSelectedItemPosition();
            }
        } else if (adapterView.getId() == R.id.spnTaskCategory) {
            if (position > 0) {
                AppLogger.log("onItemSelected: Task Category " + entities.get(position - 1).getTaskValue() + "   id " + entities.get(position - 1).getSettingsId());
            }
        } else if (adapterView.getId() == R.id.spnRoute) {
            if (position > 0) {
                String mTaskRoute = routes.get(position - 1).getRouteName();
                routeId = routes.get(position - 1).getRouteId();
                AppLogger.log("onItemSelected: Task Route Name " + mTaskRoute + "   id " + routeId);
                // Picking a route reloads the outlet list for the current agent with outlet type
                // 0.
                loadOutletsForClient(this.agentId2, 0, routeId);
            }
        } else if (adapterView.getId() == R.id.spnClientType) {
            if (position > 0) {
                String clientType_ = clientTypes.get(position - 1).getTaskValue();
                clientType = clientTypes.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Client Type " + clientType_ + "   id " + clientType);
            }
        } else if (adapterView.getId() == R.id.spnClientCategory) {
            if (position > 0) {
                String clientCategory = clientCategories.get(position - 1).getTaskValue();
                clientCategoryId = clientCategories.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Client Category " + clientCategory + "   id " + clientCategoryId);
            }
        } else if (adapterView.getId() == R.id.spnProductCategory) {
            if (position > 0) {
                String productCategory = contactEntities.get(position - 1).getTaskValue();
                pageIndex = contactEntities.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Product Category " + productCategory + "   id " + pageIndex);
            }
        } else if (adapterView.getId() == R.id.spnProductType) {
            if (position > 0) {
                String productName = mobileEntities.get(position - 1).getTaskValue();
                productTypeId = mobileEntities.get(position - 1).getSettingsId();
                AppLogger.log("onItemSelected: Product Type " + productName + "   id " + productTypeId);
            }
        } else if (adapterView.getId() == R.id.spnTaskAssetSINo) {
            if (position > 0) {
                String assetNo = assetOwners.get(position - 1).assetName;
                assetSerialNumber = assetOwners.get(position - 1).serialNumber;
                assetModelNumber = assetOwners.get(position - 1).modelNumber;
                assetId = assetOwners.get(position - 1).id;
                // A null install date hides the date row, so an asset without one never shows the
                // date of the asset picked before it.
                Long installDate = assetOwners.get(position - 1).installDate;
                if (installDate != null) {
                    binding2.installDateLayout.setVisibility(View.VISIBLE);
                    String date = AddressResolver.formatDate(installDate);
                    binding2.installDateText.setText(date);
                } else {
                    binding2.installDateLayout.setVisibility(View.GONE);
                }

                SubmitAssetContractTypesModel submitAssetContractTypesModel = new SubmitAssetContractTypesModel();
                submitAssetContractTypesModel.adminId = adminId;
                submitAssetContractTypesModel.assetId = assetId;
                // The task type is attached only for admin "ftc". For that admin the contract list
                // depends on the task already chosen, so taskType is sent as-is and may still be
                // null.
                if (adminId.equals("ftc")) {
                    submitAssetContractTypesModel.taskType = taskType;
                }
                loadContractTypes(submitAssetContractTypesModel);
                AppLogger.log("onItemSelected: Assets SI No " + assetNo + "   id " + assetId);
            }
        } else if (adapterView.getId() == R.id.spnAssetContractType) {
            // For admin "ftc" the contract spinner has no prompt row, so contractsByTaskType is
            // read at position itself. Other admins read contractTypes at position - 1.
            if (adminId.equals("ftc")) {
                categoryId = contractsByTaskType.get(position).contactId;
                int noOfVisits = contractsByTaskType.get(position).noOfVisits;
                int completedVisits = contractsByTaskType.get(position).completedVists;
                binding2.contractVisitsLayout.setVisibility(View.VISIBLE);
                binding2.noOfVisitsText.setText(String.valueOf(noOfVisits));
                binding2.completedVisitsText.setText(String.valueOf(completedVisits));


            } else {
                if (position > 0) {
                    String contractTypeName = contractTypes.get(position - 1).taskName;
                    categoryId = contractTypes.get(position - 1).settingsId;
                }
            }
        } else if (adapterView.getId() == R.id.spnDynamicForm) {
            // The list is cleared on every pick, so it never holds more than one report. "All
            // Reports" leaves it empty and sets multipleReportStatus to 2. Any other report stores
            // that single report and sets the status to 1.
            selectedReports.clear();
            String reportName = dynamicReports.get(position).getReportName();
            reportId = dynamicReports.get(position).getReportId();
            Integer reportType = dynamicReports.get(position).getReportType();
            selectedBrandId = dynamicReports.get(position).getStaticReportId();
            Integer checkListReportTypeId = dynamicReports.get(position).checkListReportTypeId;
            // clientStatusId is an Integer compared with ==, which unboxes it, so it must be set
            // before a report can be picked. When it is not 1, both multipleReportStatus and the
            // list are left as they were, apart from the clear above.
            if (clientStatusId == 1) {
                if (reportName.equals("All Reports")) {
                    multipleReportStatus = 2;
                } else {
                    multipleReportStatus = 1;
                    TaskScheduleReportsModel taskScheduleReportsModel = new TaskScheduleReportsModel();
                    taskScheduleReportsModel.reportId = reportId;
                    taskScheduleReportsModel.reportName = reportName;
                    taskScheduleReportsModel.staticReportId = selectedBrandId;
                    taskScheduleReportsModel.checkListReportId = checkListReportTypeId;
                    selectedReports.add(taskScheduleReportsModel);
                }
            }
            AppLogger.log("onItemSelected: Report Name " + reportName + "   id " + reportId + " type " + reportType + " multipleReportStatus " + multipleReportStatus);
        } else if (adapterView.getId() == R.id.spnOutlets) {
            // In list mode 2 the outlet spinner has no prompt row, so mappedOutlets is read at
            // position. In every other mode it is read at position - 1.
            if (outletListMode == 2) {
                customerName = mappedOutlets.get(position).getOutletName();
                outletId2 = mappedOutlets.get(position).getOutletId();

                // Outlet info is fetched when the client type code is "19" or when
                // forceOutletCheck is set, whichever outlet was picked.
                if (clientTypeCode.equals("19") || forceOutletCheck) {
                    fetchOutletInfo(outletId2);
                }

                // An empty outlet id marks the "not in list" entry. It opens the new-outlet form
                // instead of loading an existing outlet.
                if (!outletId2.equals("")) {
                    binding2.addOutlet.newOutletLayout.setVisibility(View.GONE);
                    binding2.addOutlet.siteTypeLayout.setVisibility(View.GONE);
                    binding2.addOutlet.siteDetailsLayout.setVisibility(View.GONE);
                    // The location check runs only when listPosition2 is 1, and uses the latitude
                    // and longitude last stored in this fragment.
                    if (listPosition2 == 1) {
                        validateOutletLocation(outletId2, latitude, longitude);
                    }
                    if (outletId2 != null) {
                        // checkInId and clientTypeId are Integers compared with ==, so both are
                        // unboxed here and must already be set.
                        if (checkInId == 1 || clientTypeId == 1) {
                            loadOutletDetails(this.agentId2, outletId2);
                        }
                    }
                } else {
                    binding2.addOutlet.newOutletLayout.setVisibility(View.VISIBLE);
                }


            } else {
                if (position > 0) {
                    customerName = mappedOutlets.get(position - 1).getOutletName();
                    outletId2 = mappedOutlets.get(position - 1).getOutletId();
                    // outletType is unboxed in the comparisons below, so a client type must be
                    // picked before the "not in list" entry for admin ACMARBLE.
                    if (this.outletId2.equals("")) {
                        AppLogger.log("onItemSelected: store not in list ");
                        binding2.addOutlet.newOutletLayout.setVisibility(View.VISIBLE);
                        // outlet type 232 adds a site, 233 adds a firm
                        if (adminId.equals("ACMARBLE") && outletType == 232) {
                            binding2.addOutlet.outletNameInput.setHint("Site Name");
                            binding2.addOutlet.outletAddressInput.setHint("Site Address");
                            binding2.addOutlet.firmDetailsLayout.setVisibility(View.GONE);
                            binding2.addOutlet.siteDetailsLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.siteTypeLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.firmContactLayout.setVisibility(View.GONE);
                            binding2.addOutlet.ownerNameLayout.setVisibility(View.GONE);
                            binding2.addOutlet.ownerMobileLayout.setVisibility(View.GONE);
                            binding2.addOutlet.ownerEmailLayout.setVisibility(View.GONE);
                            binding2.addOutlet.ownerAddressLayout.setVisibility(View.GONE);
                            binding2.addOutlet.enquiryFromLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.siteAreaLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.siteStageLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.architectLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.firmTypeLayout.setVisibility(View.GONE);
                            binding2.addOutlet.firmCategoryLayout.setVisibility(View.GONE);
                            // Only the site form needs routes, so they are loaded for the current
                            // agent just in this branch.
                            loadRoutesForAgent(this.agentId2);
                        } else if (adminId.equals("ACMARBLE") && outletType == 233) {
                            binding2.addOutlet.outletNameInput.setHint("Firm Name");
                            binding2.addOutlet.outletAddressInput.setHint("Firm Address");
                            binding2.addOutlet.firmDetailsLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.firmContactLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.siteDetailsLayout.setVisibility(View.GONE);
                            binding2.addOutlet.siteTypeLayout.setVisibility(View.GONE);
                            binding2.addOutlet.siteContactNameLayout.setVisibility(View.GONE);
                            binding2.addOutlet.siteContactMobileLayout.setVisibility(View.GONE);
                            binding2.addOutlet.siteOwnerNameLayout.setVisibility(View.GONE);
                            binding2.addOutlet.siteOwnerMobileLayout.setVisibility(View.GONE);
                            binding2.addOutlet.enquiryFromLayout.setVisibility(View.GONE);
                            binding2.addOutlet.siteStageLayout.setVisibility(View.GONE);
                            binding2.addOutlet.architectLayout.setVisibility(View.GONE);
                            binding2.addOutlet.firmOwnerLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.firmAddressLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.siteAreaLayout.setVisibility(View.GONE);
                            binding2.addOutlet.firmRouteLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.firmMobileLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.firmTypeLayout.setVisibility(View.VISIBLE);
                            binding2.addOutlet.firmCategoryLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding2.addOutlet.newOutletLayout.setVisibility(View.GONE);
                        binding2.addOutlet.siteTypeLayout.setVisibility(View.GONE);
                        binding2.addOutlet.siteDetailsLayout.setVisibility(View.GONE);
                        if (listPosition2 == 1) {
                            validateOutletLocation(outletId2, latitude, longitude);
                        }
                        if (clientTypeCode.equals("19") || forceOutletCheck) {
                            fetchOutletInfo(outletId2);
                        }
                        // Submitting an opportunity happens only on this path, not in list mode 2.
                        // opportunityFlag must be set, because it is unboxed here.
                        if (opportunityFlag == 1) {
                            submitOpportunity(new SubmitOpportunityModel(this.agentId2, outletId2));
                        }
                        if (outletId2 != null) {
                            if (checkInId == 1 || clientTypeId == 1) {
                                loadOutletDetails(this.agentId2, outletId2);
                            }
                        }

                    }


                }
                AppLogger.log("onItemSelected: Outlet Name " + customerName + "   id " + outletId2);
            }
        } else if (adapterView.getId() == R.id.spinnerAddOutletClientLocation) {
            // Row 0 fills the location with the stored address and sets mode 1. If
            // clientLocationLocked is 1 the field is made non-focusable so it cannot be edited.
            // Row 1 clears the field for manual entry and sets mode 2.
            if (position == 0) {
                clientLocationMode = 1;
                binding2.addOutlet.clientLocationInput.setText(address);
                if (clientLocationLocked == 1) {
                    binding2.addOutlet.clientLocationInput.setFocusable(false);
                } else
                    binding2.addOutlet.clientLocationInput.setFocusable(true);

            } else if (position == 1) {
                binding2.addOutlet.clientLocationInput.setText("");
                clientLocationMode = 2;
            }
        } else if (adapterView.getId() == R.id.spinnerUpdateStatus) {
            // Position-to-status mappings. With pendingClientId 0, row 0 gives 1 and row 1 gives
            // 0. For ACMARBLE, row p gives p + 5, so row 0 gives 5 and row 5 gives 10. For other
            // admins, row 0 gives 0 and rows 1 to 3 give 2 to 4. Rows outside a mapping leave
            // clientStatus as it was.
            if (pendingClientId == 0) {
                if (position == 0) {
                    clientStatus = 1;
                } else if (position == 1) {
                    clientStatus = 0;
                }
            } else {
                if (adminId.equals("ACMARBLE")) {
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
                } else {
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
            // The status name is always taken from the selected row's text, even when no status
            // number was mapped for that row.
            clientStatusName = binding2.addOutlet.spinnerUpdateStatus.getSelectedItem().toString();
        } else if (adapterView.getId() == R.id.spinnerClientType) {
            if (position > 0) {
                outletType = outletTypes.get(position - 1).getId();
                String outletType_ = outletTypes.get(position - 1).getTypeName();
                String outletTypeStr = outletTypes.get(position - 1).getType();
                AppLogger.log("onItemSelected: outlet type " + outletType_ + "   id " + outletType);
                // The outlet list is reloaded with the new outlet type and the current routeId,
                // which is null until a route is picked.
                loadOutletsForClient(agentId2, outletType, routeId);
            }
        } else if (adapterView.getId() == R.id.spnASMs) {
            if (position > 0) {
                String agentName = managerAgents.get(position - 1).getName();
                // The picked agent becomes agentId2. Later outlet, route and asset-model loads all
                // use this id.
                this.agentId2 = managerAgents.get(position - 1).getId();
                AppLogger.log("onItemSelected: Manger agent Name " + agentName + "   id " + agentId2);
                TaskSupportAgentsEntityManagerModel taskSupportAgentsEntityManagerModel = new TaskSupportAgentsEntityManagerModel();

                taskSupportAgentsEntityManagerModel.setAgentId(agentId2);
                taskSupportAgentsEntityManagerModel.agentName = agentName;

                // Action type 453 adds the agent as a chip, and 456 appends it to supportAgents.
                // Any other value only switches agentId2. Picking the same agent again under 456
                // appends it a second time.
                if (this.agentActionType == 453) {

                    addAgentChip(taskSupportAgentsEntityManagerModel);

                } else if (this.agentActionType == 456) {
                    supportAgents.add(taskSupportAgentsEntityManagerModel);
                }
            }

        } else if (adapterView.getId() == R.id.spinnerSiteType) {
            if (position > 0) {
                siteType = binding2.addOutlet.spinnerSiteType.getSelectedItem().toString();
            }
        } else if (adapterView.getId() == R.id.spnTaskOpportunities) {
            if (position > 0) {
                // opportunities is read at position, not position - 1, so index 0 of the list is
                // never chosen here.
                opportunityId = opportunities.get(position).getId();
            }
        } else if (adapterView.getId() == R.id.spinnerSiteEnquiryFrom) {
            if (position > 0) {
                // enquiryFromList is also read at position, so its first entry is never chosen.
                enquiryFromId = enquiryFromList.get(position).getId();
                enquiryFromName = enquiryFromList.get(position).getName();
                AppLogger.log("onItemSelected: enquiryFrom " + enquiryFromId + " " + enquiryFromName);
                // Only the exact name "Other" shows the free-text enquiry field. Every other name
                // hides it.
                if (!enquiryFromName.equals("Other")) {
                    binding2.addOutlet.otherEnquiryLayout.setVisibility(View.GONE);
                } else
                    binding2.addOutlet.otherEnquiryLayout.setVisibility(View.VISIBLE);
            }
        } else if (adapterView.getId() == R.id.spinnerAssetCategory) {
            if (position > 0) {
                assetCategoryId = assetCategories.get(position - 1).getId();
                assetCategoryName = assetCategories.get(position - 1).getName();
                // The asset pickers cascade. A category loads its brands, and a brand loads its
                // models for the current agent.
                loadAssetBrands(assetCategoryId);
            }
        } else if (adapterView.getId() == R.id.spinnerAssetBrand) {
            if (position > 0) {
                assetBrandId = assetBrands.get(position - 1).getBrandId();
                assetBrandName = assetBrands.get(position - 1).getBrand();
                loadAssetModels(agentId2, assetBrandId);
            }
        } else if (adapterView.getId() == R.id.spinnerAssetModel) {
            if (position > 0) {
                // The inputs are cleared first, so picking "Add Model" leaves them blank instead
                // of keeping the previous model's values.
                binding2.addAsset.modelNameInput.setText("");
                binding2.addAsset.modelNumberInput.setText("");
                assetModelId = assetModels.get(position - 1).getId();
                assetModelNumber = assetModels.get(position - 1).getName();
                // Objects.equals tolerates a null name here. The plain equals below does not, so a
                // null model name would throw there.
                if (!Objects.equals(assetModelNumber, "Add Model")) {
                    binding2.addAsset.modelNameInput.setText(assetModelNumber);
                    binding2.addAsset.modelNumberInput.setText(assetModelNumber);
                    binding2.addAsset.ratingInput.setText(assetModels.get(position - 1).rating);
                    binding2.addAsset.descriptionInput.setText(assetModels.get(position - 1).description);
                }
                if (!assetModelNumber.equals("Add Model")) {
                    binding2.addAsset.newModelLayout.setVisibility(View.GONE);
                } else
                    binding2.addAsset.newModelLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Request code 1001 resumes location updates and 10010 adds the calendar event. Only the first
     * grant result is checked, and a denial or an empty result does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //Checking the request code of our request
        if (requestCode == 1001) {
            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            }
        } else if (requestCode == 10010) {
            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                addCalendarEvent();
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Both fields stay null until they are assigned, so this call is skipped when stopping
        // before they were set.
        if (fusedLocationClient != null && deviceInfoManager != null) {
            fusedLocationClient.d(deviceInfoManager);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Done after super so the view exists. requireActivity throws if the fragment is no longer
        // attached to an activity.
        navController = v1.y_2.b(requireActivity(), R.id.my_nav_host_fragment);
    }


}
