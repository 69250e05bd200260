/*
 * Holds every value for a new schedule task and builds a SubmitAddNewTaskScheduleModel from them
 * only once a network check reports a connection. The model is sent with the fragment's
 * addScheduleTask call. SubmitNewTaskCallback reacts to the reply and reads the fragment and
 * scheduleId back from this object. When offline nothing is sent; the no-network snackbar is shown
 * and the loading dialog is closed.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import util.AppUtils;
import aj.NetworkHelper;

import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel;

import in.newtel.abt.onthego.R;

import java.util.List;

/**
 * Every field is final and set once in the constructor, so the request carries the values as they
 * were at construction, not any later change in the fragment.
 */
class SubmitNewTask implements NetworkHelper.NetworkCallback {
    final int taskType;

    final Integer clientId;

    final Integer outletId;

    final String taskDescription;

    final String outletName;

    final String outletCode;

    final String routeCode;

    final String remarks;

    final Integer clientTypeId;

    final String clientTypeCode;

    final Integer clientStatus;

    final Integer assetId;

    final Integer assetTypeId;

    final Integer assetContractTypeId;

    final String assetSerialNumber;

    final Integer categoryId;

    final String categoryCode;

    final Integer routeId;

    final String mappingName;

    final String mappingCode;

    final String assetModelName;

    final String assetModelDescription;

    /**
     * Read by SubmitNewTaskCallback and passed to notifyTaskSaved after a successful save.
     */
    final Integer scheduleId;

    final String taskNote;

    final int activityId;

    final Integer mappingMode;

    final Integer selectedMonth;

    final Integer mappingId;

    final String locationName;

    /**
     * Primitive doubles, so these, like taskType and activityId, cannot be null, unlike the boxed
     * Integer fields.
     */
    final double latitude;

    final double longitude;

    final Integer routeSequence;

    final Integer assignedUserId;

    /**
     * A separate argument from clientId, sent in its own position in the model.
     */
    final Integer clientId2;

    final Integer typeId;

    final Integer flagId;

    /**
     * A raw List: its element type is not checked here, and it is passed to the model as given.
     */
    final List assetList;

    final AddNewTaskScheduleFragment fragment;

    /**
     * Parameters are stored in the same order the model constructor takes them, apart from the
     * fragment, which comes first.
     */
    SubmitNewTask(AddNewTaskScheduleFragment addNewTaskScheduleFragment, int taskType, Integer clientId, Integer outletId, String taskDescription, String outletName, String outletCode, String routeCode, String remarks, Integer clientTypeId, String clientTypeCode, Integer clientStatus, Integer assetId, Integer assetTypeId, Integer assetContractTypeId, String assetSerialNumber, Integer categoryId, String categoryCode, Integer routeId, String mappingName, String mappingCode, String assetModelName, String assetModelDescription, Integer scheduleId, String taskNote, int activityId, Integer mappingMode, Integer selectedMonth, Integer mappingId, String locationName, double latitude, double longitude, Integer routeSequence, Integer assignedUserId, Integer clientId2, Integer typeId, Integer flagId, List assetList) {
        this.fragment = addNewTaskScheduleFragment;
        this.taskType = taskType;
        this.clientId = clientId;
        this.outletId = outletId;
        this.taskDescription = taskDescription;
        this.outletName=outletName;
        this.outletCode=outletCode;
        this.routeCode=routeCode;
        this.remarks=remarks;
        this.clientTypeId=clientTypeId;
        this.clientTypeCode=clientTypeCode;
        this.clientStatus=clientStatus;
        this.assetId=assetId;
        this.assetTypeId=assetTypeId;
        this.assetContractTypeId=assetContractTypeId;
        this.assetSerialNumber=assetSerialNumber;
        this.categoryId=categoryId;
        this.categoryCode=categoryCode;
        this.routeId=routeId;
        this.mappingName=mappingName;
        this.mappingCode=mappingCode;
        this.assetModelName=assetModelName;
        this.assetModelDescription=assetModelDescription;
        this.scheduleId=scheduleId;
        this.taskNote=taskNote;
        this.activityId=activityId;
        this.mappingMode=mappingMode;
        this.selectedMonth=selectedMonth;
        this.mappingId=mappingId;
        this.locationName=locationName;
        this.latitude=latitude;
        this.longitude=longitude;
        this.routeSequence=routeSequence;
        this.assignedUserId=assignedUserId;
        this.clientId2=clientId2;
        this.typeId=typeId;
        this.flagId=flagId;
        this.assetList=assetList;

    }

    @Override
    public void onConnected() {
        // The model is built here rather than in the constructor, so it is only created when the
        // request is about to be sent.
        SubmitAddNewTaskScheduleModel submitAddNewTaskScheduleModel = new SubmitAddNewTaskScheduleModel(taskType,
                clientId,
                outletId,
                taskDescription,
                outletName,
                outletCode,
                routeCode,
                remarks,
                clientTypeId,
                clientTypeCode,
                clientStatus,
                assetId,
                assetTypeId,
                assetContractTypeId,
                assetSerialNumber,
                categoryId,
                categoryCode,
                routeId,
                mappingName,
                mappingCode,
                assetModelName,
                assetModelDescription,
                scheduleId,
                taskNote,
                activityId,
                mappingMode,
                selectedMonth,
                mappingId,
                locationName,
                latitude,
                longitude,
                routeSequence,
                assignedUserId,
                clientId2,
                typeId,
                flagId,
                assetList);
        // The call is queued, and the loading dialog stays open until SubmitNewTaskCallback closes
        // it on a reply or a failure.
        AddNewTaskScheduleFragment.getApiService(fragment).addScheduleTask(submitAddNewTaskScheduleModel).enqueue(new com.selrerel.abt.schedule_tasks.fragments.SubmitNewTaskCallback(this));
    }

    @Override
    public void onDisconnected() {
        // Both steps are needed on this path because no callback will run to close the dialog.
        AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(fragment).rootView, fragment.getString(R.string.noNetworkMessage));
        AddNewTaskScheduleFragment.hideLoadingDialog(fragment);
    }
}
