/*
 * Holds the values for a manager-side task schedule submission. When the network callback reports
 * availability, it builds a SubmitTaskScheduleManagerModel and sends it with the fragment's
 * addScheduleTask call. SubmitTaskScheduleActionCallback handles the reply using this object's
 * fragment and scheduleId. When the network is unavailable it shows the no-network message on the
 * root layout and closes the loading dialog.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import util.AppUtils;
import aj.NetworkHelper;

import in.newtel.abt.onthego.R;
import app.util.NetworkUtils;
import com.selrerel.abt.manager.model.SubmitTaskScheduleManagerModel;
import java.util.List;

class SubmitTaskScheduleAction implements NetworkHelper.NetworkCallback {

    /**
     * Not final and not set by the constructor, so it holds null unless assigned elsewhere. The
     * callback passes it to notifyTaskSaved.
     */
    Integer scheduleId;
    final AddNewTaskScheduleFragment fragment;
    /**
     * A primitive int, passed to the model next to the boxed closureType.
     */
    final int closureTypeIndex;

    final Integer agentId;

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

    final Integer routeId;

    final String routeName;

    final Integer territoryId;

    final String contactName;

    final String contactPhone;

    final String visitPurpose;

    final String reportNote;

    final Integer statusId;

    /**
     * A raw List, passed to the model unchanged.
     */
    final List entities;

    final Integer parentTaskId;



    /**
     * Only stores its arguments; no request is built until the network is available.
     */
    SubmitTaskScheduleAction(AddNewTaskScheduleFragment fragment, Integer agentId, Integer clientId, String taskName, String taskDate, String startTime, String endTime, String remarks, Integer assetId, String assetName, Integer categoryId, Integer brandId, Integer contractTypeId, Integer closureType, String outletCode, Integer routeId, String routeName, Integer territoryId, String contactName, String contactPhone, String visitPurpose, String reportNote, Integer statusId, List entities, int closureTypeIndex, Integer parentTaskId) {
        this.fragment = fragment;
        this.agentId = agentId;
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
        this.statusId = statusId;
        this.entities = entities;
        this.closureTypeIndex = closureTypeIndex;
        this.parentTaskId = parentTaskId;
    }



    @Override
    public void onNetworkAvailable() {
        // The outlet name is read from the fragment at send time rather than captured in the
        // constructor, and null is passed in the slot after statusId.
        SubmitTaskScheduleManagerModel submitTaskScheduleManagerModel = new SubmitTaskScheduleManagerModel(agentId, clientId, taskName, taskDate, startTime, endTime,
                remarks, assetId, assetName, categoryId, brandId, contractTypeId, closureType, outletCode,
                routeId, routeName, territoryId, AddNewTaskScheduleFragment.getOutletName(fragment), contactName, contactPhone,
                visitPurpose, reportNote, statusId, null, entities, closureTypeIndex, parentTaskId);
        // The server's reply is handled by SubmitTaskScheduleActionCallback, which receives this action
        // for access to the fragment.
        AddNewTaskScheduleFragment.getApiService(fragment).addScheduleTask(submitTaskScheduleManagerModel).enqueue(new SubmitTaskScheduleActionCallback(this));
    }



    @Override
    public void onNetworkUnavailable() {
        // This path shows its message on the binding's rootLayout, while the callbacks use
        // rootView.
        AppUtils.showBoldSnackbarShort(AddNewTaskScheduleFragment.getBinding(fragment).rootLayout, fragment.getString(R.string.noNetworkMessage));
        // The dialog is closed here because no request is sent and no callback will run.
        AddNewTaskScheduleFragment.hideLoadingDialog(fragment);
    }
}
