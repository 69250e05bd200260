/*
 * Submits one step of a dynamic form once a connection is available, sending value, formId and
 * stepIndex in one model. The reply goes to ReloadDynamicFormCallback with the same stepIndex.
 * Without a network, the user sees the no-network message and reloadForm2 runs instead.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.schedule_tasks.model.SubmitDynamicFormScheduleDataModel

import `in`.newtel.abt.onthego.R

import util.AppUtils
import aj.NetworkHelper

class SubmitDynamicFormTask (
    private val value: String,
    private val formId: Int,
    private val stepIndex: Int,
    private val fragment: TaskScheduleActivityDynamicFormFragment
) : NetworkHelper.NetworkCallback() {
    override fun onNetworkAvailable() {
        val scheduleDataModel1 = SubmitDynamicFormScheduleDataModel(value, formId, stepIndex)
        val call = fragment.mService.submitDynamicForm(scheduleDataModel1)
        // enqueue the request
        call.h0(
            ReloadDynamicFormCallback(
                fragment,stepIndex
            )
        )
    }

    override fun onNetworkUnavailable() {
        AppUtils.showMessage(fragment.mainViewDynamicForm, fragment.getString(R.string.noNetworkMessage))
        fragment.reloadForm2()

    }
}
