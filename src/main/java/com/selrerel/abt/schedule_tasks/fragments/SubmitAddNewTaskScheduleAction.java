/*
 * Carries every value of a new or edited schedule task from AddNewTaskScheduleFragment into a
 * network request. The two network-callback methods choose the path. With a connection, the stored
 * values are packed into a SubmitAddNewTaskScheduleModel and posted through the fragment's API
 * service, and SubmitAddNewTaskScheduleCallback handles the reply. Without one, the user sees a
 * no-network snackbar. Both paths assume the fragment is already showing its loading dialog,
 * because the unavailable branch here and both callback methods hide it.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import util.AppUtils;
import aj.NetworkHelper;

import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel;

import in.newtel.abt.onthego.R;

import java.util.List;

/**
 * Keeps the form values in final fields so the reply handler can still read them later, mainly the
 * fragment, the list position and the coordinates.
 */
class SubmitAddNewTaskScheduleAction implements NetworkHelper.NetworkCallback {
    final AddNewTaskScheduleFragment fragment;
    final int agentId;
    final Integer taskId;
    final Integer clientId;
    final String taskName;
    final String taskDate;
    final String startTime;
    final String endTime;
    final String remarks;
    final Integer assetId;
    final String assetName;
    final Integer categoryId;
    final Integer brandId;
    final Integer contractTypeId;
    final Integer closureType;
    final String outletCode;
    final int routeId;
    final String routeName;
    final Integer territoryId;
    final String contactName;
    final String contactPhone;
    final String visitPurpose;
    final String reportNote;
    final Integer position;
    final String serialNumber;
    final int statusId;
    final Integer parentTaskId;
    final Integer complaintId;
    final Integer customerId;
    final String customerName;
    final Integer outletId;
    final Integer storeId;
    final Integer regionId;
    final Integer zoneId;
    final Integer divisionId;
    final List entities;
    final double latitude;
    final double longitude;

    /**
     * The constructor only copies its arguments and validates nothing, so null boxed values reach
     * the model unchanged. Latitude and longitude come after customerName in this parameter list
     * even though their fields are declared last, so callers must follow this order exactly.
     */
    SubmitAddNewTaskScheduleAction(AddNewTaskScheduleFragment fragment, int agentId, Integer taskId, Integer clientId, String taskName, String taskDate, String startTime, String endTime, String remarks, Integer assetId, String assetName, Integer categoryId, Integer brandId, Integer contractTypeId, Integer closureType, String outletCode, int routeId, String routeName, Integer territoryId, String contactName, String contactPhone, String visitPurpose, String reportNote, Integer position, String serialNumber, int statusId, Integer parentTaskId, Integer complaintId, Integer customerId, String customerName, double latitude, double longitude, Integer outletId, Integer storeId, Integer regionId, Integer zoneId, Integer divisionId, List entities) {
        this.fragment = fragment;
        this.agentId = agentId;
        this.taskId = taskId;
        this.clientId = clientId;
        this.taskName = taskName;
        this.taskDate = taskDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.remarks = remarks;
        this.assetId = assetId;
        this.assetName = assetName;
        this.categoryId = categoryId;
        this.brandId = brandId;
        this.contractTypeId = contractTypeId;
        this.closureType = closureType;
        this.outletCode = outletCode;
        this.routeId = routeId;
        this.routeName = routeName;
        this.territoryId = territoryId;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.visitPurpose = visitPurpose;
        this.reportNote = reportNote;
        this.position = position;
        this.serialNumber = serialNumber;
        this.statusId = statusId;
        this.parentTaskId = parentTaskId;
        this.complaintId = complaintId;
        this.customerId = customerId;
        this.customerName = customerName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.outletId = outletId;
        this.storeId = storeId;
        this.regionId = regionId;
        this.zoneId = zoneId;
        this.divisionId = divisionId;
        this.entities = entities;
    }

    @Override
    public void onNetworkAvailable() {
        // The model takes the same values in the same order as the constructor. A new task field
        // therefore has to be added to both parameter lists and to the model.
        SubmitAddNewTaskScheduleModel model = new SubmitAddNewTaskScheduleModel(
                agentId, taskId, clientId, taskName, taskDate, startTime, endTime, remarks, assetId, assetName,
                categoryId, brandId, contractTypeId, closureType, outletCode, routeId, routeName,
                territoryId, contactName, contactPhone, visitPurpose, reportNote, position, serialNumber,
                statusId, parentTaskId, complaintId, customerId, customerName, latitude, longitude,
                outletId, storeId, regionId, zoneId, divisionId, entities);
        // enqueue sends the request asynchronously. This action is handed to the callback so the
        // reply handler can reach the fragment, the submitted position and the coordinates.
        AddNewTaskScheduleFragment.getApiService(fragment).addScheduleTask2(model).enqueue(new SubmitAddNewTaskScheduleCallback(this));
    }

    @Override
    public void onNetworkUnavailable() {
        // No request goes out on this path, so the loading dialog has to be dismissed here or it
        // would stay on screen.
        AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(fragment).rootLayout, fragment.getString(R.string.noNetworkMessage));
        AddNewTaskScheduleFragment.hideLoadingDialog(fragment);
    }
}
