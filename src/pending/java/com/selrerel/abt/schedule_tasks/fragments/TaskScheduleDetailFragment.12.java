package com.selrerel.abt.schedule_tasks.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import callbacks.BackPressCallback;
import callbacks.BackPressHandler;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.beans.AdminClientStatusModel;
import com.selrerel.abt.beans.ClientSubStatusModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.schedule_tasks.model.CampaignsByOutletIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.ComplaintStatusDetailsModel;
import app.util.GeocodeTask;
import in.newtel.abt.onthego.R;
import java.util.ArrayList;
import java.util.List;
import logging.AppLogger;

public class TaskScheduleDetailFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {
    private final int layoutResId;
    private NavController navController;
    private Button submitButton;
    private Integer taskId;
    private Integer campaignId;
    private List<CampaignsByOutletIdBaseResponse.Data> campaignList;
    private int dynamicReportId;
    private Integer closureType;
    private Integer complaintStatus;

    private TextInputLayout commentLayout, brandsLayout;
    private List<String> pendingNames = new ArrayList<>();

    private List<AdminClientStatusModel> adminClientStatusList;
    private List<ClientSubStatusModel> clientSubStatuses;
    private LinearLayout subStatusLayout;

    private String clientStatusName;
    private Integer clientStatusId;
    private String clientSubStatusName;
    private Integer clientSubStatusId;

    private int parentTaskType;

    private BackPressHandler contactPersonView;
    private BackPressCallback locationCallback;

    private int complaintStatusType;
    private LinearLayout complaintDetailsLayout;

    private List<ComplaintStatusDetailsModel> complaintStatusList;

    private String companyName;

    private List<AssetOwnerDetailsModel> assetOwnerList;
    private TextInputLayout assetInputLayout;
    private Integer assetId, assetId2;


    private String skipReason;

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // 1001 must match the request code used when asking for the location permission, or the
        // grant is ignored.
        if (requestCode == 1001) { // Match the requestCode
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getCurrentLocation(); // Call location fetch after permission granted
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AppLogger.log("onItemSelected: " + parent.getId() + " " + parent.getSelectedItem());

        if(parent.getId() == R.id.SpnSkipReasons) {

            if (position > 0) {
                // Item 0 of the skip-reason spinner is a placeholder, so position maps to
                // pendingNames[position - 1]; the "Other" reason is the only one that shows the
                // asset input.
                skipReason = pendingNames.get(position - 1);
                if(skipReason.equals("Other")){
                    assetInputLayout.setVisibility(View.VISIBLE);

                }else{
                    assetInputLayout.setVisibility(View.GONE);
                }
            } else {
                // Returning on the placeholder also skips the later spinner-id checks, which
                // cannot match this spinner anyway.
                return;
            }
        }
        // This is a separate if, not an else-if, so a skip-reason selection still falls through
        // the id checks below without matching any.
        if (parent.getId() == R.id.spnClientStatus) {
            if (adminClientStatusList != null && adminClientStatusList.size() > 0) {
                // Unlike the other spinners, the client-status spinner has no placeholder, so
                // position indexes adminClientStatusList directly; the sub-status list is rebuilt
                // for each status choice.
                clientSubStatuses.clear();
                clientStatusId = adminClientStatusList.get(position).statusId;
                clientStatusName = adminClientStatusList.get(position).statusName;
                clientSubStatuses.addAll(adminClientStatusList.get(position).subStatuses);
                if (clientSubStatuses != null && clientSubStatuses.size() > 0) {
                    subStatusLayout.setVisibility(View.VISIBLE);
                    populateSubStatusSpinner(clientSubStatuses);
                } else {
                    subStatusLayout.setVisibility(View.GONE);
                }

                // Comment and brands fields apply only to a "Lost" status, compared
                // case-insensitively.
                if (clientStatusName.equalsIgnoreCase("Lost")) {
                    commentLayout.setVisibility(View.VISIBLE);
                    brandsLayout.setVisibility(View.VISIBLE);
                } else {
                    commentLayout.setVisibility(View.GONE);
                    brandsLayout.setVisibility(View.GONE);
                }
            }


        } else if (parent.getId() == R.id.spnClientSubStatus) {
            if (position > 0){
                // The sub-status spinner has a leading placeholder, e.g. position 2 selects
                // clientSubStatuses[1]; choosing the placeholder resets the id to 0 and the name
                // to empty.
                clientSubStatusId = clientSubStatuses.get(position - 1).id;
                clientSubStatusName = clientSubStatuses.get(position - 1).subStatusName;
            } else if (position == 0) {
                clientSubStatusId = 0;
                clientSubStatusName = "";
            } else {
                return;
            }
        } else if (parent.getId() == R.id.spinnerComplaintStatus) {
            if (position > 0) {
                // Position 1 keeps the complaint open and loads pending statuses for the company;
                // position 2 hides the details and may close the task at once.
                if (position == 1) {
                    complaintStatusType = 1;
                    submitButton.setVisibility(View.VISIBLE);
                    complaintDetailsLayout.setVisibility(View.VISIBLE);
                    loadComplaintStatuses(companyName, 1);
                } else if (position == 2) {

                    complaintStatusType = 2;
                    complaintDetailsLayout.setVisibility(View.GONE);
                    // closureType is an Integer, so this comparison unboxes it and needs it set
                    // before position 2 is chosen; companyName must also be non-null.
                    if (closureType != 2 && companyName.equals("Admin@KCPL") ) {
                        closeTask(taskId);
                    }

                }
            } else {
                return;
            }
        } else if (parent.getId() == R.id.spinnerPendingStatus) {
            if (position > 0) {
                // Pending statuses are offset by one for the placeholder row.
                complaintStatus = complaintStatusList.get(position - 1).id;
                String statusName = complaintStatusList.get(position - 1).complaintStatus;

            } else {
                return;
            }
        } else if (parent.getId() == R.id.spnSameCase) {
            // The same-case spinner has no placeholder: position 0 gives parent task type 1,
            // position 1 gives 2.
            if (position == 0) {
                parentTaskType = 1;

            } else if (position == 1) {
                parentTaskType = 2;
            }
        } else if (parent.getId() == R.id.spinnerAsset) {
            if (position > 0) {
                // Only assetId is set here; a placeholder selection leaves the previous value in
                // place.
                assetId = assetOwnerList.get(position - 1).id;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Nothing to do
    }

    @Override
    public void onResume() {
        super.onResume();
        startLocationUpdates();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters the location callback when stopped so it is not called while the fragment is
        // not visible; onResume restarts location updates.
        if (contactPersonView != null) {
            contactPersonView.removeCallback(locationCallback);
        }
        AppLogger.log("onStop: ");
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(Z1() , R.id.my_nav_host_fragment);


    }
}
