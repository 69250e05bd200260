/*
 * Sends an auto-fill form submission when the network check reports a connection, and routes the
 * reply to AutoFillDynamicFormCallback with the same stepIndex. value, formId, audioPath and
 * agentId are packed into one request model. With no network, the no-network message is shown,
 * reloadForm2 runs, and no request is made.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.schedule_tasks.model.SubmitDynamicFormAutoFillScheduleDataModel

import `in`.newtel.abt.onthego.R

import util.AppUtils
import aj.NetworkHelper

class SubmitAutoFillDynamicFormTask (
    private val value: String,
    private val formId: Int,
    private val audioPath: String,
    private val agentId: Int,
    private val fragment: TaskScheduleActivityDynamicFormFragment,
    private val stepIndex: Int
) : NetworkHelper.NetworkCallback() {
    override fun onNetworkAvailable() {
        val scheduleDataModel1 = SubmitDynamicFormAutoFillScheduleDataModel(value, formId, audioPath, agentId)
        val call = fragment.mService.submitAutoFillDynamicForm(scheduleDataModel1)
        // enqueue the request
        call.h0(
            AutoFillDynamicFormCallback(
                fragment,
                stepIndex
            )
        )
    }

    override fun onNetworkUnavailable() {
        AppUtils.showMessage(fragment.mainViewDynamicForm, fragment.getString(R.string.noNetworkMessage))
        fragment.reloadForm2()

    }
}
