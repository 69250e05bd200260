package com.selrerel.abt.schedule_tasks.fragments

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrerel.abt.beans.DataStringBaseResponse
import util.AppUtils
import gl.b_2
import gl.d_2
import gl.e0_2
import `in`.newtel.abt.onthego.R
import org.json.JSONObject

class CloseTicketCallback(
    private val fragment: ActivityDynamicReportsFragment,
    private val layout: LinearLayout,
    private val dialog: BottomSheetDialog
) : d_2<DataStringBaseResponse> {
    /**
     * Failure path. It refreshes the visit state and asks the user to try again.
     */
    override fun a(call: b_2<DataStringBaseResponse>, t: Throwable) {
        fragment.refreshVisitState()
        AppUtils.showMessage(fragment.binding.containerLayout, fragment.getString(R.string.plz_try_again))
    }

    override fun b(
        call: b_2<DataStringBaseResponse>, response: e0_2<DataStringBaseResponse>
    ) {
        // The visit state is refreshed first, so it happens on every response code, including
        // errors.
        fragment.refreshVisitState()
        val bean: DataStringBaseResponse? = response.a()
        val code: Int = response.b()
        // For 401, 403 and 500 the error body is read as JSON and its "message" field is shown. A
        // missing field or a body that is not JSON is caught and only logged.
        if ((code == 401) || (code == 403) || (code == 500)) {
            try {
                if (response.d() != null) {
                    val array = response.d()!!.string()
                    val obj = JSONObject(array)
                    Toast.makeText(fragment.activity, obj.getString("message"), Toast.LENGTH_LONG)
                        .show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This check runs even after an error toast, so a failed call shows both messages.
        if ((bean != null) && bean.status) {
            Toast.makeText(fragment.activity, "Ticket Closed Successfully", Toast.LENGTH_LONG)
                .show()
            // If the next visit status is 1, the layout is revealed and the dialog stays open.
            // Otherwise the dialog closes and the close message is shown.
            if (fragment.getNextVisitStatus() == 1) {
                layout.visibility = View.VISIBLE
            } else {
                dialog.dismiss()
                fragment.showCloseMessage(
                    "Ticket Closed Successfully"
                )
            }
        } else {
            AppUtils.showMessage(fragment.binding.containerLayout, fragment.getString(R.string.noDataError))
        }
    }
}
