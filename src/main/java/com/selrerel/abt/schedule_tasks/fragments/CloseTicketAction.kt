/*
 * Sends a close-ticket request once a network check reports back: offline, it shows a message and
 * refreshes the visit state; online, it posts the remark with the reason and sub-reason ids and
 * leaves the reply to CloseTicketCallback.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrerel.abt.schedule_tasks.model.SubmitComplaintCloseWithoutOTPModel
import util.AppUtils
import aj.NetworkHelper
import `in`.newtel.abt.onthego.R

class CloseTicketAction(
    private val closeRemark: String,
    private val closeReasonId: Int?,
    private val closeSubReasonId: Int?,
    private val fragment: ActivityDynamicReportsFragment,
    private val layout: LinearLayout,
    private val dialog: BottomSheetDialog
) : NetworkHelper.NetworkCallback {
    override fun onNoNetwork() {
        AppUtils.showMessage(fragment.binding.containerLayout, fragment.getString(R.string.noNetworkMessage))
        fragment.refreshVisitState()
    }

    override fun onConnected() {
        // The layout and dialog pass through unchanged, because only the callback shows the layout
        // or dismisses the dialog.
        fragment.mService.submitComplaintCloseWithoutOtp(
            SubmitComplaintCloseWithoutOTPModel(
                closeRemark,
                closeReasonId,
                closeSubReasonId
            )
        ).enqueue(CloseTicketCallback(fragment = fragment, layout = layout, dialog = dialog))
    }
}
