/*
 * Submits a skip reason once NetworkHelper reports connectivity. The available path builds a
 * SubmitSkipReasonsModel from the constructor values and enqueues it, handing the UI references on
 * to SkipReasonCallback. The unavailable path tells the user and refreshes the fragment's visit
 * state.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.widget.LinearLayout
import util.AppUtils
import aj.NetworkHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrerel.abt.schedule_tasks.model.SubmitSkipReasonsModel
import `in`.newtel.abt.onthego.R

class SkipReasonSubmitTask(
    private val reason: String,
    private val remarks: String,
    private val reasonCode: Int?,
    private val subReasonCode: Int?,
    private val fragment:ActivityDynamicReportsFragment,
    private val nextVisitLayout: LinearLayout,
    private val bottomSheet: BottomSheetDialog,
    private val reasonLayout: LinearLayout,
    private val optionLayout: LinearLayout
    ) : NetworkHelper.NetworkCallback {

    override fun onNetworkAvailable() {
        val submitSkipReasonsModel =
            SubmitSkipReasonsModel(reason, remarks, reasonCode, subReasonCode)
        // Nullable reason codes are passed through unchanged. The reply is handled asynchronously
        // by SkipReasonCallback, which also refreshes the visit state.
        fragment.mService.submitComplaintSkip(submitSkipReasonsModel)
            .enqueue(SkipReasonCallback(fragment,nextVisitLayout,bottomSheet,reasonLayout,optionLayout))
    }

    override fun onNetworkUnavailable() {
        fragment.run {
            AppUtils.showSnackbar(binding.rootView, getString(R.string.noNetworkMessage))
            refreshVisitState()
        }
    }

}
